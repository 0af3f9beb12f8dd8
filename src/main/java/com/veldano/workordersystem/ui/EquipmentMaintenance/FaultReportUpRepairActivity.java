/*
 * Screen where a maintainer submits the repair result of one order, started for result with code
 * 1003. RepairOrderDataDetail fills the order fields, the existing result text and the three
 * server site photos. Tapping one of the three image slots opens SelectPictureManager, and the
 * picked file is kept in the matching field. The toolbar text button runs UpRepairImg, which needs
 * a description and all three picked files, uploads them, and on success returns RESULT_OK.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.RepairOrderDataDetailBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportUpRepairBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.SelectPictureManager;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

import java.io.File;
import java.util.Objects;

public class FaultReportUpRepairActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Picked photo files for slots one to three, null until that slot is picked on this screen;
     * photos loaded from the server never set them.
     */
    private File file1, file2, file3;
    /**
     * Replaced on every image tap; onActivityResult forwards to whichever one was made last.
     */
    private SelectPictureManager selectPictureManager;
    private String selectId;
    private ActivityFaultReportUpRepairBinding inflate;

    public static void startFaultReportUpRepairActivity(Activity context, String selectId) {
        Intent intent = new Intent(context, FaultReportUpRepairActivity.class);
        intent.putExtra("selectId", selectId);
        // Request code 1003 lets the caller tell this screen's RESULT_OK apart from its other
        // results.
        context.startActivityForResult(intent, 1003);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return inflate = ActivityFaultReportUpRepairBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        selectId = getIntent().getStringExtra("selectId");
        inflate.toolbar.toolbarTvTitle.setText("维修结果提交");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        // The toolbar's text button is shown here and serves as the submit action.
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.upIvImg1.setOnClickListener(this);
        inflate.upIvImg2.setOnClickListener(this);
        inflate.upIvImg3.setOnClickListener(this);

        RepairOrderDataDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                UpRepairImg();
                break;
            case R.id.up_iv_img1:
                selectPicture(inflate.upIvImg1);
                break;
            case R.id.up_iv_img2:
                selectPicture(inflate.upIvImg2);
                break;
            case R.id.up_iv_img3:
                selectPicture(inflate.upIvImg3);
                break;
        }
    }

    private void selectPicture(AppCompatImageView imageView) {
        // The listener captures the tapped view, so the chosen picture lands in that slot even
        // though one callback type serves all three.
        selectPictureManager = new SelectPictureManager(this, new SelectPictureManager.PictureSelectListner() {
            @Override
            public void onPictureSelect(String imagePath) {
                File file = new File(imagePath);
                Log.d("onPictureSelect", file.length() + "===" + imagePath);
                // Matching on the view id maps the picture to file1, file2 or file3; picking the
                // same slot again replaces the earlier file.
                switch (imageView.getId()) {
                    case R.id.up_iv_img1:
                        file1 = file;
                        break;
                    case R.id.up_iv_img2:
                        file2 = file;
                        break;
                    case R.id.up_iv_img3:
                        file3 = file;
                        break;
                }
                Glide.with(FaultReportUpRepairActivity.this)
                        .load(imagePath)
                        .into(imageView);
            }

            @Override
            public void throwError(Exception e) {
                ToastUtil.showShort(FaultReportUpRepairActivity.this, e.getMessage());
            }
        });
        selectPictureManager.showSelectPictureDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the manager made by the last picture tap. A screen rebuilt
        // while the camera or gallery was open has no manager, and that picture is dropped.
        if (selectPictureManager != null) selectPictureManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 提交维修结果
     */
    private void UpRepairImg() {
        // requireNonNull throws if the field has no text object at all; an empty entry instead
        // gives "" and is caught just below.
        String description = Objects.requireNonNull(inflate.upTvDescription.getText()).toString();
        if (description.equals("")) {
            ToastUtil.showShort(this, "请输入维修结果");
            return;
        }
        // All three photos must be picked in this session, even when server photos are already
        // shown in the slots, since only picked files fill these fields.
        if (file1 == null) {
            ToastUtil.showShort(this, "请上传第一张现场照片");
            return;
        }
        if (file2 == null) {
            ToastUtil.showShort(this, "请上传第二张现场照片");
            return;
        }
        if (file3 == null) {
            ToastUtil.showShort(this, "请上传第三张现场照片");
            return;
        }
        ApiWrapper.UpRepairImg(selectId, description, file1, file2, file3)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        if (result.getSuccess()) {
                            // RESULT_OK reaches the screen that started this one with code 1003.
                            setResult(RESULT_OK);
                            finish();
                        }
                        // The server message is shown for success and failure alike.
                        ToastUtil.showShort(FaultReportUpRepairActivity.this, result.getMsg());
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportUpRepairActivity.this, msg);
                    }
                });
    }

    private void RepairOrderDataDetail() {
        ApiWrapper.RepairOrderDataDetail(selectId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderDataDetailBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderDataDetailBean result) {
                        if (result.getSuccess()) {
                            RepairOrderDataDetailBean.DataBean data = result.getData();
                            inflate.upOrderCode.setText(data.getRepairOrderCode());
                            inflate.upTvStation.setText(data.getStationName());
                            inflate.upTvCountry.setText(data.getCountryName());
                            String description = data.getDescription();
                            inflate.upTvErrorDescription.setText(description);
                            // Prefills the result box with any saved repair result, so submitting
                            // unchanged resends it.
                            inflate.upTvDescription.setText(data.getRepairResult());
                            // Server photo paths are relative and are joined to the base URL; a
                            // missing or broken image falls back to the add_img placeholder
                            // through error().
                            String sitePhoto1 = UrlUtil.Base_URL + data.getSitePhoto1();
                            String sitePhoto2 = UrlUtil.Base_URL + data.getSitePhoto2();
                            String sitePhoto3 = UrlUtil.Base_URL + data.getSitePhoto3();
                            Glide.with(FaultReportUpRepairActivity.this)
                                    .load(sitePhoto1)
                                    .centerCrop()
                                    .error(R.drawable.add_img)
                                    .into(inflate.upIvImg1);
                            Glide.with(FaultReportUpRepairActivity.this)
                                    .load(sitePhoto2)
                                    .centerCrop()
                                    .error(R.drawable.add_img)
                                    .into(inflate.upIvImg2);
                            Glide.with(FaultReportUpRepairActivity.this)
                                    .load(sitePhoto3)
                                    .centerCrop()
                                    .error(R.drawable.add_img)
                                    .into(inflate.upIvImg3);
                        }
                        // The message toast appears even when loading succeeds.
                        ToastUtil.showShort(FaultReportUpRepairActivity.this, result.getMsg());

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportUpRepairActivity.this, msg);
                    }
                });
    }
}
