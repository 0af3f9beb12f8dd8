/*
 * Shows a paged list of repair orders with pull-to-refresh and load-more, and offers per-row
 * actions chosen from the user's permissions and each order's status. initWidget reads the menu
 * entry from the launching intent, lets its permissions decide whether the add button shows,
 * builds the list, starts a refresh and sets a default time range. RepairOrderDataList fetches one
 * page using the shared pageIndex and the filter fields, and its mode string decides whether the
 * page replaces or extends the list. onActivityResult takes new filters from the search screen and
 * reloads from page 1 after any successful return. setPermission builds a popup menu for a row and
 * sends each entry to another screen, to a delete request or to navigation.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.ui.map.NewAMapActivity;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class FaultReportActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFaultReportBinding inflate;
    /**
     * Created in RepairRecyclerView; RepairOrderDataList either replaces or appends its data.
     */
    private FaultReportAdapter repairAdapter;
    /**
     * Null until a search result sets them, and passed to the list request as they are.
     */
    private String companyCode, stationCode, countryCode, failureTypeId;
    private String checkStatus, maintenanceName, startTime, endTime, wc_companyCode;
    /**
     * Reused for every popup and cleared at the start of setPermission.
     */
    private final ArrayList<String> titleList = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityFaultReportBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        MyThemeUtil.setImageViewTheme(inflate.faultReportAdd, this);
        Intent intent = getIntent();
        // Needs a "childrenBean" extra. Its permission values are joined with commas, for example
        // ["a","b"] becomes "a,b", and every later permission check is a contains test on this
        // joined text.
        GetOperatorMenuListBean.DataBean.ChildrenBean bean = (GetOperatorMenuListBean.DataBean.ChildrenBean) intent.getSerializableExtra("childrenBean");
        String permissionValuesStr = String.join(",", bean.getPermissionValues());
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.ADD, inflate.faultReportAdd);
        inflate.toolbar.toolbarTvTitle.setText(bean.getTitle());
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setOnClickListener(this);
        inflate.faultReportAdd.setOnClickListener(this);
        RepairRecyclerView(permissionValuesStr);
        refreshLayout();
        // These become the request's time range until a search result replaces both. endTime comes
        // from DateUtil.getStringDate, and startTime is getPreviousDay of it.
        endTime = DateUtil.getStringDate();
        startTime = DateUtil.getPreviousDay(endTime);
    }

    private void refreshLayout() {
        inflate.refreshLayout.autoRefresh();
        // A pull-down always restarts from page 1 and replaces the list.
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            RepairOrderDataList("refresh");
        });
        inflate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageIndex moves forward before the request. An empty or failed page rolls it back,
            // so the next load-more asks for the same page.
            pageIndex = pageIndex + 1;
            RepairOrderDataList("loadMore");
        });
    }

    private void RepairRecyclerView(String permissionValuesStr) {
        repairAdapter = new FaultReportAdapter(R.layout.adapter_fault_report);
        inflate.faultReportRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        inflate.faultReportRecyclerview.setAdapter(repairAdapter);
        // A row tap opens the detail screen for that order's id.
        repairAdapter.setOnItemClickListener(((adapter, view, position) -> {
            RepairOrderBean.DataBean.ListDataBean item = (RepairOrderBean.DataBean.ListDataBean) adapter.getItem(position);
            FaultReportDetailActivity.startFaultReportDetailActivity(this, item.getId());
            wc_companyCode = item.getWC_CompanyCode();
        }));
        // Only the "more" view is registered, so the child-click listener fires just for it.
        repairAdapter.addChildClickViewIds(R.id.fault_report_tv_more);
        repairAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RepairOrderBean.DataBean.ListDataBean item = (RepairOrderBean.DataBean.ListDataBean) adapter.getItem(position);
            setPermission(permissionValuesStr, view, item);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_search:
                // Request codes 1001 for search and 1002 for add are the ones onActivityResult
                // checks.
                startActivityForResult(new Intent(this, FaultReportSearchActivity.class), 1001);
                break;
            case R.id.fault_report_add:
                startActivityForResult(new Intent(this, FaultReportAddActivity.class), 1002);
                break;
            default:
                break;
        }
    }

    private void RepairOrderDataList(String refresh) {
        // pageIndex is sent as text with a page size of "10". The filter fields may be null, and
        // the two empty strings and the final "0" are fixed values.
        ApiWrapper.RepairOrderDataList(
                        String.valueOf(pageIndex), "10",
                        companyCode, stationCode, countryCode,
                        failureTypeId, checkStatus,
                        "", "",
                        maintenanceName,
                        startTime, endTime,
                        "0")
                .compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<RepairOrderBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderBean result) {
                        if (result.getSuccess()) {
                            List<RepairOrderBean.DataBean.ListDataBean> data = result.getData().getData();
                            // In refresh mode the page replaces the whole list; in any other mode
                            // it is appended.
                            if (refresh.equals("refresh")) {
                                repairAdapter.setNewInstance(data);
                                inflate.refreshLayout.finishRefresh(true);
                            } else {
                                // An empty page ends paging: pageIndex drops back to the last page
                                // that had rows, and the footer is set to show that no more data
                                // exists.
                                if (data.size() == 0) {
                                    pageIndex--;
                                    inflate.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    repairAdapter.addData(data);
                                    inflate.refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            // Both indicators are closed as failed; a failed load-more steps the
                            // page back so the next one asks for it again.
                            if (!refresh.equals("refresh")) pageIndex--;
                            inflate.refreshLayout.finishRefresh(false);
                            inflate.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (!refresh.equals("refresh")) pageIndex--;
                        inflate.refreshLayout.finishRefresh(false);
                        inflate.refreshLayout.finishLoadMore(false);
                        ToastUtil.showShort(FaultReportActivity.this, msg);
                    }
                });
    }

    /**
     * Deletes one order by id; on success the list reloads from page 1 and the server message is
     * shown.
     */
    private void BaseRepairOrderDelete(String id) {
        ApiWrapper.BaseRepairOrderDelete(id)
                .compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        if (result.getSuccess()) {
                            // After a successful delete the list reloads from page 1 in refresh
                            // mode so the removed row drops out. The server message is then shown
                            // as a toast.
                            pageIndex = 1;
                            RepairOrderDataList("refresh");
                            Toast.makeText(FaultReportActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // A refused delete only closes both indicators as failed and shows no
                            // message, while a transport error below is shown as a toast.
                            inflate.refreshLayout.finishRefresh(false);
                            inflate.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportActivity.this, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful return triggers a reload from page 1. After an add (1002) the current
        // filters are kept; after a search (1001) they are replaced first.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // A search result without data skips the filter update but still reloads with the
                // old filters.
                if (data != null) {
                    // getStringExtra gives null for a missing key, so a filter the search screen
                    // did not send is cleared to null.
                    companyCode = data.getStringExtra("companyCode");
                    stationCode = data.getStringExtra("stationCode");
                    countryCode = data.getStringExtra("countryCode");
                    failureTypeId = data.getStringExtra("failureTypeId");
                    checkStatus = data.getStringExtra("checkStatus");
                    maintenanceName = data.getStringExtra("maintenanceName");
                    startTime = data.getStringExtra("startTime");
                    endTime = data.getStringExtra("endTime");
                }
            }
            pageIndex = 1;
            RepairOrderDataList("refresh");
        }
    }

    /*派发
     * 行程管理
     * 维修报价
     * 延期审批
     * 报修单审核
     * 提交维修结果
     * 接单
     * 申请延期
     * 删除
     * 导航
     * */
    private void setPermission(String permissionValuesStr, View view, RepairOrderBean.DataBean.ListDataBean dataBean) {
        // Clearing first keeps labels from the previously tapped row out of this menu.
        titleList.clear();

        String id = dataBean.getId();
        //派发
        boolean tagDistribute = permissionValuesStr.contains(BtnUtil.DISTRIBUTE) && dataBean.getRepairOrderStatus().equals("0");
        //接单
        boolean tagOrderTaking = permissionValuesStr.contains(BtnUtil.ORDER_TAKING) && (dataBean.getRepairOrderStatus().equals("0") || dataBean.getRepairOrderStatus().equals("1"));
        //申请延期
        boolean tagAddDelayInfo = permissionValuesStr.contains(BtnUtil.ADD_DELAY_INFO) && dataBean.getRepairOrderStatus().equals("2");
        //延期审批
        boolean tagCheckDelayInfo = permissionValuesStr.contains(BtnUtil.CHECK_DELAY_INFO) && dataBean.getRepairOrderStatus().equals("5");
        //提交维修结果
        boolean tagResult = permissionValuesStr.contains(BtnUtil.RESULT) && Integer.parseInt(dataBean.getRepairOrderStatus()) >= 2;
        //维修报价
        boolean tagService = permissionValuesStr.contains(BtnUtil.OFFER) && (Integer.parseInt(dataBean.getRepairOrderStatus()) >= 2 && Integer.parseInt(dataBean.getRepairOrderStatus()) < 7);

        //报修单审核
        boolean tagCheckRepairInfo = permissionValuesStr.contains(BtnUtil.CHECK_REPAIR_INFO) && dataBean.getRepairOrderCheckStatus().equals("1");

        //行程管理
        boolean tagTravel = permissionValuesStr.contains(BtnUtil.BY_TRAVEL);
        //删除
        boolean tagDelete = permissionValuesStr.contains(BtnUtil.DELETE);

        // The order of these checks fixes the order of entries in the popup.
        if (tagDistribute) {
            titleList.add("派发");
        }
        if (tagOrderTaking) {
            titleList.add("接单");
        }
        if (tagAddDelayInfo) {
            titleList.add("申请延期");
        }
        if (tagCheckDelayInfo) {
            titleList.add("延期审批");
        }
        if (tagService) {
            titleList.add("维修报价");
        }
        if (tagResult) {
            titleList.add("提交维修结果");
        }
        if (tagCheckRepairInfo) {
            titleList.add("报修单审核");
        }
        if (tagTravel) {
            titleList.add("行程管理");
        }
        if (tagDelete) {
            titleList.add("删除");
        }

        // The navigation entry is always added last, so the menu is never empty.
        titleList.add("导航");

        String[] titles = titleList.toArray(new String[0]);
        // The menu is attached to the tapped "more" view and given a fixed width of 400.
        new XPopup.Builder(FaultReportActivity.this)
                .atView(view)
                .popupWidth(400)
                .asAttachList(titles, null, (position, text) -> {
                    // Dispatch is by label text, so each case string must match the label added
                    // above exactly.
                    switch (text) {
                        case "派发":
                            // The same screen handles two actions; the int argument, 0 or 1, picks
                            // which one.
                            FaultReportDistributedActivity.startFaultReportDistributedActivity(this, 0, id);
                            break;
                        case "接单":
                            FaultReportDistributedActivity.startFaultReportDistributedActivity(this, 1, id);
                            break;
                        case "申请延期":
                            FaultReportDeferralActivity.startFaultReportDeferralActivity(this, 0, id);
                            break;
                        case "延期审批":
                            FaultReportDeferralActivity.startFaultReportDeferralActivity(this, 1, id);
                            break;
                        case "维修报价": {
                            FaultReportServiceFeeActivity.startFaultReportServiceFeeActivity(this, id);
                        }
                        break;
                        case "提交维修结果":
                            FaultReportUpRepairActivity.startFaultReportUpRepairActivity(this, id);
                            break;
                        case "报修单审核":
                            FaultReportCheckActivity.startFaultReportCheckActivity(this, id);
                            break;
                        case "行程管理":
                            FaultReportTravelActivity.startFaultReportTravelActivity(this, id);
                            break;
                        case "删除":
                            // The delete request is sent as soon as the entry is chosen.
                            BaseRepairOrderDelete(id);
                            break;
                        case "导航":
                            // The order's two destination coordinates, getDestLng and getDestLon,
                            // are passed to the map screen in that order.
                            NewAMapActivity.startNewMapActivity(this, dataBean.getDestLng(), dataBean.getDestLon());
                            break;
                    }
                }).show();
    }
}
