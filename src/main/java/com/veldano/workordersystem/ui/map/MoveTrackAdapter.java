/*
 * Shows each travel path point as a row with its update date and its "lat,lng" pair, and keeps at
 * most one row selected. Tapping an unselected row records its position, calls the activity's
 * listener and redraws every row. refreshSelect clears the selection.
 */
package com.veldano.workordersystem.ui.map;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetTravelPathBean;

public class MoveTrackAdapter extends BaseQuickAdapter<GetTravelPathBean.DataBean, BaseViewHolder> {
    private final Activity activity;
    /**
     * -1 means no selection; it is compared with each holder's layout position while binding.
     */
    private int selectPosition = -1;
    private OnMyItemClickListener onMyItemClickListener;

    public MoveTrackAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetTravelPathBean.DataBean bean) {
        holder.setText(R.id.track_date, bean.getUpdateDate());
        holder.setText(R.id.track_point, bean.getOrginLat() + "," + bean.getOrginLng());
        // The selected row is grey and has no click listener; only unselected rows get one bound
        // for this bean.
        if (holder.getLayoutPosition() == selectPosition) {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.color_EDEEB_gray));
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.itemView.setOnClickListener(v -> {
                if (onMyItemClickListener != null) {
                    // The position is read at tap time, not bind time. The full redraw repaints
                    // both the old and the new selected row.
                    selectPosition = holder.getLayoutPosition();
                    onMyItemClickListener.onMyItemClick(bean, holder.getLayoutPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void refreshSelect() {
        selectPosition = -1;
        notifyDataSetChanged();
    }

    public void setOnMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        onMyItemClickListener = myItemClickListener;
    }

    public interface OnMyItemClickListener {
        void onMyItemClick(GetTravelPathBean.DataBean bean, int position);
    }

}
