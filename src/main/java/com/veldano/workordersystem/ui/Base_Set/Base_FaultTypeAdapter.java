/*
 * Binds each fault-type record to a row showing the company name, the fault type, the repair
 * length with the day unit, and the bonus and deduction texts. Every bind checks the permission
 * string given at construction to set the modify and delete buttons. It then applies the theme to
 * the company label and modify button, so a recycled row gets its state set again on each bind.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.FailureTypeListBean;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class Base_FaultTypeAdapter extends BaseQuickAdapter<FailureTypeListBean.DataBean.DataBean1, BaseViewHolder> {

    /**
     * Comma-separated permission values, shared by every row and fixed for the adapter's lifetime.
     */
    private final String permissionValuesStr;

    public Base_FaultTypeAdapter(int layoutResId, String permissionValuesStr) {
        super(layoutResId);
        this.permissionValuesStr = permissionValuesStr;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FailureTypeListBean.DataBean.DataBean1 dataBean1) {
        baseViewHolder.setText(R.id.fault_tv_company, dataBean1.getWaterCompanyName());//供水公司名称
        baseViewHolder.setText(R.id.fault_tv_type, dataBean1.getEquipmentFailureType());//类型名称
        // repairDays is concatenated with the day unit, so 5 shows as 5天.
        baseViewHolder.setText(R.id.fault_tv_time, dataBean1.getRepairDays() + "天");//维修时长
        baseViewHolder.setText(R.id.fault_tv_bonus, dataBean1.getBonus());//奖励说明
        baseViewHolder.setText(R.id.fault_tv_deduction, dataBean1.getDeduction());//扣款说明

        AppCompatTextView tvModify = baseViewHolder.getView(R.id.fault_tv_modify);
        AppCompatTextView tvDelete = baseViewHolder.getView(R.id.fault_tv_delete);

        //按钮权限
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.EDIT, tvModify);
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.DELETE, tvDelete);

        TextView fault_tv_company= baseViewHolder.getView(R.id.fault_tv_company);
        TextView fault_tv_modify= baseViewHolder.getView(R.id.fault_tv_modify);

        MyThemeUtil.setBtnTheme(fault_tv_company,baseViewHolder.itemView.getContext());
        MyThemeUtil.setBtnTheme(fault_tv_modify,baseViewHolder.itemView.getContext());
    }
}
