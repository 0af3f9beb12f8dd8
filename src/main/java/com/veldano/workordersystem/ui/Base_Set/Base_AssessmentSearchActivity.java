/*
 * Lets the user pick a water-supply company as the filter for the assessment list. The company
 * list is fetched when the screen's data is initialised. Tapping the company row shows those names
 * in a bottom-sheet picker and stores the chosen company's code. The search action returns that
 * code as the "companyCode" extra with RESULT_OK, which the list screen reads for request 1001
 * before reloading.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityBaseAssessmentSearchBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础设置-考核管理-搜索
 */
public class Base_AssessmentSearchActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBaseAssessmentSearchBinding inflate;
    /**
     * Filled by GetWaterCompanyList. Picker positions index into it, so its order must match the
     * names shown.
     */
    private final List<GetWaterCompanyListBean.DataBean> companyListData = new ArrayList<>();
    /**
     * Null until a company is picked. If the user searches without picking, a null extra is
     * returned and the list reloads with a null filter.
     */
    private String companyCode;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityBaseAssessmentSearchBinding.inflate(getLayoutInflater());
        return inflate;
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvTitle.setText("搜索");

        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);

        //点击供水公司
        inflate.searchRlCompany.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The company list is requested once, when data initialisation runs.
        GetWaterCompanyList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                // The launching intent is reused to carry the result extra back to the list
                // screen.
                Intent intent = getIntent();
                intent.putExtra("companyCode", companyCode);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.search_rl_company:
                // Names are built when the user taps. If the company list has not loaded yet, the
                // picker is empty.
                final String[] companyNames = new String[companyListData.size()];
                for (int i = 0; i < companyListData.size(); i++) {
                    companyNames[i] = companyListData.get(i).getWC_CompanyName();
                }
                new XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .maxHeight(ScreenUtils.getScreenHeight(this))
                        .asBottomList("", companyNames,
                                (position, text) -> {
                                    inflate.searchTvCompany.setText(text);
                                    // The picker position maps straight into companyListData,
                                    // since companyNames was built from it in the same order.
                                    companyCode = companyListData.get(position).getWC_CompanyCode();
                                }).show();
                break;
        }
    }

    /*
    获取供水公司列表
    */
    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean entity) {
                        if (entity.getSuccess()) {
                            // The list is replaced rather than appended, so a second load does not
                            // leave duplicate entries.
                            companyListData.clear();
                            companyListData.addAll(entity.getData());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_AssessmentSearchActivity.this, msg);
                    }
                });
    }

}
