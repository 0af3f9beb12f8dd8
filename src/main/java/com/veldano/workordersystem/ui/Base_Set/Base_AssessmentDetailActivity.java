/*
 * Add, edit or view one assessment rule, depending on the "type" extra: "ADD", "MODIFY" or
 * "DETAIL". In MODIFY and DETAIL modes the record is fetched by id and its company and person-type
 * codes are stored in companyCode and roleCode. In ADD and MODIFY modes the company and role-type
 * lists are also loaded, to feed the bottom-sheet pickers. Save checks the fields, then posts id,
 * codes and scores. On success it returns RESULT_OK so the list screen reloads.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.EvaluationGetRoleTypesBean;
import com.veldano.workordersystem.bean.EvaluationParamDetailBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityBaseAssessmentDetailBinding;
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
 * 基础设置-考核详情
 */
public class Base_AssessmentDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBaseAssessmentDetailBinding inflate;
    /**
     * "0" when adding; otherwise the id of the record being edited or viewed. It is sent unchanged
     * to both the detail and save requests.
     */
    private String id;//参数 ID
    private final List<GetWaterCompanyListBean.DataBean> companyListData = new ArrayList<>();//供水公司列表
    private final List<EvaluationGetRoleTypesBean.DataBean> roleListData = new ArrayList<>();//人员类型
    /**
     * An empty string means not yet chosen, and save tests against "". A picker choice or the
     * loaded record replaces it.
     */
    private String companyCode = "";
    private String roleCode = "";

    /**
     * Always uses request code 1003. On a RESULT_OK from save, the list screen reloads page 1.
     */
    public static void startBaseAssessmentDetailActivity(Activity context, String type, String id) {
        Intent intent = new Intent(context, Base_AssessmentDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, 1003);
    }

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityBaseAssessmentDetailBinding.inflate(getLayoutInflater());
        return inflate;
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        String type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");

        switch (type) {
            case "ADD": //添加
                inflate.toolbar.toolbarTvTitle.setText("添加考核管理");
                inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
                // Only ADD mode makes the company row clickable. In MODIFY mode the arrow is
                // hidden and the company loaded from the record is kept.
                inflate.detailLlCompany.setOnClickListener(this);
                GetWaterCompanyList();
                EvaluationGetRoleTypes();
                break;
            case "MODIFY": //修改
                inflate.toolbar.toolbarTvTitle.setText("编辑考核管理");
                inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
                inflate.detailIvCompany.setVisibility(View.GONE);
                // The detail request and both picker lists run as separate requests with no
                // ordering between them. Picker lists stay empty until their own responses arrive.
                EvaluationParamDetails();
                GetWaterCompanyList();
                EvaluationGetRoleTypes();
                break;
            case "DETAIL": //详情
                inflate.toolbar.toolbarTvTitle.setText("考核管理详情");
                inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
                inflate.detailLlBg.setVisibility(View.VISIBLE);
                inflate.detailIvCompany.setVisibility(View.GONE);
                EvaluationParamDetails();
                break;
        }
        // Runs after the switch, so the search icon is hidden in every mode, not only DETAIL.
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setText("保存");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        // The person-type row is clickable in all three modes. Its picker uses roleListData, which
        // is loaded only in ADD and MODIFY.
        inflate.detailPersonTypeName.setOnClickListener(this);
    }

    /**
     * 获取考核管理详情
     */
    private void EvaluationParamDetails() {
        ApiWrapper.EvaluationParamDetail(this.id).compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<EvaluationParamDetailBean>(this) {
            @Override
            public void onSuccess(EvaluationParamDetailBean entity) {
                if (entity.getSuccess()) {
                    EvaluationParamDetailBean.DataBean entityData = entity.getData();
                    // With success but no data, the fields and codes keep their previous values.
                    if (entityData == null) return;
                    // Storing the codes lets a MODIFY save pass validation without the user
                    // picking the company or person type again.
                    companyCode = entityData.getWaterCompanyCode();
                    roleCode = entityData.getPersonType();
                    inflate.detailTvCompany.setText(entityData.getWaterCompanyName());
                    inflate.detailTvBonus.setText(entityData.getBonus());
                    inflate.detailTvDeduction.setText(entityData.getDeduction());
                    inflate.detailPersonType.setText(entityData.getPersonTypeName());
                } else {
                    ToastUtil.showShort(Base_AssessmentDetailActivity.this, entity.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(Base_AssessmentDetailActivity.this, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                EvaluationParamSave();
                break;
            case R.id.detail_ll_company:
                // Names are built when the user taps, from whatever has loaded so far. If the
                // company list has not arrived yet, the picker shows no entries.
                String[] companyNames = new String[companyListData.size()];
                for (int i = 0; i < companyListData.size(); i++) {
                    companyNames[i] = companyListData.get(i).getWC_CompanyName();
                }
                new XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .maxHeight(ScreenUtils.getScreenHeight(this))
                        .asBottomList("", companyNames,
                                (position, text) -> {
                                    inflate.detailTvCompany.setText(text);
                                    // The picker position indexes companyListData directly, which
                                    // works because companyNames was filled in the same order.
                                    companyCode = companyListData.get(position).getWC_CompanyCode();
                                }).show();
                break;
            case R.id.detail_person_type_name:
                String[] roleNames = new String[roleListData.size()];
                for (int i = 0; i < roleListData.size(); i++) {
                    roleNames[i] = roleListData.get(i).getText();
                }
                new XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .maxHeight(ScreenUtils.getScreenHeight(this))
                        .asBottomList("", roleNames,
                                (position, text) -> {
                                    inflate.detailPersonType.setText(text);
                                    roleCode = roleListData.get(position).getValue();
                                }).show();
                break;

        }
    }

    /*
     *新增/编辑配置
     */
    private void EvaluationParamSave() {
        // id is "0" for a new record and the existing id when editing.
        String bonus = inflate.detailTvBonus.getText().toString();
        String deduction = inflate.detailTvDeduction.getText().toString();

        // Checks run in a fixed order and stop at the first gap; nothing is sent until all four
        // pass. For example, with a company chosen but a blank bonus, only the bonus prompt is
        // shown.
        if (this.companyCode.equals("")) {
            ToastUtil.showShort(this, "请选择供水公司");
        } else if (bonus.equals("")) {
            ToastUtil.showShort(this, "请输入考核加分");
        } else if (deduction.equals("")) {
            ToastUtil.showShort(this, "请输入考核减分");
        } else if (this.roleCode.equals("")) {
            ToastUtil.showShort(this, "请选择人员类型");
        } else {
            ApiWrapper.EvaluationParamSave(id, companyCode, bonus, deduction, roleCode)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                        @Override
                        public void onSuccess(CommonResponseBean entity) {
                            ToastUtil.showShort(Base_AssessmentDetailActivity.this, entity.getMsg());
                            if (entity.getSuccess()) {
                                //关闭后先刷新前面的页面
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.showShort(Base_AssessmentDetailActivity.this, msg);
                        }
                    });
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
                            // Clearing first means a repeated call replaces the list instead of
                            // adding duplicates.
                            companyListData.clear();
                            companyListData.addAll(entity.getData());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_AssessmentDetailActivity.this, msg);
                    }
                });
    }


    /*
    获取人员类型列表
    */
    private void EvaluationGetRoleTypes() {
        ApiWrapper.EvaluationGetRoleTypes()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<EvaluationGetRoleTypesBean>(this) {
                    @Override
                    public void onSuccess(EvaluationGetRoleTypesBean entity) {
                        if (entity.getSuccess()) {
                            // Same replace-not-append rule as the company list.
                            roleListData.clear();
                            roleListData.addAll(entity.getData());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_AssessmentDetailActivity.this, msg);
                    }
                });
    }
}
