/*
 * Shows a paged list of repair orders awaiting service-charge review and reloads it after a search
 * or a review. Pull-to-refresh sets the inherited pageIndex to 1 and replaces the rows, while
 * load-more advances the page and appends rows; both go through RepairOrderDataList, which asks
 * for 10 rows per page. The search screen (request 1001) returns new filter and date values, and
 * any RESULT_OK return, including one from the check screen (request 1002), reloads from page 1.
 * The date range defaults to the previous day through the current date, as DateUtil gives them.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.databinding.ActivityServiceChargeBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

public class Service_ChargeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityServiceChargeBinding binding;
    private Service_ChargeAdapter mAdapter;
    /**
     * Filter values sent with every list request; they are null until a search result sets them,
     * and the search result sets only companyCode, stationCode and checkStatus.
     */
    private String companyCode, stationCode, countryCode, failureTypeId, checkStatus, maintenanceName;
    private String endTime; // 结束日期
    private String startTime; // 开始日期

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityServiceChargeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(binding.toolbar.toolbarBg, this, getWindow());
        // The launching intent must carry a "childrenBean" extra: its title becomes the toolbar
        // title, and its permission values are joined with commas (["a","b"] becomes "a,b") so the
        // adapter can decide which row buttons to show.
        GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean = (GetOperatorMenuListBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("childrenBean");
        List<String> permissionValues = childrenBean.getPermissionValues();
        binding.toolbar.toolbarTvTitle.setText(childrenBean.getTitle());
        String permissionValuesStr = String.join(",", permissionValues);

        binding.toolbar.toolbarIvBack.setOnClickListener(this);
        binding.toolbar.toolbarIvSearch.setOnClickListener(this);

        binding.serviceChargeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Service_ChargeAdapter(R.layout.adapter_service_charge, permissionValuesStr);
        binding.serviceChargeRecyclerview.setAdapter(mAdapter);

        // Registering the id makes only the row's check button fire the child listener; the
        // clicked row's id opens the check screen, whose RESULT_OK return reloads the list from
        // page 1.
        mAdapter.addChildClickViewIds(R.id.service_charge_check);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RepairOrderBean.DataBean.ListDataBean item = (RepairOrderBean.DataBean.ListDataBean) adapter.getItem(position);
            Intent intent = new Intent(Service_ChargeActivity.this, Service_ChargeCheckActivity.class);
            intent.putExtra("id", item.getId());
            startActivityForResult(intent, 1002);
        });

        smartRefresh();

        endTime = DateUtil.getStringDate();
        // The start date is derived from the end date, so the default window is the day before the
        // current date through the current date.
        startTime = DateUtil.getPreviousDay(endTime);
    }

    private void smartRefresh() {
        // autoRefresh starts a refresh without a user pull, so the first page loads through the
        // refresh listener below.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1, so the rows it returns replace everything
            // already shown.
            pageIndex = 1;
            RepairOrderDataList("refresh");
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. An empty or failed page rolls it back.
            pageIndex += 1;
            RepairOrderDataList("loadMore");
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_search:
                Intent intent = new Intent(this, Service_ChargeSearchActivity.class);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    private void RepairOrderDataList(String LoadType) {
        // Arguments are sent by position: the page number as a string, the page size "10", the
        // filter fields, two empty strings, checkStatus, maintenanceName, the date range and "1";
        // LoadType only decides whether the rows replace or extend the list.
        ApiWrapper.RepairOrderDataList(String.valueOf(pageIndex), "10", companyCode, stationCode, countryCode, failureTypeId, "", "", checkStatus, maintenanceName, startTime, endTime, "1")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderBean result) {
                        if (result.getSuccess()) {
                            List<RepairOrderBean.DataBean.ListDataBean> data = result.getData().getData();
                            // Any LoadType other than "refresh" takes the load-more path.
                            if (LoadType.equals("refresh")) {
                                mAdapter.setNewInstance(data);
                                binding.refreshLayout.finishRefresh(true);
                            } else {
                                // An empty page means the list is exhausted, e.g. pageIndex moved
                                // from 3 to 4 and came back empty, so it returns to 3 and the
                                // footer shows that no more data exists.
                                if (data.size() == 0) {
                                    pageIndex -= 1;
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                mAdapter.addData(data);
                                binding.refreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // Both indicators are closed as failed; a failed load-more steps the
                            // page back so the next one asks for it again.
                            if (!LoadType.equals("refresh")) pageIndex -= 1;
                            binding.refreshLayout.finishRefresh(false);
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Same handling as an unsuccessful response, plus a toast with the error
                        // message.
                        if (!LoadType.equals("refresh")) pageIndex -= 1;
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        ToastUtil.showShort(Service_ChargeActivity.this, msg);
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is acted on only when data is non-null and the result is RESULT_OK; only
        // request 1001 changes the filters, but every accepted result reloads page 1.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                companyCode = data.getStringExtra("companyCode");
                stationCode = data.getStringExtra("stationCode");
                checkStatus = data.getStringExtra("checkStatus");
                // The returned dates replace the default window; an extra missing from the result
                // sets the field to null.
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
            }
            pageIndex = 1;
            RepairOrderDataList("refresh");
        }
    }

}
