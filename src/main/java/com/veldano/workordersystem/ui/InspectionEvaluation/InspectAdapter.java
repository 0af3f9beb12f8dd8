/*
 * Binds each village inspection record into the item layout given to the constructor and decides
 * whether the row's check button shows. Eight text fields are copied straight from the record. The
 * check button's visibility depends on the permission string passed in by the list screen and on
 * the record's check status. The company label and the check button get the current theme applied.
 */
package com.veldano.workordersystem.ui.InspectionEvaluation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.VillageInspectionListBean;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class InspectAdapter extends BaseQuickAdapter<VillageInspectionListBean.DataBean.DataListBean, BaseViewHolder> {
    /**
     * Comma-joined permission values from the menu entry; the field is set once and fixed for the
     * adapter's life.
     */
    private final String permissionValuesStr;

    public InspectAdapter(int layoutResId, String permissionValuesStr) {
        super(layoutResId);
        this.permissionValuesStr = permissionValuesStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, VillageInspectionListBean.DataBean.DataListBean item) {
        helper.setText(R.id.inspection_company, item.getWaterCompanyName());
        helper.setText(R.id.inspection_station, item.getStationName());
        helper.setText(R.id.inspection_country, item.getCountryName());
        helper.setText(R.id.inspection_find_date, item.getFindDate());
        helper.setText(R.id.inspection_processing_date, item.getProcessingDate());
        helper.setText(R.id.inspection_content, item.getContent());
        helper.setText(R.id.inspection_operator, item.getOperatorName());
        helper.setText(R.id.inspection_state, item.getCheckStatStr());
        AppCompatTextView checkBtn = helper.getView(R.id.inspection_check);
        // Both conditions must hold: the permission string contains BtnUtil.CHECK as a plain
        // substring, and the record's check status is exactly "1". Any other status hides the
        // button.
        if (permissionValuesStr.contains(BtnUtil.CHECK) && item.getCheckStat().equals("1")) {
            checkBtn.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches because recycled views would otherwise keep the
            // state of the record they showed before.
            checkBtn.setVisibility(View.GONE);
        }
        MyThemeUtil.setBtnTheme(helper.getView(R.id.inspection_company), helper.itemView.getContext());
        MyThemeUtil.setBtnTheme(checkBtn, helper.itemView.getContext());
    }
}
