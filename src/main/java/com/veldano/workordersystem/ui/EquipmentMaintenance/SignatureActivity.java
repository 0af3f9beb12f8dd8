/*
 * Captures a hand-drawn signature and checks it by handwriting recognition. Confirm saves the
 * drawing to a file in the app's private file storage and uploads it through ApiWrapper; a
 * non-empty recognized text opens SignaturePopupView with that text and the file path, otherwise a
 * toast asks for a new signature. Clear wipes the drawing and resets its background. handwriting
 * is a separate blocking route that posts a file's Base64 content with an access token from
 * AuthService and returns the raw reply.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.OcrRecognitionBean;
import com.veldano.workordersystem.customview.SignaturePopupView;
import com.veldano.workordersystem.databinding.ActivitySignatureBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.AuthService;
import com.veldano.workordersystem.utils.Base64Util;
import com.veldano.workordersystem.utils.FileUtil;
import com.veldano.workordersystem.utils.HttpUtil;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

public class SignatureActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySignatureBinding inflate;
    /**
     * A fixed name, so every confirm overwrites the same file.
     */
    public static final String IMG_NAME = "signature.jpg";


    /**
     * Starts the screen with no extras and not for a result.
     */
    public static void startSignatureActivity(Context context){
        Intent intent = new Intent(context,SignatureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return inflate = ActivitySignatureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg,this,getWindow());
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvTitle.setText("电子签名");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.tvClear.setOnClickListener(this);
        inflate.tvConfirm.setOnClickListener(this);

        // getThemeColor yields a color resource id, which is turned into a color value before use.
        int color = MyThemeUtil.getThemeColor(this);
        inflate.tvConfirm.setBackgroundColor(getResources().getColor(color));
        
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_clear:
                // The drawing is cleared first, then the background is set back to white.
                inflate.signature.clear();
                inflate.signature.setBackColor(R.color.white);
                break;
            case R.id.tv_confirm:
                String path = getFileStreamPath(IMG_NAME).getPath();
                try {
                    // Upload happens only if saving did not throw; an IOException is only logged
                    // and nothing is sent.
                    inflate.signature.save(path,false,10);
                    File file = new File(path);
                    getOcrRecognition(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
                default:
                    break;
        }
    }

    /**
     * 识别手写文字
     */
    private void getOcrRecognition(File file){
        ApiWrapper.OcrRecognition(file).compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<OcrRecognitionBean>(this) {
            @Override
            public void onSuccess(OcrRecognitionBean result) {
                if (result.getSuccess()){
                    // Null and empty text both count as no signature recognized.
                    if (result.getData() != null && !result.getData().equals("")){
                        // The absolute path lets the popup use the same saved image that was
                        // recognized.
                        SignaturePopupView popupView = new SignaturePopupView(SignatureActivity.this,result.getData(),file.getAbsolutePath());
                        new XPopup.Builder(SignatureActivity.this)
                                .asCustom(popupView)
                                .show();
                    }else {
                        ToastUtil.showShort(SignatureActivity.this,"电子签名未识别到，请重签");
                    }

                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(SignatureActivity.this,msg);
            }
        });
    }


    public String handwriting(String filePath) {
        try {
            // The file bytes are Base64-encoded and then URL-encoded as the value of an image form
            // field.
            String imgParam = Base64Util.encode(FileUtil.readFileByBytes(filePath));
            String param = "image=" + URLEncoder.encode(imgParam, "UTF-8");

            // A one-element array lets the worker thread store the reply where this method can
            // read it after join.
            final String[] result = new String[1];
            // The request runs on a separate thread because Android does not allow network calls
            // on the main thread; that thread is waited for, so its reply is returned.
            Thread request = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String accessToken = AuthService.getAuth();

                        String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/handwriting";

                        // Any exception in the worker leaves result[0] null, so the method returns
                        // null on failure.
                        result[0] = HttpUtil.post(url, accessToken, param);
                        Log.d("signature1111", result[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            request.start();
            // Blocks the calling thread until the request thread ends, so result[0] is final when
            // read.
            request.join();
           return result[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when reading or encoding the file fails, or the wait is interrupted.
        return null;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplying the theme on every resume shows a theme changed on another screen after
        // returning here.
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg,this,getWindow());
    }
}
