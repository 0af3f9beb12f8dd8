/*
 * Shows one fault type record in one of three modes chosen by the launching intent's "type" extra:
 * DETAIL loads and displays it, MODIFY loads it and shows the save button, and ADD starts empty
 * and lets the user pick a water company. The record comes from FailureTypeDetails and the company
 * choices from GetWaterCompanyList. Both arrive through RxSchedulers.io_main before they touch the
 * views. The companyCode and id fields are shared by the loading, picking and saving paths:
 * loading or picking fills companyCode, and FailureTypeSave sends it with the id from the intent.
 * A successful save returns RESULT_OK to the caller and closes the screen.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.FailureTypeDetailBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityBaseFaultTypeDetailBinding;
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
import java.util.Objects;

public class Base_FaultTypeDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Assigned in getViewBinding; every view access in this class goes through it.
     */
    private ActivityBaseFaultTypeDetailBinding binding;
    /**
     * Company choices in server order; the picker builds its labels from this list by index, so
     * label i and entry i describe the same company.
     */
    private List<GetWaterCompanyListBean.DataBean> companyListData = new ArrayList<>();
    /**
     * An empty string means no company is chosen, and FailureTypeSave refuses to submit while it
     * is empty. It is filled either from the loaded record or from the picker.
     */
    private String companyCode = "";
    /**
     * Record id from the launching intent, used both to load the record and as the first argument
     * of the save call; it is null when the caller puts no "id" extra.
     */
    private String id;

    /**
     * type:  MODIFY 编辑   DETAIL 详情     ADD 添加
     */
    public static void startBase_FaultTypeDetailActivity(Activity activity, String type, String id) {
        // The "type" extra selects the mode in initWidget, and "id" identifies the record to load
        // and save.
        Intent intent = new Intent(activity, Base_FaultTypeDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        // Request code 1003 lets the caller match the result. A successful save finishes with
        // RESULT_OK.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Keeps the inflated binding in a field as well as returning it, so the other methods can
        // reach the views.
        binding = ActivityBaseFaultTypeDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

        MyThemeUtil.initTheme(binding.toolbar.toolbarBg, this, getWindow());
        String type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // The type extra must be present, since a switch on a null String throws
        // NullPointerException. Any other value matches no case and gets only the shared toolbar
        // setup below.
        switch (type) {
            case "MODIFY":
                binding.toolbar.toolbarTvTitle.setText("编辑故障类型");
                binding.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
                binding.detailIvCompany.setVisibility(View.GONE);
                // Both requests start together and finish independently. The loaded record fills
                // companyCode, so a save passes the company check even though the company row gets
                // no click listener in this mode.
                FailureTypeDetails();
                GetWaterCompanyList();
                break;
            case "DETAIL":
                binding.toolbar.toolbarTvTitle.setText("故障详情");
                binding.toolbar.toolbarIvSearch.setVisibility(View.GONE);
                binding.detailLlBg.setVisibility(View.VISIBLE);

                binding.detailIvCompany.setVisibility(View.GONE);
                // This mode fetches no company list, because the company row is never made
                // clickable here.
                FailureTypeDetails();
                break;
            case "ADD":
                binding.toolbar.toolbarTvTitle.setText("添加故障类型");
                binding.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
                // Only ADD makes the company row clickable; in the other modes the company comes
                // from the loaded record.
                binding.detailLlCompany.setOnClickListener(this);
                GetWaterCompanyList();
                break;
        }
        // Runs for every mode after the switch, so the icon is always hidden and the text button
        // always reads 保存 and calls FailureTypeSave when tapped.
        binding.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        binding.toolbar.toolbarTvSearch.setText("保存");
        binding.toolbar.toolbarIvBack.setOnClickListener(this);
        binding.toolbar.toolbarTvSearch.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.detail_ll_company:
                // Labels are built at tap time from whatever the company list holds. Before
                // GetWaterCompanyList succeeds the list is empty and the popup shows no items.
                String[] items = new String[companyListData.size()];
                for (int i = 0; i < companyListData.size(); i++) {
                    items[i] = companyListData.get(i).getWC_CompanyName();
                }
                new XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .maxHeight(ScreenUtils.getScreenHeight(this))
                        .asBottomList("", items, (which, text) -> {
                            binding.detailTvCompany.setText(text);
                            // which is the tapped position, valid as an index because items was
                            // built in list order; for example, with companies A and B, tapping
                            // the second row stores B's code.
                            companyCode = companyListData.get(which).getWC_CompanyCode();
                        })
                        .show();
                break;
            case R.id.toolbar_tv_search:
                FailureTypeSave();
                break;
        }
    }

    /**
     * Loads the record for id and copies each field into the form. Views change only when the
     * response reports success and carries data; a failed response shows its message and leaves
     * the form as it was.
     */
    private void FailureTypeDetails() {
        ApiWrapper.FailureTypeDetails(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<FailureTypeDetailBean>(this) {
                    @Override
                    public void onSuccess(FailureTypeDetailBean result) {
                        if (result.getSuccess()) {
                            FailureTypeDetailBean.DataBean data = result.getData();
                            if (data != null) {
                                binding.detailTvCompany.setText(data.getWaterCompanyName());
                                // Storing the code lets a MODIFY save pass the company check
                                // without using the picker.
                                companyCode = data.getWaterCompanyCode();
                                binding.detailTvType.setText(data.getEquipmentFailureType());
                                binding.detailTvTime.setText(data.getRepairDays());
                                binding.detailTvBonus.setText(data.getBonus());
                                binding.detailTvDeduction.setText(data.getDeduction());
                                binding.detailTvRemake.setText(data.getRemark());
                            }

                        } else {
                            ToastUtil.showShort(Base_FaultTypeDetailActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_FaultTypeDetailActivity.this, msg);
                    }
                });
    }

    /**
     * Reads the form, validates it, then submits. Each check returns early, so one tap shows at
     * most one validation toast.
     */
    private void FailureTypeSave() {
        // requireNonNull throws if a view returns null text; an empty field yields "" and is
        // caught by the checks below.
        String type = Objects.requireNonNull(binding.detailTvType.getText()).toString();
        String repairDays = Objects.requireNonNull(binding.detailTvTime.getText()).toString();
        String bonus = Objects.requireNonNull(binding.detailTvBonus.getText()).toString();
        String deduction = Objects.requireNonNull(binding.detailTvDeduction.getText()).toString();
        String remark = Objects.requireNonNull(binding.detailTvRemake.getText()).toString();
        // Checks run in this order, so with both company and type empty the user sees only the
        // company message. Remark is the one field allowed to be empty.
        if (companyCode.equals("")) {
            ToastUtil.showShort(this, "请选择供水公司");
            return;
        }
        if (type.equals("")) {
            ToastUtil.showShort(this, "请输入故障类型");
            return;
        }
        if (repairDays.equals("")) {
            ToastUtil.showShort(this, "请输入维修时间");
            return;
        }
        if (bonus.equals("")) {
            ToastUtil.showShort(this, "请输入维修加分");
            return;
        }
        if (deduction.equals("")) {
            ToastUtil.showShort(this, "请输入维修减分");
            return;
        }
        // Values are sent as the entered strings; nothing here parses them as numbers.
        ApiWrapper.FailureTypeSave(id, companyCode, type, repairDays, bonus, deduction, remark)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        // The server message is shown whether or not the save succeeded. On
                        // failure the screen stays open with the entered values so they can be
                        // corrected.
                        ToastUtil.showShort(Base_FaultTypeDetailActivity.this, result.getMsg());
                        if (result.getSuccess()) {
                            // RESULT_OK tells the caller that started this screen with request
                            // code 1003 that the save went through.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_FaultTypeDetailActivity.this, msg);
                    }
                });
    }

    /**
     * Replaces companyListData with the server's list. A response reporting failure leaves the old
     * list and shows nothing; only onError shows a toast.
     */
    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean result) {
                        if (result.getSuccess()) {
                            List<GetWaterCompanyListBean.DataBean> data = result.getData();
                            // Clear then addAll keeps the same list object, which the picker reads
                            // on each tap.
                            companyListData.clear();
                            companyListData.addAll(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_FaultTypeDetailActivity.this, msg);
                    }
                });
    }
}
