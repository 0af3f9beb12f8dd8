/*
 * Binds each recorded track segment of a repair order to one list row, labelled with its segment
 * index.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.RepairOrderTravelBean;

import org.jetbrains.annotations.NotNull;

public class FaultReportTravelAdapter extends BaseQuickAdapter<RepairOrderTravelBean.DataBean.SegmentIndexListBean, BaseViewHolder> {
    public FaultReportTravelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RepairOrderTravelBean.DataBean.SegmentIndexListBean item) {
        // The label joins the fixed prefix and the raw index text, so segment index "3" shows as
        // "行程轨迹3".
        holder.setText(R.id.travel_track_name, "行程轨迹" + item.getSegmentIndex());
    }
}
