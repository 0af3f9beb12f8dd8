/*
 * Lets a user either request a deferral for a repair order or approve or reject a pending
 * deferral, with the mode picked by the type extra. In request mode it loads the order code,
 * checks the typed days and reason, and submits them. In review mode it loads the existing request
 * into read-only fields and sends an agree or disagree decision. selectId from the intent keys
 * every server call, and each successful submit sets RESULT_OK and finishes so the launching
 * screen can react.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.DelayInfoDetailBean;
import com.veldano.workordersystem.bean.RepairOrderDataDetailBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportDeferralBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class FaultReportDeferralActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFaultReportDeferralBinding inflate;
    //0:申请延期  其他:审批
    private int type;
    private String selectId;

    /**
     * Starts the screen for a result under request code 1003, so the caller must be an Activity.
     * Any type other than 0 opens review mode.
     */
    public static void startFaultReportDeferralActivity(Activity context, int type, String selectId) {
        Intent intent = new Intent(context, FaultReportDeferralActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("selectId", selectId);
        context.startActivityForResult(intent, 1003);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in inflate because every later method reads views through it, so
        // this must run before initWidget.
        inflate = ActivityFaultReportDeferralBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        // Both extras are read before the mode branch. A missing type defaults to 0, which means
        // request mode.
        selectId = getIntent().getStringExtra("selectId");
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            inflate.toolbar.toolbarTvTitle.setText("报修单申请延期");
            // In request mode the toolbar text button is the submit control and the decision area
            // is hidden. Here onClick can only receive the back and submit taps.
            inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
            inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
            inflate.deferralCheck.setVisibility(View.GONE);
            RepairOrderDataDetail();
        } else {
            int themeColor = MyThemeUtil.getThemeColor(this);
            inflate.deferralAgree.setBackgroundColor(getResources().getColor(themeColor));
            inflate.toolbar.toolbarTvTitle.setText("报修单延期审批");
            // Making the inputs non-focusable keeps the loaded request read-only for the reviewer;
            // their values come from DelayInfoDetail.
            inflate.deferralTvTime.setFocusable(false);
            inflate.deferralTvErrorDescription.setFocusable(false);
            inflate.deferralDisagree.setOnClickListener(this);
            inflate.deferralAgree.setOnClickListener(this);
            DelayInfoDetail();
        }
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Only views given this listener in initWidget can arrive here,
        // and any other id does nothing.
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.deferral_disagree:
                // The decision code sent to the server is "3" for disagree and "2" for agree.
                CheckDelayInfo("3");
                break;
            case R.id.deferral_agree:
                CheckDelayInfo("2");
                break;
            case R.id.toolbar_tv_search:
                AddDelayInfo();
                break;

        }
    }

    /**
     * Fetches the repair order for selectId only to show its code in request mode.
     */
    private void RepairOrderDataDetail() {
        ApiWrapper.RepairOrderDataDetail(selectId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderDataDetailBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderDataDetailBean repairOrderDataDetailBean) {
                        if (repairOrderDataDetailBean.getSuccess()) {
                            RepairOrderDataDetailBean.DataBean data = repairOrderDataDetailBean.getData();
                            inflate.deferralOrderCode.setText(data.getRepairOrderCode());
                        }
                        // The server message is toasted whether or not the call succeeded, so the
                        // user also sees it on failure.
                        ToastUtil.showShort(FaultReportDeferralActivity.this, repairOrderDataDetailBean.getMsg());
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDeferralActivity.this, error);
                    }
                });
    }

    private void DelayInfoDetail() {
        ApiWrapper.DelayInfoDetail(selectId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<DelayInfoDetailBean>(this) {
                    @Override
                    public void onSuccess(DelayInfoDetailBean delayInfoDetailBean) {
                        // On an unsuccessful response the fields stay blank and only the message
                        // below is shown.
                        if (delayInfoDetailBean.getSuccess()) {
                            DelayInfoDetailBean.DataBean data = delayInfoDetailBean.getData();
                            inflate.deferralOrderCode.setText(data.getRepairOrderCode());
                            inflate.deferralTvTime.setText(data.getDeferralDays());
                            inflate.deferralTvErrorDescription.setText(data.getDeferralReason());
                        }
                        ToastUtil.showShort(FaultReportDeferralActivity.this, delayInfoDetailBean.getMsg());
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDeferralActivity.this, error);
                    }
                });
    }

    private void AddDelayInfo() {
        String deferralDay = inflate.deferralTvTime.getText().toString();
        String deferralReason = inflate.deferralTvErrorDescription.getText().toString();
        // Only exactly empty text is rejected, so a value made of spaces passes and is sent. The
        // days value goes out as the raw string, with no numeric check here.
        if (deferralDay.equals("")) {
            ToastUtil.showShort(this, "请输入延期天数");
            return;
        }
        if (deferralReason.equals("")) {
            ToastUtil.showShort(this, "请输入延期原因");
            return;
        }
        ApiWrapper.AddDelayInfo(selectId, deferralDay, deferralReason)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {
                        ToastUtil.showShort(FaultReportDeferralActivity.this, commonResponseBean.getMsg());
                        // Only a successful response closes the screen with RESULT_OK. On failure
                        // the message is shown and the user stays on the screen to retry.
                        if (commonResponseBean.getSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDeferralActivity.this, error);
                    }
                });
    }

    /**
     * Sends the reviewer's decision for selectId. The result is handled as in AddDelayInfo,
     * closing with RESULT_OK only on success.
     */
    private void CheckDelayInfo(String applicationDecision) {
        ApiWrapper.CheckDelayInfo(selectId, applicationDecision)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {
                        ToastUtil.showShort(FaultReportDeferralActivity.this, commonResponseBean.getMsg());
                        if (commonResponseBean.getSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDeferralActivity.this, error);
                    }
                });
    }
}
