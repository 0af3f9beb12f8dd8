/*
 * Lists repair orders ten per page, optionally filtered by a company code chosen on a search
 * screen, and sends each row action either to the dispatch detail screen or to a delete request.
 * Refresh resets pageIndex to 1 and replaces the list. Load-more increments pageIndex first and
 * appends, stepping back when the page is empty or the request fails. The search screen and the
 * detail screen are started for a result, and any RESULT_OK reloads page 1 with the current
 * filter, after taking a new company code if the search screen returned one.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.bean.RepairOrderListBean;
import com.veldano.workordersystem.databinding.ActivityBaseDistributeBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

/**
 * 派工页面
 */

public class Base_DistributeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBaseDistributeBinding binding;
    /**
     * Company filter sent with every list request. It is null until the search screen returns a
     * companyCode, and once set it is kept for later refreshes and pages.
     */
    private String waterCompanyCode;
    private Base_DistributeAdapter mAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityBaseDistributeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(binding.toolbar.toolbarBg, this, getWindow());
        MyThemeUtil.setImageViewTheme(binding.distributeIvAdd, this);

        // A missing childrenBean extra makes the next line throw NullPointerException, so the menu
        // entry is required.
        GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean = (GetOperatorMenuListBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("childrenBean");
        // Comma-joined permissions, so [x, y] becomes "x,y"; this string gates the add icon here
        // and each row's edit and delete buttons in the adapter.
        String permissionValuesStr = String.join(",", childrenBean.getPermissionValues());

        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.ADD, binding.distributeIvAdd);

        binding.toolbar.toolbarTvTitle.setText(childrenBean.getTitle());
        binding.toolbar.toolbarIvBack.setOnClickListener(this);
        // Unlike on the device-price list, the toolbar search icon stays active here and opens the
        // company search screen.
        binding.toolbar.toolbarIvSearch.setOnClickListener(this);
        binding.distributeIvAdd.setOnClickListener(this);

        binding.distributeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Base_DistributeAdapter(R.layout.adapter_distribute, permissionValuesStr);
        binding.distributeRecyclerview.setAdapter(mAdapter);
        // Only these two ids reach the child-click listener; any other tap on a row goes to the
        // item-click listener, which opens DETAIL.
        mAdapter.addChildClickViewIds(R.id.distribute_tv_delete, R.id.distribute_tv_modify);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            RepairOrderListBean.DataBean.DataListBean dataListBean = (RepairOrderListBean.DataBean.DataListBean) adapter.getItem(i);
            Base_DistributeDetailActivity.startBase_DistributeDetailActivity(Base_DistributeActivity.this, "DETAIL",
                    dataListBean.getId());
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            RepairOrderListBean.DataBean.DataListBean dataListBean = (RepairOrderListBean.DataBean.DataListBean) adapter.getItem(i);
            switch (view.getId()) {
                case R.id.distribute_tv_delete:
                    // The row is passed so it can be removed locally once the server confirms
                    // the delete.
                    RepairOrderDelete(dataListBean.getId(), dataListBean);
                    break;
                case R.id.distribute_tv_modify:
                    Base_DistributeDetailActivity.startBase_DistributeDetailActivity(Base_DistributeActivity.this, "MODIFY",
                            dataListBean.getId());
                    break;
                default:
                    break;
            }
        });

        // The first page is requested through this call, which runs the refresh listener set below
        // and so starts from page 1.
        binding.refreshLayout.autoRefresh();

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            RepairOrderList("refresh");
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request. It is moved back if the returned
            // page is empty or fails.
            pageIndex++;
            RepairOrderList("loadMore");
        });
    }

    /**
     * 派工列表
     */
    private void RepairOrderList(String type) {
        // Sends pageIndex, a page size of "10" and the company filter. For example, once a filter
        // is chosen pageIndex is 1, so a load-more asks for page 2 with the same code and falls
        // back to 1 if page 2 is empty.
        ApiWrapper.RepairOrderList(String.valueOf(pageIndex), "10", waterCompanyCode).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderListBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderListBean repairOrderListBean) {
                        if (repairOrderListBean.getSuccess()) {
                            List<RepairOrderListBean.DataBean.DataListBean> dataList = repairOrderListBean.getData().getDataList();
                            if (type.equals("refresh")) {
                                // Refresh replaces the list even when the page is empty, dropping
                                // rows from earlier pages.
                                mAdapter.setNewInstance(dataList);
                                binding.refreshLayout.finishRefresh(true);
                            } else {
                                // An empty page ends loading, and finishLoadMoreWithNoMoreData
                                // marks the footer as having no more data.
                                if (dataList.size() == 0) {
                                    pageIndex--;
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                mAdapter.addData(dataList);
                                binding.refreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // Both are finished because this callback serves refresh and load-more
                            // alike; a failed load-more steps the page back. No toast is shown
                            // here, unlike onError.
                            if (!type.equals("refresh")) pageIndex--;
                            binding.refreshLayout.finishRefresh(false);
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Same rollback as the failure branch above, plus a toast of the error
                        // message.
                        if (!type.equals("refresh")) pageIndex--;
                        ToastUtil.showShort(Base_DistributeActivity.this, msg);
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * 派工删除
     */
    private void RepairOrderDelete(String id, RepairOrderListBean.DataBean.DataListBean row) {
        ApiWrapper.RepairOrderDelete(id).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {
                        if (commonResponseBean.getSuccess()) {
                            // Removes the row that was tapped, wherever it now is. The list is not
                            // fetched again.
                            mAdapter.remove(row);
                        }
                        ToastUtil.showShort(Base_DistributeActivity.this, commonResponseBean.getMsg());
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_DistributeActivity.this, msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_search:
                // Request code 1001 is the only request whose returned data is read, to get the
                // chosen company code.
                startActivityForResult(new Intent(this, Base_DistributeSearchActivity.class), 1001);
                break;
            case R.id.distribute_iv_add:
                // Adding passes id "0" with the ADD type, through the same starter the row actions
                // use with DETAIL and MODIFY.
                Base_DistributeDetailActivity.startBase_DistributeDetailActivity(this, "ADD",
                        "0");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The company code is taken only from a search result that carries data, and any other
            // RESULT_OK keeps the current filter. A returned intent without companyCode gets null
            // from getStringExtra, which clears the filter.
            if (requestCode == 1001 && data != null) {
                waterCompanyCode = data.getStringExtra("companyCode");
            }
            // Every RESULT_OK, from the search screen or the detail screen, restarts the list at
            // page 1 with the filter as it now stands.
            pageIndex = 1;
            RepairOrderList("refresh");
        }
    }
}
