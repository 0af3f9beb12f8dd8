/*
 * Binds each evaluation form row into the item layout passed to the constructor. It copies the
 * company name, form name, append value, deduct value and score into their text views, and keeps
 * no state of its own.
 */
package com.veldano.workordersystem.ui.InspectionEvaluation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.EvaluationFormListBean;

public class AssessmentAdapter extends BaseQuickAdapter<EvaluationFormListBean.DataBean.DataListBean, BaseViewHolder> {
    public AssessmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationFormListBean.DataBean.DataListBean item) {
        helper.setText(R.id.assessment_company,item.getWaterCompanyName());
        helper.setText(R.id.assessment_name,item.getName());
        helper.setText(R.id.assessment_append,item.getAppend());
        helper.setText(R.id.assessment_deduct,item.getDeduct());
        helper.setText(R.id.assessment_score,item.getScore());
    }
}
