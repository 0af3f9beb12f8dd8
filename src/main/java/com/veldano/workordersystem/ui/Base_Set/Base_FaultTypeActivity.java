/*
 * Lists fault-type records in pages of ten, with pull-to-refresh and load-more, filtered by
 * company code and type. The menu entry passed as "childrenBean" supplies the title and the
 * permission values, which gate the add button here and the modify and delete buttons in each row
 * through the adapter. Row taps open the detail screen in view or edit mode, the add icon opens it
 * in add mode, and delete calls the server and drops the row on success. Filters come back from
 * the search screen under request 1001, and any RESULT_OK result resets to page one and reloads.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.FailureTypeListBean;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.databinding.ActivityBaseFaultTypeBinding;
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

public class Base_FaultTypeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBaseFaultTypeBinding inflate;

    /**
     * Both start null and are sent as null until the search screen returns values. They persist
     * across refreshes and paging.
     */
    private String  companyCode, type;//供水公司代码，故障类型
    private Base_FaultTypeAdapter mAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityBaseFaultTypeBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg,this,getWindow());
        MyThemeUtil.setImageViewTheme(inflate.faultIvAdd,this);

        // The childrenBean extra must be present. Its permission list is joined with commas into
        // the one string shared by this screen and the adapter.
        GetOperatorMenuListBean.DataBean.ChildrenBean bean = (GetOperatorMenuListBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("childrenBean");
        String permissionValuesStr = String.join(",", bean.getPermissionValues());
        //按钮权限
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.ADD, inflate.faultIvAdd);
        inflate.toolbar.toolbarTvTitle.setText(bean.getTitle());
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setOnClickListener(this);
        inflate.faultIvAdd.setOnClickListener(this);

        inflate.faultRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Base_FaultTypeAdapter(R.layout.adapter_base_fault_type, permissionValuesStr);
        inflate.faultRecyclerview.setAdapter(mAdapter);
        //点击子条目
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Base_FaultTypeDetailActivity.startBase_FaultTypeDetailActivity(this, "DETAIL", ((FailureTypeListBean.DataBean.DataBean1) adapter.getItem(position)).getId());
        });
        //点击子条目上的View
        mAdapter.addChildClickViewIds(R.id.fault_tv_delete, R.id.fault_tv_modify);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FailureTypeListBean.DataBean.DataBean1 item = (FailureTypeListBean.DataBean.DataBean1) adapter.getItem(position);
            String id = item.getId();
            switch (view.getId()) {
                case R.id.fault_tv_delete:
                    // The row is passed along so it can be removed locally once the server
                    // confirms.
                    FailureTypeDelete(id, item);
                    break;
                case R.id.fault_tv_modify:
                    Base_FaultTypeDetailActivity.startBase_FaultTypeDetailActivity(this, "MODIFY", id);
                    break;
            }
        });

        // The first page is loaded through the refresh listener set below, which sets page one and
        // requests with operation refresh.
        inflate.refreshLayout.autoRefresh();
        inflate.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        inflate.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull always restarts from page one, so the list is replaced rather than extended.
            pageIndex = 1;
            FailureTypeList("refresh");
        });
        inflate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number advances before the request and is rolled back if that page comes
            // back empty or fails.
            pageIndex++;
            FailureTypeList("loadMore");
        });
    }

    //故障类型列表
    private void FailureTypeList(String operation) {
        // The page number and the fixed size of 10 are sent as strings, together with the current
        // filters. operation is only compared against "refresh", so any other value is handled as
        // load-more.
        ApiWrapper.FailureTypeList(String.valueOf(pageIndex),
                        "10",
                        companyCode,
                        type)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<FailureTypeListBean>(this) {
                    @Override
                    public void onSuccess(FailureTypeListBean result) {
                        if (result.getSuccess()) {
                            List<FailureTypeListBean.DataBean.DataBean1> data = result.getData().getData();
                            if (operation.equals("refresh")) {
                                // A refresh replaces the adapter's whole list with the first page,
                                // dropping rows added by earlier load-more calls.
                                mAdapter.setNewInstance(data);
                                inflate.refreshLayout.finishRefresh(true);
                            } else {
                                // An empty page ends paging. For example, with pages 1 and 2
                                // shown, load-more moves pageIndex to 3. Page 3 comes back empty,
                                // pageIndex returns to 2, and the footer shows no more data.
                                if (data.size() == 0) {
                                    pageIndex--;
                                    inflate.refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
                                    return;
                                }
                                mAdapter.addData(data);
                                inflate.refreshLayout.finishLoadMore(true);
                            }

                        } else {
                            // On a failed response both finish calls run, because which request is
                            // pending is not tracked; a failed load-more steps the page back.
                            if (!operation.equals("refresh")) pageIndex--;
                            inflate.refreshLayout.finishRefresh(false);
                            inflate.refreshLayout.finishLoadMore(false);
                        }

                    }

                    @Override
                    public void onError(String error) {
                        // A network error is handled like a failed response, and the error text is
                        // also shown.
                        if (!operation.equals("refresh")) pageIndex--;
                        inflate.refreshLayout.finishRefresh(false);
                        inflate.refreshLayout.finishLoadMore(false);
                        ToastUtil.showShort(Base_FaultTypeActivity.this, error);
                    }
                });
    }

    //删除	故障类型信息
    private void FailureTypeDelete(String id, FailureTypeListBean.DataBean.DataBean1 item) {
        ApiWrapper.FailureTypeDelete(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        if(result.getSuccess()){
                            // Removes the row that was clicked, wherever it now is.
                            mAdapter.remove(item);
                        }
                        // The server message is shown whether or not the delete succeeded. On
                        // failure the row stays.
                        ToastUtil.showShort(Base_FaultTypeActivity.this, result.getMsg());
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(Base_FaultTypeActivity.this, error);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fault_iv_add:
                Base_FaultTypeDetailActivity.startBase_FaultTypeDetailActivity(this, "ADD", "0");
                break;

            case R.id.toolbar_iv_back:
                finish();
                break;

            case R.id.toolbar_iv_search:
                // Request code 1001 marks the filter result, so onActivityResult knows to read
                // companyCode and type from it.
                startActivityForResult(new Intent(this, Base_FaultTypeSearchActivity.class), 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result triggers a reload from page one, including results with other
        // request codes, but filters are read only for 1001. A cancelled result changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null) {
                    // Missing extras come back as null, which resets that filter to null for the
                    // next requests.
                    companyCode = data.getStringExtra("companyCode");
                    type = data.getStringExtra("type");
                }
            }
            pageIndex = 1;
            FailureTypeList("refresh");
        }
    }
}
