/*
 * Lists travel segments page by page, ten rows per request, filtered by company, maintianer,
 * review status and a start and end time. The refresh layout drives all loading: a pull or the
 * automatic refresh resets pageIndex to 1 and replaces the rows, and a load-more advances
 * pageIndex and appends. The search screen (request 1001) returns new filters, and the review
 * screen (request 1003) reports a finished review. Row buttons open the review screen or the track
 * map for that row's id.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.bean.TravelSegmentBean;
import com.veldano.workordersystem.databinding.ActivityRouteBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.ui.map.MoveTrackActivity;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

import java.util.List;

/**
 * 行程统计
 */
public class RouteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Binding created in getViewBinding; initWidget and every later view access read it, so they
     * rely on getViewBinding having run first.
     */
    private ActivityRouteBinding inflate;
    private String companyCode;
    private String maintianer;
    /**
     * Filter values sent with every list request. companyCode and maintianer start null and
     * repairOrderCheckStatus starts empty; a search result overwrites all five, and the search
     * screen sends an empty string for any filter it never set.
     */
    private String repairOrderCheckStatus = "";
    /**
     * startTime and endTime get their default window in initWidget.
     */
    private String startTime;
    private String endTime;
    private RouteAdapter mAdapter;


    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityRouteBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        // The launching screen must pass the menu entry as the "childrenBean" extra. Its
        // permission values are joined with commas, e.g. [A, B] becomes "A,B", and the adapter
        // checks that string to decide whether the review button may show.
        GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean =
                (GetOperatorMenuListBean.DataBean.ChildrenBean)getIntent().getSerializableExtra("childrenBean");
        String permissionValuesStr =String.join(",", childrenBean.getPermissionValues());
        inflate.toolbar.toolbarTvTitle.setText("行程统计");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setOnClickListener(this);

        // Requests the automatic refresh and installs the listeners that issue the page requests.
        refreshLayout();
        travelRecyclerView(permissionValuesStr);

        // The default window runs from DateUtil.getPreviousDay of the current date string up to
        // that string, the same defaults the search screen shows.
        endTime = DateUtil.getStringDate();
        startTime= DateUtil.getPreviousDay(endTime);
    }

    private void refreshLayout() {
       inflate.refreshLayout.autoRefresh();
        // A refresh always restarts at page 1 and replaces the adapter's data.
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex=1;
            TravelSegmentList("refresh");
        });
        inflate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The index moves ahead before the request; an empty or failed page steps it back.
            pageIndex++;
            TravelSegmentList("loadMore");
        });
    }

    private void travelRecyclerView(String permissionValuesStr) {
        inflate.routeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RouteAdapter(R.layout.adapter_route_list,permissionValuesStr);
        inflate.routeRecyclerview.setAdapter(mAdapter);
        // Only these two child views report clicks to the listener below, which takes the row's
        // bean from the adapter at the clicked position.
        mAdapter.addChildClickViewIds(R.id.route_check, R.id.route_detail);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TravelSegmentBean.DataBean.DataListBean item = (TravelSegmentBean.DataBean.DataListBean)adapter.getItem(position);
            switch (view.getId()) {
                case R.id.route_check: // 审核
                    Intent intent = new Intent(RouteActivity.this, RouteCheckActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", "CHECK");
                    // Request code 1003 makes onActivityResult reload page 1 after a successful
                    // review. The review screen returns no data, so the current filters are kept.
                    startActivityForResult(intent ,1003);
                    break;
                case R.id.route_detail: // 轨迹
                    Intent intent1 = new Intent(RouteActivity.this, MoveTrackActivity.class);
                    intent1.putExtra("id", item.getId());
                    startActivity(intent1);
                    break;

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
                // Request code 1001: the search screen returns its filters as extras under the
                // keys read in onActivityResult.
                startActivityForResult(new Intent(this, RouteSearchActivity.class) , 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, from search (1001) or review (1003), reloads from page 1. Only a search
        // result with data replaces the filters.
        if (resultCode == RESULT_OK) {
            if (data!=null){
                switch (requestCode) {
                    case 1001: // 搜索
                        companyCode = data.getStringExtra("companyCode");
                        maintianer = data.getStringExtra("maintianer");
                        repairOrderCheckStatus = data.getStringExtra("repairOrderCheckStatus");
                        startTime = data.getStringExtra("startTime");
                        endTime = data.getStringExtra("endTime");
                        break;
                }
            }
            pageIndex=1;
            TravelSegmentList("refresh");
        }
    }

    // 行程列表
    private void TravelSegmentList(String refreshType) {
        // Sends pageIndex as a string with a fixed page size of "10" plus the current filters.
        // refreshType decides how the result is applied: "refresh" replaces the rows and any other
        // value appends them.
        ApiWrapper.TravelSegmentList(String.valueOf(pageIndex), "10",companyCode,maintianer,repairOrderCheckStatus,startTime,endTime)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<TravelSegmentBean>(this){
                    @Override
                    public void onSuccess(TravelSegmentBean result) {
                        if (result.getSuccess()){
                            List<TravelSegmentBean.DataBean.DataListBean> dataListBeans = result.getData().getData();
                            if (refreshType.equals("refresh")){
                                // A refresh result replaces the whole list, even when it holds no
                                // rows.
                                mAdapter.setNewInstance(dataListBeans);
                                inflate.refreshLayout.finishRefresh(true);
                            }else {
                                // An empty load-more page undoes the earlier increment. For
                                // example, pageIndex 3 becomes 4, page 4 returns no rows,
                                // pageIndex goes back to 3, and the layout is marked as having no
                                // more data.
                                if (dataListBeans.size()==0){
                                    pageIndex--;
                                    inflate.refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    mAdapter.addData(dataListBeans);
                                    inflate.refreshLayout.finishLoadMore(true);
                                }
                            }
                        }else {
                            // Both indicators are closed as failed; a failed load-more steps the
                            // page back so the next one asks for it again.
                            if (!refreshType.equals("refresh")) pageIndex--;
                            inflate.refreshLayout.finishRefresh(false);
                            inflate.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // An error reported through BaseObserver is handled like an unsuccessful
                        // result, and its text is also shown in a toast.
                        if (!refreshType.equals("refresh")) pageIndex--;
                        inflate.refreshLayout.finishRefresh(false);
                        inflate.refreshLayout.finishLoadMore(false);
                        ToastUtil.showShort(RouteActivity.this,error);
                    }
                });
    }
}
