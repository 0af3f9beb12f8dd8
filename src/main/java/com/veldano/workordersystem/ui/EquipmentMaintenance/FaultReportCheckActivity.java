/*
 * Shows one repair order for review and submits an approval or a rejection. Callers start it
 * through startFaultReportCheckActivity, which passes the order id as "selectId". initWidget reads
 * that id and loads the details, which fill the text fields and set the three photo URLs that taps
 * later open in a full-screen viewer. Both review buttons go through CheckRepairInfo with a status
 * string. A successful review returns RESULT_OK and closes. Tapping the signature opens
 * SignatureActivity, and the image path it returns is shown in place of the signature.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.RepairOrderDataDetailBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportCheckBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.Objects;

public class FaultReportCheckActivity extends BaseActivity implements View.OnClickListener {


    private ActivityFaultReportCheckBinding inflate;
    /**
     * Read once from the "selectId" extra; it is null if the activity was started without it, and
     * both server requests send it.
     */
    private String selectId;
    /**
     * Set only from the signature screen's result; it is loaded into the signature view and not
     * sent by CheckRepairInfo.
     */
    private String absolutePath = "";
    /**
     * The three photo fields stay null until the detail request succeeds, so a tap before then
     * hands null to the viewer.
     */
    private String sitePhoto1;
    private String sitePhoto2;
    private String sitePhoto3;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityFaultReportCheckBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        selectId = getIntent().getStringExtra("selectId");
        inflate.toolbar.toolbarTvTitle.setText("报修单审核");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.deferralAgree.setOnClickListener(this);
        inflate.deferralDisagree.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.checkIvSignature.setOnClickListener(this);
        inflate.checkIvImg1.setOnClickListener(this);
        inflate.checkIvImg2.setOnClickListener(this);
        inflate.checkIvImg3.setOnClickListener(this);

        int theme = MyThemeUtil.getThemeColor(this);
        // getThemeColor gives a color resource id, which getColor turns into the color value used
        // for the approve button.
        inflate.deferralAgree.setBackgroundColor(getResources().getColor(theme));
        // The details load as soon as the screen opens, using the id read above.
        RepairOrderDataDetail();
    }


    /**
     * 报修单审核
     */
    private void CheckRepairInfo(String RepairOrderCheckStatus) {
        // Both buttons share this check, so neither approval nor rejection is sent without an
        // opinion.
        String opinion = Objects.requireNonNull(inflate.checkTvOpinion.getText()).toString();
        if (opinion.equals("")) {
            ToastUtil.showShort(this, "请输入审核意见");
            return;
        }
        // The status string goes to the server exactly as the button handler passes it.
        ApiWrapper.CheckRepairInfo(selectId, opinion, RepairOrderCheckStatus).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        ToastUtil.showShort(FaultReportCheckActivity.this, result.getMsg());
                        if (result.getSuccess()) {
                            // RESULT_OK is set only here, so the caller can tell a completed
                            // review from a back press.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportCheckActivity.this, msg);
                    }
                });

    }


    /**
     * 表单详情
     */
    private void RepairOrderDataDetail() {
        ApiWrapper.RepairOrderDataDetail(selectId).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderDataDetailBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderDataDetailBean result) {
                        if (result.getSuccess()) {
                            RepairOrderDataDetailBean.DataBean data = result.getData();
                            inflate.checkOrderCode.setText(data.getRepairOrderCode());
                            inflate.checkTvStation.setText(data.getStationName());
                            inflate.checkTvCountry.setText(data.getCountryName());
                            inflate.checkTvErrorDescription.setText(data.getDescription());
                            inflate.checkTvDescription.setText(data.getRepairResult());
                            inflate.checkPrice.setText(data.getDevicesFee());

                            // Photo paths are joined to UrlUtil.Base_URL by plain string
                            // concatenation, while the signature below is loaded from the value
                            // the detail returns.
                            sitePhoto1 = UrlUtil.Base_URL + data.getSitePhoto1();
                            sitePhoto2 = UrlUtil.Base_URL + data.getSitePhoto2();
                            sitePhoto3 = UrlUtil.Base_URL + data.getSitePhoto3();
                            Glide.with(FaultReportCheckActivity.this)
                                    .load(data.getCustomerSignature())
                                    .into(inflate.checkIvSignature);

                            Glide.with(FaultReportCheckActivity.this)
                                    .load(sitePhoto1)
                                    .centerCrop()
                                    .into(inflate.checkIvImg1);

                            Glide.with(FaultReportCheckActivity.this)
                                    .load(sitePhoto2)
                                    .centerCrop()
                                    .into(inflate.checkIvImg2);

                            Glide.with(FaultReportCheckActivity.this)
                                    .load(sitePhoto3)
                                    .centerCrop()
                                    .into(inflate.checkIvImg3);

                        } else {
                            // On a failed response only the message is shown, and the fields and
                            // images stay empty.
                            ToastUtil.showShort(FaultReportCheckActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportCheckActivity.this, msg);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.deferral_agree:
                // 提交通过
                CheckRepairInfo("2");
                break;
            case R.id.deferral_disagree:
                // 提交拒绝
                CheckRepairInfo("3");
                break;
            case R.id.check_iv_signature:
                Intent intent = new Intent(this, SignatureActivity.class);
                // Request code 1002 must match the check in onActivityResult, or the signature
                // returned will be ignored.
                startActivityForResult(intent, 1002);
                break;
            case R.id.check_iv_img1:
                // The tapped thumbnail is passed as the viewer's source view together with the URL
                // stored when the details loaded.
                previewPicture(inflate.checkIvImg1, sitePhoto1);
                break;
            case R.id.check_iv_img2:
                previewPicture(inflate.checkIvImg2, sitePhoto2);
                break;
            case R.id.check_iv_img3:
                previewPicture(inflate.checkIvImg3, sitePhoto3);
                break;
            default:
        }
    }


    /**
     * 预览图片
     *
     * @param imageView imageView
     * @param picture   图片地址
     */
    private void previewPicture(AppCompatImageView imageView, String picture) {
        new XPopup.Builder(this)
                .asImageViewer(imageView, picture, new SmartGlideImageLoader())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any return carrying data replaces the signature, and a return
        // without data is skipped.
        if (requestCode == 1002) {
            if (data == null) {
                return;
            }
            // 电子签名的图片路径
            absolutePath = data.getStringExtra("absolutePath");
            // Memory and disk caching are turned off so that a signature file rewritten at the
            // same path shows its new content instead of a cached copy.
            Glide.with(this)
                    .load(absolutePath)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(inflate.checkIvSignature);
        }
    }


    /**
     * Starts the review for result with request code 1003. The caller's onActivityResult must
     * use the same code. RESULT_OK comes back only after a successful review.
     */
    public static void startFaultReportCheckActivity(Activity context, String id) {
        Intent intent = new Intent(context, FaultReportCheckActivity.class);
        // The key must match the one initWidget reads, or selectId will be null.
        intent.putExtra("selectId", id);
        context.startActivityForResult(intent, 1003);
    }

}
