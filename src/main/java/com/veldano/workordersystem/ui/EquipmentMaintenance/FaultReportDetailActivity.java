/*
 * Shows a read-only record of one repair order fetched by the id extra, including its three site
 * photos and its processing log. After the detail call succeeds, the photo URLs are stored in
 * fields, so tapping an image opens a full-screen viewer for the matching URL. A failed call
 * leaves the fields empty and shows a toast.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.RepairOrderDataDetailBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportDetailBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class FaultReportDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFaultReportDetailBinding inflate;
    private String id;

    /**
     * Uses plain startActivity, so unlike the deferral and dispatch screens this one returns no
     * result to its caller.
     */
    public static void startFaultReportDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, FaultReportDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityFaultReportDetailBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        // The id extra keys the single detail request made at the end of this method.
        id = getIntent().getStringExtra("id");
        inflate.toolbar.toolbarTvTitle.setText("故障记录登记表");
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        // All three image views are clickable from the start, even before the detail call has
        // filled photo1 to photo3.
        inflate.detailIvImg1.setOnClickListener(this);
        inflate.detailIvImg2.setOnClickListener(this);
        inflate.detailIvImg3.setOnClickListener(this);
        RepairOrderDataDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.detail_iv_img1:
                // Each image view is paired with its own URL field, so the viewer opens from the
                // tapped view showing that photo.
                previewPicture(inflate.detailIvImg1, photo1);
                break;
            case R.id.detail_iv_img2:
                previewPicture(inflate.detailIvImg2, photo2);
                break;
            case R.id.detail_iv_img3:
                previewPicture(inflate.detailIvImg3, photo3);
                break;
        }
    }

    /**
     * Opens an XPopup image viewer anchored on the tapped view and loads Url through
     * SmartGlideImageLoader.
     */
    private void previewPicture(AppCompatImageView view, String Url) {
        new XPopup.Builder(this)
                .asImageViewer(view, Url, new SmartGlideImageLoader())
                .show();
    }

    /**
     * Set only in RepairOrderDataDetail, and null until then.
     */
    private String photo1, photo2, photo3;

    private void RepairOrderDataDetail() {
        ApiWrapper.RepairOrderDataDetail(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderDataDetailBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderDataDetailBean repairOrderDataDetailBean) {
                        if (repairOrderDataDetailBean.getSuccess()) {
                            RepairOrderDataDetailBean.DataBean data = repairOrderDataDetailBean.getData();
                            inflate.detailTvCompany.setText(data.getWC_CompanyName());
                            inflate.detailTvStation.setText(data.getStationName());
                            inflate.detailTvCountry.setText(data.getCountryName());
                            inflate.detailTvType.setText(data.getEquipmentFailureType());
                            inflate.detailTvErrorDescription.setText(data.getDescription());
                            inflate.detailTvOperator.setText(data.getSenderName());
                            inflate.detailTvCreatedDate.setText(data.getCreateDate());
                            inflate.detailTvMaintenance.setText(data.getMaintianerRealName());
                            inflate.detailTvCaller.setText(data.getCaller());
                            inflate.detailTvCallerPhone.setText(data.getCallerPhone());
                            inflate.detailTvCallerTime.setText(data.getCallTime());
                            inflate.detailTvState.setText(data.getRepairOrderStatusStr());
                            inflate.detailTvCode.setText(data.getRepairOrderCode());
                            inflate.detailTvDelay.setText(data.getDeferralDays());
                            //图片地址
                            // A missing photo stays null, so its slot shows nothing.
                            photo1 = data.getSitePhoto1() == null ? null : UrlUtil.Base_URL + data.getSitePhoto1();
                            photo2 = data.getSitePhoto2() == null ? null : UrlUtil.Base_URL + data.getSitePhoto2();
                            photo3 = data.getSitePhoto3() == null ? null : UrlUtil.Base_URL + data.getSitePhoto3();
                            // Glide loads each stored URL into its slot. The viewer later gets the
                            // same strings, so the preview matches the thumbnail.
                            Glide.with(FaultReportDetailActivity.this).load(photo1).into(inflate.detailIvImg1);
                            Glide.with(FaultReportDetailActivity.this).load(photo2).into(inflate.detailIvImg2);
                            Glide.with(FaultReportDetailActivity.this).load(photo3).into(inflate.detailIvImg3);

                            if (data.getLog() != null) {
                                // The log arrives with "<br/>" separators, and each piece is
                                // followed by "\r\n". For example, "a<br/>b" becomes "a\r\nb\r\n",
                                // ending with a line break. A null log leaves the view as laid
                                // out.
                                String[] log = data.getLog().split("<br/>");
                                StringBuilder message = new StringBuilder();
                                for (String s : log) {
                                    message.append(s).append("\r\n");
                                }
                                inflate.detailTvLog.setText(message);
                            }
                        } else {
                            // Unlike the other screens here, the message is toasted only when the
                            // call fails.
                            ToastUtil.showShort(FaultReportDetailActivity.this, repairOrderDataDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDetailActivity.this, error);
                    }
                });
    }
}
