/*
 * Binds each dispatch-setting record to a list row, showing the water company name, the operator
 * field and the dispatch length followed by the day unit. The permission string given at
 * construction is kept for the adapter's lifetime and is checked on every bind, so the modify and
 * delete buttons of each row follow the same permissions. The company label and modify button then
 * get the current theme.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.RepairOrderListBean;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class Base_DistributeAdapter extends BaseQuickAdapter<RepairOrderListBean.DataBean.DataListBean, BaseViewHolder> {

    /**
     * Comma-separated permission values, fixed for the adapter's lifetime, so changed permissions
     * need a new adapter.
     */
    private final String permissionValuesStr;

    public Base_DistributeAdapter(int layoutResId, String permissionValuesStr) {
        super(layoutResId);
        this.permissionValuesStr = permissionValuesStr;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RepairOrderListBean.DataBean.DataListBean dataListBean) {
        baseViewHolder.setText(R.id.distribute_tv_company, dataListBean.getWaterCompanyName());
        baseViewHolder.setText(R.id.distribute_tv_type, dataListBean.getOperator());
        // The length is concatenated with the day unit, so a value of 3 shows as 3天.
        baseViewHolder.setText(R.id.distribute_tv_time, dataListBean.getSendDateLength() + "天");


        AppCompatTextView tvModify = baseViewHolder.getView(R.id.distribute_tv_modify);
        AppCompatTextView tvDelete = baseViewHolder.getView(R.id.distribute_tv_delete);

        //按钮权限
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.EDIT, tvModify);
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.DELETE, tvDelete);

        TextView  distribute_tv_company= baseViewHolder.getView(R.id.distribute_tv_company);
        TextView  distribute_tv_modify= baseViewHolder.getView(R.id.distribute_tv_modify);

        MyThemeUtil.setBtnTheme(distribute_tv_company,baseViewHolder.itemView.getContext());
        MyThemeUtil.setBtnTheme(distribute_tv_modify,baseViewHolder.itemView.getContext());
    }
}
