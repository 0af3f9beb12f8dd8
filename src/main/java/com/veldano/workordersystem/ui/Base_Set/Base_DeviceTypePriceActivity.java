/*
 * Lists device prices ten per page in a pull-to-refresh layout and sends each row action either to
 * the detail screen or to a delete request. Refresh resets pageIndex to 1 and replaces the adapter
 * contents. Load-more increments pageIndex first and appends, stepping it back when the page is
 * empty or the request fails, so pageIndex again names the last page appended. Add, edit and
 * detail all open Base_DevicePriceDetailActivity for a result, and any RESULT_OK brings the list
 * back to page 1.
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
import com.veldano.workordersystem.bean.DevicePriceListBean;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.databinding.ActivityBaseDevicePriceBinding;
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

public class Base_DeviceTypePriceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initWidget; the list and delete callbacks all write into this one instance.
     */
    private Base_DevicePriceAdapter mAdapter;
    private ActivityBaseDevicePriceBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityBaseDevicePriceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(binding.toolbar.toolbarBg, this, getWindow());
        MyThemeUtil.setImageViewTheme(binding.deviceIvAdd, this);

        // A missing childrenBean extra makes the next line throw NullPointerException, so the menu
        // entry is required.
        GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean = (GetOperatorMenuListBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("childrenBean");
        // Joins the entry's permission values with commas, so [x, y] becomes "x,y"; this one
        // string gates the add icon here and the edit and delete buttons on every row.
        String permissionValuesStr = String.join(",", childrenBean.getPermissionValues());

        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.ADD, binding.deviceIvAdd);

        binding.toolbar.toolbarTvTitle.setText(childrenBean.getTitle());
        binding.toolbar.toolbarIvBack.setOnClickListener(this);
        binding.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        binding.deviceIvAdd.setOnClickListener(this);

        binding.deviceRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Base_DevicePriceAdapter(R.layout.adapter_base_device_price, permissionValuesStr);
        binding.deviceRecyclerview.setAdapter(mAdapter);
        // Only views registered here are reported to the child-click listener; taps elsewhere on a
        // row go to the item-click listener, which opens the DETAIL view.
        mAdapter.addChildClickViewIds(R.id.device_tv_delete, R.id.device_tv_modify);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The item is read at the clicked position from the adapter's current data, and its id
            // is passed to the DETAIL view.
            DevicePriceListBean.DataBean.ListDataBean listDataBean = (DevicePriceListBean.DataBean.ListDataBean) adapter.getItem(i);
            Base_DevicePriceDetailActivity.startDevicePriceDetailActivity(Base_DeviceTypePriceActivity.this, "DETAIL", listDataBean.getId());
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            DevicePriceListBean.DataBean.ListDataBean listDataBean = (DevicePriceListBean.DataBean.ListDataBean) adapter.getItem(i);
            switch (view.getId()) {
                case R.id.device_tv_delete:
                    // The row is passed so it can be removed locally after a successful delete,
                    // without reloading the list.
                    DevicePriceDelete(listDataBean.getId(), listDataBean);
                    break;
                case R.id.device_tv_modify:
                    // Editing goes through the same detail screen; a successful save there returns
                    // RESULT_OK, which reloads page 1 in onActivityResult.
                    Base_DevicePriceDetailActivity.startDevicePriceDetailActivity(Base_DeviceTypePriceActivity.this, "MODIFY", listDataBean.getId());
                    break;
                default:
                    break;
            }
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // A pull refresh restarts at page 1 however many pages were loaded before.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            DevicePriceList("refresh");
        });
        // The page number is advanced before the request. It is rolled back if the page comes back
        // empty or fails.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            DevicePriceList("loadMore");
        });
    }

    /**
     * 设备删除
     */
    private void DevicePriceDelete(String id, DevicePriceListBean.DataBean.ListDataBean row) {
        ApiWrapper.DevicePriceDelete(id).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {
                        if (commonResponseBean.getSuccess()) {
                            // Removes the row that was tapped, wherever it now is, and the list is
                            // not fetched again.
                            mAdapter.remove(row);
                        }
                        ToastUtil.showShort(Base_DeviceTypePriceActivity.this, commonResponseBean.getMsg());
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_DeviceTypePriceActivity.this, msg);
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses whatever pageIndex holds at that point; the pull refresh and
        // onActivityResult paths set it to 1 first.
        DevicePriceList("refresh");
    }

    /**
     * 设备列表
     */
    private void DevicePriceList(String type) {
        // Requests page pageIndex with a page size of "10", and type selects replace or append.
        // For example, after two pages pageIndex is 2, so the next load-more asks for page 3; an
        // empty page 3 sets pageIndex back to 2 and marks that there is no more data.
        ApiWrapper.DevicePriceList(String.valueOf(pageIndex), "10").compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<DevicePriceListBean>(this) {
                    @Override
                    public void onSuccess(DevicePriceListBean devicePriceListBean) {
                        if (devicePriceListBean.getSuccess()) {
                            List<DevicePriceListBean.DataBean.ListDataBean> list = devicePriceListBean.getData().getData();
                            // Refresh replaces the whole list even when the page is empty, which
                            // clears rows from earlier pages.
                            if (type.equals("refresh")) {
                                mAdapter.setNewInstance(list);
                                binding.refreshLayout.finishRefresh(true);
                            } else {
                                // An empty page is treated as the end of the data, and the footer
                                // is marked as having no more to load.
                                if (list.size() == 0) {
                                    pageIndex--;
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                mAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // Both are finished because the same callback serves refresh and
                            // load-more; a failed load-more steps the page back. No toast is shown
                            // in this branch.
                            if (!type.equals("refresh")) pageIndex--;
                            binding.refreshLayout.finishRefresh(false);
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Same rollback as the success-false branch, but here the error message is
                        // also shown as a toast.
                        if (!type.equals("refresh")) pageIndex--;
                        ToastUtil.showShort(Base_DeviceTypePriceActivity.this, msg);
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.device_iv_add:
                // Adding passes "0" as the id, which the detail screen sends unchanged with the
                // save.
                Base_DevicePriceDetailActivity.startDevicePriceDetailActivity(Base_DeviceTypePriceActivity.this, "ADD", "0");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, so a RESULT_OK from any activity started here reloads page
        // 1.
        if (resultCode == Activity.RESULT_OK) {
            pageIndex = 1;
            DevicePriceList("refresh");
        }
    }
}
