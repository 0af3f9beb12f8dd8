/*
 * Binds each assessment rule to a list row, showing company, bonus, deduction and person type.
 * Edit and delete buttons appear according to the permission string handed over by the list
 * screen, and theme styling is applied to the company and modify views.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.EvaluationParamListBean;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class Base_AssessmentAdapter extends BaseQuickAdapter<EvaluationParamListBean.DataBean.DataBeanList, BaseViewHolder> {
    /**
     * Comma-joined permission values from the menu entry, checked again for every row bound.
     */
    private final String permissionValuesStr;

    public Base_AssessmentAdapter(int layoutResId, String permissionValuesStr) {
        super(layoutResId);
        this.permissionValuesStr = permissionValuesStr;
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluationParamListBean.DataBean.DataBeanList item) {
        holder.setText(R.id.base_assessment_tv_company, item.getWaterCompanyName());
        holder.setText(R.id.base_assessment_tv_bonus, item.getBonus());
        holder.setText(R.id.base_assessment_tv_deduction, item.getDeduction());
        holder.setText(R.id.person_type, item.getPersonTypeName());

        AppCompatTextView modifyView = holder.getView(R.id.base_assessment_tv_modify);
        AppCompatTextView deleteView = holder.getView(R.id.base_assessment_tv_delete);

        // Visibility is applied on every bind, so recycled row views follow the same permission
        // rule as new ones.
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.EDIT, modifyView);
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.DELETE, deleteView);

        //主题相关
        TextView tvCompany = holder.getView(R.id.base_assessment_tv_company);
        TextView tvModify = holder.getView(R.id.base_assessment_tv_modify);
        // The theme is re-applied on each bind because row views are reused across items.
        MyThemeUtil.setBtnTheme(tvCompany, holder.itemView.getContext());
        MyThemeUtil.setBtnTheme(tvModify, holder.itemView.getContext());
    }
}
