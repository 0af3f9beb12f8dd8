/*
 * Shows a paged list of assessment rules, with a refresh-and-load-more control, and lets the user
 * add, view, edit, delete or filter them by water-supply company. Rows come from
 * ApiWrapper.EvaluationParamList, using the page counter pageIndex and the companyCode filter. Two
 * paths come back through onActivityResult: the search screen (request 1001) returns a new
 * companyCode, and the detail screen (request 1003) returns after a save. Each RESULT_OK reloads
 * the list from page 1. Delete calls the server and then removes the row locally.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.EvaluationParamListBean;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.databinding.ActivityBaseAssessmentBinding;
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
 * 基础设置-考核管理
 */
public class Base_AssessmentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in getViewBinding. Every other method reaches its views through it, so it must be
     * set before initWidget runs.
     */
    private ActivityBaseAssessmentBinding inflate;
    private Base_AssessmentAdapter mAdapter;
    /**
     * Company filter sent with every list request. It is null until the search screen returns one,
     * and it is kept across refreshes.
     */
    private String companyCode;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityBaseAssessmentBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        //主题相关
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        MyThemeUtil.setImageViewTheme(inflate.baseAssessmentIvAdd, this);

        // The launching intent must carry this menu entry. Its permission values and title drive
        // the add button and the toolbar.
        GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean = (GetOperatorMenuListBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("childrenBean");
        // The permission list is joined with commas, so values A and B become "A,B". That one
        // string is what BtnUtil checks against ADD, EDIT and DELETE.
        String permissionValuesStr = String.join(",", childrenBean.getPermissionValues());   //权限
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.ADD, inflate.baseAssessmentIvAdd);    //添加
        inflate.toolbar.toolbarTvTitle.setText(childrenBean.getTitle());
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.baseAssessmentIvAdd.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setOnClickListener(this);
        inflate.baseAssessmentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The same permission string goes to the adapter, so each row can show or hide its own
        // edit and delete buttons.
        mAdapter = new Base_AssessmentAdapter(R.layout.adapter_base_assessment, permissionValuesStr);
        inflate.baseAssessmentRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EvaluationParamListBean.DataBean.DataBeanList item = (EvaluationParamListBean.DataBean.DataBeanList) adapter.getItem(position);
            Base_AssessmentDetailActivity.startBaseAssessmentDetailActivity(this, "DETAIL", item.getId());
        });
        // BaseQuickAdapter reports child clicks only for ids registered here. Without this line,
        // taps on delete and modify would never reach the listener below.
        mAdapter.addChildClickViewIds(R.id.base_assessment_tv_delete, R.id.base_assessment_tv_modify);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EvaluationParamListBean.DataBean.DataBeanList item = (EvaluationParamListBean.DataBean.DataBeanList) adapter.getItem(position);
            String id = item.getId();
            switch (view.getId()) {
                case R.id.base_assessment_tv_delete:
                    // The row is passed so it can be removed locally once the server confirms,
                    // without reloading the list.
                    EvaluationParamDelete(id, item);
                    break;
                case R.id.base_assessment_tv_modify:
                    Base_AssessmentDetailActivity.startBaseAssessmentDetailActivity(this, "MODIFY", id);
                    break;
            }
        });
        // Begins the first refresh, which loads page 1 through the refresh listener.
        inflate.refreshLayout.autoRefresh();
        ClassicsHeader refreshHeader = new ClassicsHeader(this);
        inflate.refreshLayout.setRefreshHeader(refreshHeader); //Header
        ClassicsFooter refreshFooter = new ClassicsFooter(this);
        inflate.refreshLayout.setRefreshFooter(refreshFooter); //Footer
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1. Load more advances the page and steps back if
            // that page comes back empty or fails.
            pageIndex = 1;
            EvaluationParamList("refresh");
        });
        inflate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. For example, page 2 becomes 3, and a failed
            // or empty result steps it back to 2.
            pageIndex++;
            EvaluationParamList("loadMore");
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_search:
                // Request code 1001 marks the search result in onActivityResult.
                startActivityForResult(new Intent(this, Base_AssessmentSearchActivity.class), 1001);
                break;
            case R.id.base_assessment_iv_add:
                // The id "0" is what the detail screen sends to the server for a new record.
                Base_AssessmentDetailActivity.startBaseAssessmentDetailActivity(this, "ADD", "0");
                break;
        }
    }

    //获取列表
    private void EvaluationParamList(String type) {
        // The page size is fixed at 10. A null companyCode is passed as it is when no filter has
        // been chosen.
        ApiWrapper.EvaluationParamList(String.valueOf(pageIndex), "10", companyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<EvaluationParamListBean>(this) {
                    @Override
                    public void onSuccess(EvaluationParamListBean entity) {
                        if (entity.getSuccess()) {
                            List<EvaluationParamListBean.DataBean.DataBeanList> entityData = entity.getData().getData();
                            // The type argument decides between replacing the list (refresh) and
                            // appending to it (loadMore).
                            if (type.equals("refresh")) {
                                mAdapter.setNewInstance(entityData);
                                inflate.refreshLayout.finishRefresh(true);
                            } else {
                                // An empty load-more page means the end of the data. For example,
                                // if page 3 returns 0 rows, pageIndex goes back to 2 and the
                                // footer shows no more data.
                                if (entityData.size() == 0) {
                                    pageIndex--;
                                    inflate.refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                mAdapter.addData(entityData);
                                inflate.refreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // Both are finished because this branch does not know which of the two
                            // is running; a failed load-more steps the page back.
                            if (!type.equals("refresh")) pageIndex--;
                            inflate.refreshLayout.finishRefresh(false);
                            inflate.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // The failure handling mirrors the unsuccessful-response branch, plus a
                        // toast with the error message.
                        if (!type.equals("refresh")) pageIndex--;
                        ToastUtil.showShort(Base_AssessmentActivity.this, msg);
                        inflate.refreshLayout.finishRefresh(false);
                        inflate.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    //删除列表中某条记录
    private void EvaluationParamDelete(String id, EvaluationParamListBean.DataBean.DataBeanList item) {
        ApiWrapper.EvaluationParamDelete(id).compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<CommonResponseBean>(this) {
            @Override
            public void onSuccess(CommonResponseBean entity) {
                // The row is removed only once the server reports success. The server message is
                // shown either way.
                if (entity.getSuccess()) {
                    mAdapter.remove(item);
                }
                ToastUtil.showShort(Base_AssessmentActivity.this, entity.getMsg());
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(Base_AssessmentActivity.this, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the search screen (1001) and a successful save on the detail screen (1003) land
        // here. Only 1001 carries data, so a save keeps the current companyCode filter and just
        // reloads from page 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001 && data != null) { //搜索
                companyCode = data.getStringExtra("companyCode");
            }
            pageIndex = 1;
            EvaluationParamList("refresh");
        }
    }
}
