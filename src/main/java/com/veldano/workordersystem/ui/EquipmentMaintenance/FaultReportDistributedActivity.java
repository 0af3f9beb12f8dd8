/*
 * Handles two steps of a repair order: dispatching it to a maintainer when type is 0, or taking
 * the order as the current user for any other type. It first loads the order by selectId and
 * records its internal id and current maintainer account. The name row then fetches candidate
 * maintainers by that id and lets the user pick one, which replaces account. The toolbar text
 * button submits either the dispatch with selectId and account, or the order taking with selectId
 * alone, and success finishes with RESULT_OK.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.GetRepairUserByCurrentBean;
import com.veldano.workordersystem.bean.RepairOrderDataDetailBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportDistributedBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class FaultReportDistributedActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFaultReportDistributedBinding inflate;
    /**
     * Internal order id from the detail response, separate from selectId. GetRepairUserByCurrent
     * needs it, and it stays null until the detail load succeeds.
     */
    private String id;

    /**
     * 0 selects dispatch mode; any other value selects order taking.
     */
    private int type;
    private String selectId;

    public static void startFaultReportDistributedActivity(Activity context, int type, String selectId) {
        Intent intent = new Intent(context, FaultReportDistributedActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("selectId", selectId);
        // Launched for a result under request code 1003, so after a successful submit the caller
        // sees RESULT_OK under that code.
        context.startActivityForResult(intent, 1003);
    }

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityFaultReportDistributedBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        type = getIntent().getIntExtra("type", 0);
        selectId = getIntent().getStringExtra("selectId");
        if (type == 0) {
            inflate.toolbar.toolbarTvTitle.setText("报修单派发");
        } else {
            inflate.toolbar.toolbarTvTitle.setText("报修单接单");
            // Order taking sends only selectId, so the name row is hidden. Its click listener is
            // still set below, but a hidden row cannot be tapped.
            inflate.distributedLlName.setVisibility(View.GONE);
        }
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        // Both modes use the toolbar text button as submit, and onClick picks the request by type.
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.distributedLlName.setOnClickListener(this);
        RepairOrderDataDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.distributed_ll_name:
                GetRepairUserByCurrent();
                break;
            case R.id.toolbar_tv_search:
                // type is checked at click time, so the submit always matches the mode set in
                // initWidget.
                if (type == 0) {
                    HandOutRepairOrder();
                } else {
                    OrderTaking();
                }
                break;

        }
    }

    private void RepairOrderDataDetail() {
        ApiWrapper.RepairOrderDataDetail(selectId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderDataDetailBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderDataDetailBean repairOrderDataDetailBean) {
                        if (repairOrderDataDetailBean.getSuccess()) {
                            RepairOrderDataDetailBean.DataBean data = repairOrderDataDetailBean.getData();
                            // id and account are taken from the order here. account starts as the
                            // current maintainer, so dispatching without opening the picker sends
                            // that maintainer.
                            id = data.getId();
                            inflate.distributedOrderCode.setText(data.getRepairOrderCode());
                            inflate.distributedTvType.setText(data.getEquipmentFailureType());
                            account = data.getMaintianer();
                            inflate.distributedTvName.setText(data.getMaintianerRealName());
                            inflate.detailTvErrorDescription.setText(data.getDescription());
                            inflate.distributedTvTime.setText(data.getRepairDays());
                        }
                        // The server message is toasted on success and failure alike.
                        ToastUtil.showShort(FaultReportDistributedActivity.this, repairOrderDataDetailBean.getMsg());
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDistributedActivity.this, error);
                    }
                });
    }

    //name:realName;account:account
    private void GetRepairUserByCurrent() {
        // Asks for candidate maintainers of order id, so it relies on the detail load having set
        // id first.
        ApiWrapper.GetRepairUserByCurrent(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetRepairUserByCurrentBean>(this) {
                    @Override
                    public void onSuccess(GetRepairUserByCurrentBean getRepairUserByCurrentBean) {
                        // An unsuccessful response shows the server message instead of a picker.
                        if (getRepairUserByCurrentBean.getSuccess()) {
                            List<GetRepairUserByCurrentBean.DataBean> data = getRepairUserByCurrentBean.getData();
                            // names holds display names at the same indexes as data. The picked
                            // position therefore maps back to the matching account.
                            String[] names = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                names[i] = data.get(i).getRealName();
                            }
                            new XPopup.Builder(FaultReportDistributedActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(FaultReportDistributedActivity.this))
                                    .asBottomList("", names, (position, text) -> {
                                        // For example, picking position 1 of names ["A","B"] shows
                                        // "B" and sets account to B's account, so the next
                                        // dispatch targets B.
                                        inflate.distributedTvName.setText(data.get(position).getRealName());
                                        account = data.get(position).getAccount();
                                    }).show();
                        } else {
                            ToastUtil.showShort(FaultReportDistributedActivity.this, getRepairUserByCurrentBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDistributedActivity.this, error);
                    }
                });
    }

    /**
     * Starts empty and is replaced first by the order's maintainer, then by any pick.
     * HandOutRepairOrder sends whatever it holds at click time.
     */
    private String account = "";

    private void HandOutRepairOrder() {
        // Submits the dispatch. On success the screen closes with RESULT_OK; on failure it stays
        // open and shows the server message.
        ApiWrapper.HandOutRepairOrder(selectId, account)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {
                        ToastUtil.showShort(FaultReportDistributedActivity.this, commonResponseBean.getMsg());
                        if (commonResponseBean.getSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDistributedActivity.this, error);
                    }
                });
    }

    private void OrderTaking() {
        // Order taking sends only selectId, and its response is handled the same way as the
        // dispatch call.
        ApiWrapper.OrderTaking(selectId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {
                        ToastUtil.showShort(FaultReportDistributedActivity.this, commonResponseBean.getMsg());
                        if (commonResponseBean.getSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(FaultReportDistributedActivity.this, error);
                    }
                });
    }
}
