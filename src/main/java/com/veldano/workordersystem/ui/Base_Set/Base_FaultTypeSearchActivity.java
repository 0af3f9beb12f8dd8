/*
 * Lets the user narrow fault types by water company and failure type, then hands the choices back
 * to the screen that started it. The company list is loaded in initData and held in
 * companyListData. The failure type list is fetched again on each tap of the type row, filtered by
 * the company currently chosen, and shown in a popup once it arrives. The picks are kept in
 * companyCode and failureTypeId, and the toolbar text button returns them as the extras
 * "companyCode" and "type" with RESULT_OK.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityBaseFaultTypeSearchBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.GetEquipmentFailureTypesBean;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class Base_FaultTypeSearchActivity extends BaseActivity implements View.OnClickListener {


    private ActivityBaseFaultTypeSearchBinding binding;
    private List<GetWaterCompanyListBean.DataBean> companyListData = new ArrayList<>();
    /**
     * Id of the chosen failure type, null until one is picked. Choosing a different company
     * afterwards does not clear it.
     */
    private String failureTypeId;
    /**
     * Null until a company is picked. It is also the filter passed to GetEquipmentFailureTypes, so
     * tapping the type row first sends a null code.
     */
    private String companyCode;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityBaseFaultTypeSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(binding.toolbar.toolbarBg, this, getWindow());
        // Swaps the toolbar search icon for its text button, which confirms the search.
        binding.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        binding.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        binding.toolbar.toolbarTvTitle.setText("搜索");
        binding.toolbar.toolbarIvBack.setOnClickListener(this);
        binding.toolbar.toolbarTvSearch.setOnClickListener(this);

        binding.searchRlCompany.setOnClickListener(this);
        binding.searchLlType.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // The company list is requested here; the company popup shows whatever has arrived by the
        // time the row is tapped.
        GetWaterCompanyList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.search_rl_company:
                // items[i] is the name of companyListData.get(i), so which maps straight back to
                // the matching company code.
                String[] items = new String[companyListData.size()];
                for (int i = 0; i < companyListData.size(); i++) {
                    items[i] = companyListData.get(i).getWC_CompanyName();
                }
                new XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .maxHeight(ScreenUtils.getScreenHeight(this))
                        .asBottomList("", items, (which, text) -> {
                            binding.searchTvCompany.setText(text);
                            companyCode = companyListData.get(which).getWC_CompanyCode();
                        })
                        .show();
                break;
            case R.id.search_ll_type:
                // Nothing is cached: every tap requests types for the current companyCode, and the
                // popup opens only after a reply that reports success.
                GetEquipmentFailureTypes();
                break;
            case R.id.toolbar_tv_search:
                // Reuses the launching intent as the result, so its original extras travel back
                // with the two picks, either of which may still be null.
                Intent intent = getIntent();
                intent.putExtra("type", failureTypeId);
                intent.putExtra("companyCode", companyCode);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean result) {
                        if (result.getSuccess()) {
                            List<GetWaterCompanyListBean.DataBean> data = result.getData();
                            // Clear then addAll replaces the contents in place; a response
                            // reporting failure leaves the previous list untouched and shows no
                            // message.
                            companyListData.clear();
                            companyListData.addAll(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_FaultTypeSearchActivity.this, msg);
                    }
                });
    }

    private void GetEquipmentFailureTypes() {
        ApiWrapper.GetEquipmentFailureTypes(companyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetEquipmentFailureTypesBean>(this) {
                    @Override
                    public void onSuccess(GetEquipmentFailureTypesBean result) {
                        if (result.getSuccess()) {
                            List<GetEquipmentFailureTypesBean.DataBean> data = result.getData();
                            // data is captured by the click lambda, so which indexes the same list
                            // the labels came from; for example, choosing the third label stores
                            // the third entry's id.
                            String[] items = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                items[i] = data.get(i).getEquipmentFailureType();
                            }
                            new XPopup.Builder(Base_FaultTypeSearchActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(Base_FaultTypeSearchActivity.this))
                                    .asBottomList("", items, (which, text) -> {
                                        binding.searchTvType.setText(text);
                                        failureTypeId = data.get(which).getId();
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_FaultTypeSearchActivity.this, msg);
                    }
                });
    }
}
