/*
 * Shows a paged, pull-to-refresh list of evaluation forms, filtered by a company code and a
 * year-month string. initWidget takes the title from the menu entry in the launching intent, sets
 * the date filter to the current month and wires up the refresh layout. Both the refresh and
 * load-more listeners call EvaluationFormList: a refresh replaces the adapter contents from page
 * 1, and a load-more appends the next page. The page number is the inherited pageIndex, and every
 * response path keeps it in step with the pages shown. The search screen is started for request
 * 1001, and the filters it returns trigger a reload from page 1.
 */
package com.veldano.workordersystem.ui.InspectionEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.EvaluationFormListBean;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.databinding.ActivityAssessmentBinding;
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

public class AssessmentActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAssessmentBinding inflate;
    private AssessmentAdapter mAdapter;
    /**
     * Stays null until a search result supplies a value, so the first requests pass null to
     * ApiWrapper; the search screen sends an empty string when no company was picked.
     */
    private String companyCode;
    /**
     * Year-month filter in the yyyy-MM pattern. It starts at the current month from DateUtil and
     * is replaced by the date the search screen returns.
     */
    private String date;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityAssessmentBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        // The caller must put a serializable menu child under "childrenBean"; if that extra is
        // missing, this is null and the title call below throws.
        GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean = (GetOperatorMenuListBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("childrenBean");
        inflate.toolbar.toolbarTvTitle.setText(childrenBean.getTitle());
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setOnClickListener(this);
        inflate.assessmentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AssessmentAdapter(R.layout.adapter_assessment);
        inflate.assessmentRecyclerview.setAdapter(mAdapter);
        date = DateUtil.getUserDate("yyyy-MM");
        smartRefresh();
    }

    private void smartRefresh() {
        inflate.refreshLayout.autoRefresh();
        inflate.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        inflate.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always starts again at page 1, so the replaced list matches the first page
            // on the server.
            pageIndex = 1;
            EvaluationFormList("refresh");
        });
        inflate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number advances before the request. If that page comes back empty or
            // fails, it is stepped back.
            pageIndex++;
            EvaluationFormList("loadMore");
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_search:
                Intent search = new Intent(this, AssessmentSearchActivity.class);
                startActivityForResult(search, 1001);
                break;
        }
    }

    private void EvaluationFormList(String refreshType) {
        // Each call asks for the page in pageIndex with a fixed page size of 10, plus the current
        // company and date filters; refreshType only decides how the answer is applied.
        ApiWrapper.EvaluationFormList(String.valueOf(pageIndex), "10", companyCode, date)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<EvaluationFormListBean>(this) {
                    @Override
                    public void onSuccess(EvaluationFormListBean evaluationFormListBean) {
                        if (evaluationFormListBean.getSuccess()) {
                            List<EvaluationFormListBean.DataBean.DataListBean> dataList = evaluationFormListBean.getData().getData();
                            // A refresh swaps in the whole list, so an empty first page just shows
                            // an empty list and is not treated as the end of the data.
                            if (refreshType.equals("refresh")) {
                                mAdapter.setNewInstance(dataList);
                                inflate.refreshLayout.finishRefresh(true);
                            } else {
                                // Worked case: with pages 1 and 2 shown, load-more raises
                                // pageIndex to 3. An empty page 3 lowers it back to 2 and marks
                                // the footer as having no more data, so pageIndex again names the
                                // last page actually shown.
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
                        // Transport errors roll the page back the same way an unsuccessful
                        // response does, and also show the returned text as a toast.
                        if (!refreshType.equals("refresh")) pageIndex--;
                        inflate.refreshLayout.finishRefresh(false);
                        inflate.refreshLayout.finishLoadMore(false);
                        ToastUtil.showShort(AssessmentActivity.this, code);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries an intent reloads the list; a cancelled search keeps the
        // current filters and rows.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    companyCode = data.getStringExtra("companyCode");
                    date = data.getStringExtra("date");
                    break;
            }
            // A reload starts from page 1 whatever the request code, using the filters now held in
            // the fields.
            pageIndex = 1;
            EvaluationFormList("refresh");
        }
    }
}
