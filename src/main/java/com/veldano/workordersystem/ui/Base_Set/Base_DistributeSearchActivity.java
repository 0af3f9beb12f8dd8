/*
 * Lets the user pick a water company as a filter and hands its code back to the caller. The
 * company list is fetched once in initData. Tapping the company row shows the loaded names in a
 * bottom list, and the chosen position maps back to a code stored in companyCode. The text button
 * returns that code in the result intent with RESULT_OK, while the back icon closes without
 * setting a result.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityBaseDistributeSearchBinding;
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

public class Base_DistributeSearchActivity extends BaseActivity implements View.OnClickListener {


    private ActivityBaseDistributeSearchBinding inflate;

    /**
     * Stays null until a company is picked.
     */
    private String companyCode;
    /**
     * Final and only ever cleared and refilled, so picker positions match the names as long as no
     * reload lands while the popup is open.
     */
    private final List<GetWaterCompanyListBean.DataBean> companyListData = new ArrayList<>();//供水公司

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityBaseDistributeSearchBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg,this,getWindow());
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvTitle.setText("搜索");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.searchRlCompany.setOnClickListener(this);//供水公司
    }

    @Override
    protected void initData() {
        super.initData();
        GetWaterCompanyList();
    }

    //获取水司列表
    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean result) {
                        // A failed response keeps whatever list was already loaded; on a first
                        // load that means an empty picker.
                        if(result.getSuccess()){
                            //水司集合
                            companyListData.clear();
                            companyListData.addAll(result.getData());
                        }
                    }
                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(Base_DistributeSearchActivity.this, error);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_rl_company:
                // One name per loaded company, in list order. Before the list arrives the popup is
                // empty.
                String[] strings = new String[companyListData.size()];
                for (int i = 0; i < companyListData.size(); i++) {
                    strings[i] = companyListData.get(i).getWC_CompanyName();
                }
                new XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .maxHeight(ScreenUtils.getScreenHeight(this))
                        .asBottomList("", strings, (position, text) -> {
                            inflate.searchTvCompany.setText(text);
                            companyCode = companyListData.get(position).getWC_CompanyCode();

                        }).show();
                break;
            // Leaving this way sets no result code or data.
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                // The launching intent is reused as the result with companyCode added. If nothing
                // was picked, the extra is null and the caller reads null.
                Intent data = getIntent();
                data.putExtra("companyCode", companyCode);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

}
