/*
 * Shows, creates or edits a dispatch-setting record, chosen by the "type" extra. DETAIL and MODIFY
 * load the record by id, ADD and MODIFY load the water-company list, and only ADD makes the
 * company row clickable. Picking a company from the bottom list stores its code in companyCode,
 * which RepairOrderSave checks along with the two length fields before posting. A successful save
 * sets RESULT_OK and closes, so a caller that used startBase_DistributeDetailActivity receives it
 * under request code 1003. Network results arrive on the main thread through RxSchedulers.io_main,
 * so views are updated directly in the callbacks.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.bean.RepairOrderDetailBean;
import com.veldano.workordersystem.databinding.ActivityBaseDistributeDetailBinding;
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

public class Base_DistributeDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBaseDistributeDetailBinding inflate;

    /**
     * id comes from the launching intent. companyCode is filled either from the loaded record or
     * from the picker, and it is the only company value sent on save.
     */
    private String id, companyCode;
    /**
     * Kept in the same order as the names shown in the picker, so a picked position indexes
     * straight back into this list.
     */
    private List<GetWaterCompanyListBean.DataBean> companyListData = new ArrayList<>();


    //如果上个界面需要结果，用这个方法启动
    public static void startBase_DistributeDetailActivity(Activity context, String type, String id) {
        Intent intent = new Intent(context, Base_DistributeDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        // Request code 1003 identifies this screen's result to the calling activity.
        context.startActivityForResult(intent, 1003);
    }

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityBaseDistributeDetailBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg,this,getWindow());

        String type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // An unrecognised type leaves the title unset and loads nothing.
        switch (type) {
            case "DETAIL":
                inflate.toolbar.toolbarTvTitle.setText("工单派发详情");
                inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);

                inflate.detailLlBg.setVisibility(View.VISIBLE);//可设置时间得背景
                inflate.detailIvCompany.setVisibility(View.GONE);//选择供水公司
                RepairOrderDetails();
                break;

            case "ADD":
                inflate.toolbar.toolbarTvTitle.setText("添加工单派发");
                inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);//保存
                inflate.detailLlCompany.setOnClickListener(this);//添加点击监听
                //初始化供水列表
                GetWaterCompanyList();
                break;

            case "MODIFY":
                inflate.toolbar.toolbarTvTitle.setText("编辑工单派发");
                inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);//保存
                inflate.detailIvCompany.setVisibility(View.GONE);
                RepairOrderDetails();
                GetWaterCompanyList();
                break;

            default:
                break;
        }
        // These run after the switch for every type, so the search icon stays hidden and the text
        // button always reads save and is wired to onClick.
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setText("保存");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_ll_company:
                // Names are copied in list order. If the company list has not loaded yet or its
                // load failed, the array is empty and the popup offers nothing to pick.
                String[] strings = new String[companyListData.size()];
                for (int i = 0; i < companyListData.size(); i++) {
                    strings[i] = companyListData.get(i).getWC_CompanyName();
                }
                new XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .maxHeight(ScreenUtils.getScreenHeight(this))
                        .asBottomList("", strings, (position, text) -> {
                            inflate.detailTvCompany.setText(text);
                            // position indexes companyListData, which only matches the shown names
                            // while the list is not replaced between opening the popup and
                            // picking.
                            companyCode = companyListData.get(position).getWC_CompanyCode();
                        }).show();
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                RepairOrderSave();
                break;
        }
    }

    //获取工单详情
    private void RepairOrderDetails() {
        ApiWrapper.RepairOrderDetails(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderDetailBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderDetailBean result) {
                        // On success the code and the name fill companyCode and the company label
                        // together, so saving without repicking keeps the loaded company.
                        if (result.getSuccess()) {
                            RepairOrderDetailBean.DataBean data = result.getData();
                            if (data != null) {
                                companyCode = data.getWaterCompanyCode();//供水公司代码
                                inflate.detailTvCompany.setText(data.getWaterCompanyName());//供水公司名称
                                inflate.detailTvRepair.setText(data.getSendDateLength());//派发时长
                                inflate.detailTvReview.setText(data.getPriviewByDateLenggth());//审核时长
                            }
                        } else {
                            ToastUtil.showShort(Base_DistributeDetailActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(Base_DistributeDetailActivity.this, error);
                    }
                });
    }

    //工单信息保存
    private void RepairOrderSave() {
        //工单ID
        String workId = id;
        // 供水公司
        String company = companyCode;
        // 派发时长
        String repairTime = Objects.requireNonNull(inflate.detailTvRepair.getText()).toString();
        //审核时长
        String reviewTime = Objects.requireNonNull(inflate.detailTvReview.getText()).toString();
        // Checks run in the order company, dispatch length, review length. The first empty one
        // shows its prompt and nothing is sent.
        if (companyCode == null || companyCode.equals("")) {
            ToastUtil.showShort(Base_DistributeDetailActivity.this, "请选择供水公司");
            return;
        }
        if (repairTime.equals("")) {
            ToastUtil.showShort(Base_DistributeDetailActivity.this, "请输入派发时间");
            return;
        }
        if (reviewTime.equals("")) {
            ToastUtil.showShort(Base_DistributeDetailActivity.this, "请输入审核时间");
            return;
        }

        // workId is the id extra exactly as the caller passed it, including in ADD mode.
        ApiWrapper.RepairOrderSave(workId, company, repairTime, reviewTime)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        // The server message is shown for both outcomes. Only a successful
                        // response returns RESULT_OK and closes the screen; a failed one leaves
                        // the form open for correction.
                        ToastUtil.showShort(Base_DistributeDetailActivity.this, result.getMsg());
                        if (result.getSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }

                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(Base_DistributeDetailActivity.this, error);
                    }
                });

    }

    //获取水司信息
    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean result) {
                        if (result.getSuccess()) {
                            //水司集合
                            companyListData.clear();
                            companyListData.addAll(result.getData());

                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(Base_DistributeDetailActivity.this, error);
                    }
                });
    }
}
