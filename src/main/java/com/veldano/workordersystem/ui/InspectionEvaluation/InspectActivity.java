/*
 * Shows a paged, pull-to-refresh list of village inspection records, filtered by company, station,
 * country and a start and end time, and opens the screens that add, check or show a record. The
 * menu entry in the launching intent supplies the title and the permission values. Those values
 * decide whether the add icon shows and, through the adapter, whether each row's check button
 * shows. Refresh and load-more both go through VillageInspectionList and page with the inherited
 * pageIndex. The search, add and check screens are started for results, and any OK result that
 * carries data reloads the list from page 1.
 */
package com.veldano.workordersystem.ui.InspectionEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.bean.VillageInspectionListBean;
import com.veldano.workordersystem.databinding.ActivityInspectionBinding;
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

public class InspectActivity extends BaseActivity implements View.OnClickListener {
    private ActivityInspectionBinding inflate;
    private InspectAdapter mAdapter;
    /**
     * The three codes stay null until a search result supplies them; the two times get defaults at
     * the end of initWidget.
     */
    private String companyCode, stationCode, countryCode, startTime, endTime;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityInspectionBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        MyThemeUtil.setImageViewTheme(inflate.inspectionIvAdd, this);
        GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean = (GetOperatorMenuListBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("childrenBean");
        // Joins the menu's permission values with commas into one string, which both the add icon
        // here and the adapter's check button test.
        String permissionValuesStr = String.join(",", childrenBean.getPermissionValues());
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.ADD, inflate.inspectionIvAdd);
        inflate.toolbar.toolbarTvTitle.setText(childrenBean.getTitle());
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setOnClickListener(this);
        inflate.inspectionIvAdd.setOnClickListener(this);
        inflate.inspectionRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InspectAdapter(R.layout.adapter_inspection, permissionValuesStr);
        inflate.inspectionRecyclerview.setAdapter(mAdapter);
        // Only these two child views report clicks to the listener below; no item click listener
        // is set on the row itself.
        mAdapter.addChildClickViewIds(R.id.inspection_check, R.id.inspection_detail);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter item at the clicked position supplies the record id handed to the add
            // screen.
            VillageInspectionListBean.DataBean.DataListBean item = (VillageInspectionListBean.DataBean.DataListBean) adapter.getItem(position);
            Intent intent;
            switch (view.getId()) {
                // Check opens the add screen in CHECK mode for a result, so an OK result reloads
                // the list; detail uses plain startActivity, so viewing a record never triggers a
                // reload.
                case R.id.inspection_check:
                    intent = new Intent(InspectActivity.this, InspectAddActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", "CHECK");
                    startActivityForResult(intent, 1003);
                    break;
                case R.id.inspection_detail:
                    intent = new Intent(InspectActivity.this, InspectAddActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", "DETAIL");
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        smartRefresh();

        // The default range ends at DateUtil.getStringDate(). Its start is derived from that value
        // by DateUtil.getPreviousDay.
        endTime = DateUtil.getStringDate();
        startTime = DateUtil.getPreviousDay(endTime);
    }

    private void smartRefresh() {
        inflate.refreshLayout.autoRefresh();
        inflate.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        inflate.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets to the first page before asking, so the list it replaces always
            // begins at page 1.
            pageIndex = 1;
            VillageInspectionList("refresh");
        });
        inflate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number advances before the request. If that page comes back empty or
            // fails, it is stepped back.
            pageIndex++;
            VillageInspectionList("loadMore");
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_search:
                Intent search = new Intent(this, InspectSearchActivity.class);
                startActivityForResult(search, 1001);
                break;
            case R.id.inspection_iv_add:
                // A new record is opened with id "0" and type ADD under request 1002, so an OK
                // result from that screen reloads the list.
                Intent add = new Intent(InspectActivity.this, InspectAddActivity.class);
                add.putExtra("id", "0");
                add.putExtra("type", "ADD");
                startActivityForResult(add, 1002);
                break;
        }
    }

    private void VillageInspectionList(String refreshType) {
        // Requests the page in pageIndex with a fixed size of 10 and all five filters; any filter
        // that is still null is passed as null.
        ApiWrapper.VillageInspectionList(String.valueOf(pageIndex), "10",
                companyCode, stationCode, countryCode, startTime, endTime)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<VillageInspectionListBean>(this) {
                    @Override
                    public void onSuccess(VillageInspectionListBean villageInspectionListBean) {
                        if (villageInspectionListBean.getSuccess()) {
                            List<VillageInspectionListBean.DataBean.DataListBean> dataList = villageInspectionListBean.getData().getData();
                            // A refresh replaces the rows as a whole, so an empty first page just
                            // clears the list.
                            if (refreshType.equals("refresh")) {
                                mAdapter.setNewInstance(dataList);
                                inflate.refreshLayout.finishRefresh(true);
                            } else {
                                // Worked case: with pages 1 to 3 shown, load-more sets pageIndex
                                // to 4. An empty page 4 drops it back to 3, and the footer shows
                                // that there is no more data.
                                if (dataList.size() == 0) {
                                    pageIndex--;
                                    inflate.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mAdapter.addData(dataList);
                                    inflate.refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            // Both indicators are stopped because this branch does not check which
                            // kind of request it answers; a failed load-more steps the page back.
                            if (!refreshType.equals("refresh")) pageIndex--;
                            inflate.refreshLayout.finishRefresh(false);
                            inflate.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String code) {
                        // Errors roll the page back just as an unsuccessful response does, then
                        // show the returned text as a toast.
                        if (!refreshType.equals("refresh")) pageIndex--;
                        inflate.refreshLayout.finishRefresh(false);
                        inflate.refreshLayout.finishLoadMore(false);
                        ToastUtil.showShort(InspectActivity.this, code);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            // Only request 1001 carries filters; results from the add (1002) and check (1003)
            // screens skip the switch and leave the filters unchanged.
            switch (requestCode) {
                case 1001:
                    // Each filter is overwritten, so an extra missing from the returned intent
                    // becomes null instead of keeping its old value.
                    companyCode = data.getStringExtra("companyCode");
                    stationCode = data.getStringExtra("stationCode");
                    countryCode = data.getStringExtra("countryCode");
                    startTime = data.getStringExtra("startTime");
                    endTime = data.getStringExtra("endTime");
                    break;
            }
            // Every OK result with data, from any of the three requests, restarts at page 1 and
            // reloads the list from its first page.
            pageIndex = 1;
            VillageInspectionList("refresh");
        }
    }
}
