/*
 * Binds repair-order list items to a row layout and highlights at most one chosen row. convert
 * fills the row's text views from the item, applies the theme to three of them, then sets the row
 * background. setSelection stores the chosen position and redraws the whole list, and convert
 * colours only the row whose layout position equals it. The stored position is the only state
 * shared between the two methods.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class FaultReportAdapter extends BaseQuickAdapter<RepairOrderBean.DataBean.ListDataBean, BaseViewHolder> {


    /**
     * Starts at -1, which no layout position can equal, so no row is highlighted until
     * setSelection is called.
     */
    private int selectPosition = -1;

    public FaultReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairOrderBean.DataBean.ListDataBean item) {

        holder.setText(R.id.fault_report_tv_code, item.getRepairOrderCode())
                .setText(R.id.fault_report_tv_company, item.getWC_CompanyName())
                .setText(R.id.fault_report_tv_station, item.getStationName())
                .setText(R.id.fault_report_tv_village, item.getCountryName())
                .setText(R.id.fault_report_tv_type, item.getEquipmentFailureTypeStr())
                .setText(R.id.fault_report_tv_content, item.getDescription())
                .setText(R.id.fault_report_time, item.getCallTime())
                .setText(R.id.fault_report_sender, item.getCaller())
                .setText(R.id.fault_report_maintenance, item.getMaintianerRealName())
                .setText(R.id.fault_report_status, item.getRepairOrderStatusStr())
                .setText(R.id.fault_report_date, item.getCompletionTimeOfThisStage())
                .setText(R.id.fault_report_check_status, item.getRepairOrderCheckStatusStr());
        TextView fault_report_tv_code_name = holder.getView(R.id.fault_report_tv_code_name);
        TextView fault_report_tv_code = holder.getView(R.id.fault_report_tv_code);
        TextView fault_report_tv_more = holder.getView(R.id.fault_report_tv_more);
        MyThemeUtil.setBtnTheme(fault_report_tv_code_name, holder.itemView.getContext());
        MyThemeUtil.setBtnTheme(fault_report_tv_code, holder.itemView.getContext());
        MyThemeUtil.setBtnTheme(fault_report_tv_more, holder.itemView.getContext());

        ConstraintLayout adapter_item = holder.getView(R.id.adapter_item);

        int layoutPosition = holder.getLayoutPosition();
        // Rows are recycled, so white is set first on every bind; otherwise a reused view that was
        // highlighted earlier would stay gray.
        adapter_item.setBackgroundResource(R.color.white);
        if (layoutPosition == selectPosition) {
            adapter_item.setBackgroundResource(R.color.color_EDEEB_gray);
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, so the old row returns to white and the new one
     * turns gray. The value must be a layout position, matching getLayoutPosition in convert.
     */
    public void setSelection(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }


}
