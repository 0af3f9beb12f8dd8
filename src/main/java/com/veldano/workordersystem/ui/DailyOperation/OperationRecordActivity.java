/*
 * Shows duty operation records as a paged list that loads from the server on pull-to-refresh and
 * load-more. DutyRecordList is the one fetch path: both refresh listeners and onActivityResult
 * call it with a mode string. It shares pageIndex, the company code and the date window with the
 * search screen's result. The add button opens the detail screen in ADD mode and a row tap opens
 * it in DETAIL mode; only the screens started for a result trigger a reload when they return.
 */
package com.veldano.workordersystem.ui.DailyOperation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.DutyRecordListBean;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.databinding.ActivityOperationRecordBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

/**
 * 运行记录列表
 */
public class OperationRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding created in getViewBinding; every view access in this class goes through it.
     */
    private ActivityOperationRecordBinding inflate;
    private OperationRecordAdapter mAdapter;
    /**
     * Filters sent with every page request; waterCompanyCode stays null until a search result sets
     * it, and the date window starts as the current time and the DateUtil.getPreviousDay value of
     * it.
     */
    private String waterCompanyCode;
    private String startTime;
    private String endTime;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityOperationRecordBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        MyThemeUtil.setImageViewTheme(inflate.operationIvAdd, this);

        // The caller must put the "childrenBean" extra, since its title and permission list are
        // read without a null check.
        GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean = (GetOperatorMenuListBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("childrenBean");
        // Permission values are joined with commas, so values a and b become "a,b", the form
        // BtnUtil checks against ADD to show or hide the add button.
        String permissionValuesStr = String.join(",", childrenBean.getPermissionValues());
        //添加控制
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.ADD, inflate.operationIvAdd);
        inflate.toolbar.toolbarTvTitle.setText(childrenBean.getTitle());
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setOnClickListener(this);
        inflate.operationIvAdd.setOnClickListener(this);

        inflate.operationRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OperationRecordAdapter(R.layout.adapter_operation_record);
        inflate.operationRecyclerview.setAdapter(mAdapter);
        // A row tap opens the record read-only by its id; it is started with startActivity, so
        // coming back does not reload the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DutyRecordListBean.DataBean.DataBeanList item = (DutyRecordListBean.DataBean.DataBeanList) adapter.getItem(position);
            OperationRecordDetailActivity.startOperationRecordDetailActivity(this, "DETAIL", item.getId());
        });

        inflate.refreshLayout.autoRefresh();
        // 刷新和加载控件
        inflate.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        inflate.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // 刷新or加载监听事件
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts from page 1 and replaces the whole list.
            pageIndex = 1;
            DutyRecordList("refresh");
        });
        inflate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageIndex is raised before the request and stepped back when the page comes back
            // empty or fails, e.g. page 3 becomes 4, and an empty reply returns it to 3.
            pageIndex++;
            DutyRecordList("loadMore");
        });

        endTime =DateUtil.getStringDate();
        startTime =DateUtil.getPreviousDay(endTime);
    }

    private void DutyRecordList(String type) {
        // Page size is fixed at "10"; the page number, company code and date window are passed as
        // strings.
        ApiWrapper.DutyRecordList(String.valueOf(pageIndex), "10", waterCompanyCode, startTime, endTime)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<DutyRecordListBean>(this) {
                    @Override
                    public void onSuccess(DutyRecordListBean result) {
                        if (result.getSuccess()) {
                            List<DutyRecordListBean.DataBean.DataBeanList> data = result.getData().getData();

                            // Refresh replaces the adapter contents even with an empty list, so
                            // old rows are cleared.
                            if (type.equals("refresh")) {
                                mAdapter.setNewInstance(data);
                                inflate.refreshLayout.finishRefresh(true);
                            } else {
                                // An empty load-more page means the end was reached: the page
                                // counter is rolled back and the footer shows no more data.
                                if (data.size() == 0) {
                                    pageIndex--;
                                    inflate.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mAdapter.addData(data);
                                    inflate.refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            // When the server reports failure, both indicators are stopped, since
                            // the same request serves refresh and load-more; a failed load-more
                            // steps the page back so the next one asks for it again.
                            if (!type.equals("refresh")) pageIndex--;
                            inflate.refreshLayout.finishRefresh(false);
                            inflate.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A network error gets the same rollback and indicator stop as a server
                        // failure, plus a toast with the error text.
                        if (!type.equals("refresh")) pageIndex--;
                        inflate.refreshLayout.finishRefresh(false);
                        inflate.refreshLayout.finishLoadMore(false);
                        ToastUtil.showShort(OperationRecordActivity.this, error);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_iv_back) {
            finish();
        } else if (id == R.id.toolbar_iv_search) {
            Intent intent = new Intent(this, OperationRecordSearchActivity.class);
            // Request code 1001 brings back search filters in the result.
            startActivityForResult(intent, 1001);
        } else if (id == R.id.operation_iv_add) {
            Intent intent = new Intent(this, OperationRecordDetailActivity.class);
            intent.putExtra("type", "ADD");
            // A new record is opened with id "0", which the detail screen sends back in its save
            // request; code 1002 marks the add flow.
            intent.putExtra("id", "0");
            startActivityForResult(intent, 1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result reloads from page 1, but only a 1001 result with data replaces the
        // filters, so a saved record keeps the current filters.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001 && data != null) {
                //搜索requestCode=1001
                waterCompanyCode = data.getStringExtra("companyCode");
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
            }

            pageIndex = 1;
            DutyRecordList("refresh");
        }
    }
}
