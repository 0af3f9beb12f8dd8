/*
 * Binds calculated driving routes to grid cards that show the route's duration, length and labels.
 * The card at selectPosition is drawn in the theme colour and the rest in dark text. A tap moves
 * selectPosition, reports the position to the registered listener and redraws the whole list so
 * the old highlight goes away.
 */
package com.veldano.workordersystem.ui.map;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.amap.api.navi.model.AMapNaviPath;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;

import java.text.DecimalFormat;

public class RouteAdapter extends BaseQuickAdapter<AMapNaviPath, BaseViewHolder> {
    private final Activity activity;
    /**
     * Starts at 0, so the first card is highlighted before any tap, matching the first route that
     * NewAMapActivity draws.
     */
    private int selectPosition;
    private RouteAdapter.OnMyItemClickListener onMyItemClickListener;

    public RouteAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AMapNaviPath drivePath) {
        // Duration in seconds and length in metres, formatted by the helpers below.
        int allTime = drivePath.getAllTime();
        int distance = drivePath.getAllLength();
        baseViewHolder.setText(R.id.tv_time, getFriendlyTime(allTime));
        baseViewHolder.setText(R.id.tv_distance, getFriendlyLength(distance));
        baseViewHolder.setText(R.id.tv_route, drivePath.getLabels());
        AppCompatTextView tvRoute = baseViewHolder.getView(R.id.tv_route);
        AppCompatTextView tvTime = baseViewHolder.getView(R.id.tv_time);
        AppCompatTextView tvDistance = baseViewHolder.getView(R.id.tv_distance);

        if (baseViewHolder.getLayoutPosition() == selectPosition) {
            tvRoute.setTextColor(activity.getResources().getColor(R.color.theme_color));
            tvTime.setTextColor(activity.getResources().getColor(R.color.theme_color));
            tvDistance.setTextColor(activity.getResources().getColor(R.color.theme_color));
        } else {
            tvRoute.setTextColor(activity.getResources().getColor(R.color.color_333333_black));
            tvTime.setTextColor(activity.getResources().getColor(R.color.color_333333_black));
            tvDistance.setTextColor(activity.getResources().getColor(R.color.color_333333_black));
        }

        // Without a registered listener, taps do nothing and the highlight stays where it is.
        // notifyDataSetChanged rebinds every card so the previous card loses its colour.
        baseViewHolder.itemView.setOnClickListener(view -> {
            if (onMyItemClickListener != null) {
                selectPosition = baseViewHolder.getLayoutPosition();
                onMyItemClickListener.onMyItemClick(baseViewHolder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });


    }

    public interface OnMyItemClickListener {
        void onMyItemClick(int pos);
    }

    /**
     * Example: 3725 s gives "1小时2分钟" (1 hour, 125 s mod 3600 / 60 = 2 minutes). The test is
     * strict, so exactly 3600 s gives "60分钟", and seconds under 60 are shown as seconds.
     */
    private static String getFriendlyTime(int second) {
        if (second > 3600) {
            String hour = second / 3600 + "小时";
            String minute = (second % 3600) / 60 + "分钟";
            return hour + minute;
        }
        if (second >= 60) {
            int minuteInt = second / 60;
            return minuteInt + "分钟";
        }
        return second + "秒";
    }

    /**
     * Examples: 12345 m gives "12公里" (integer division); 1234 m gives "1.2公里"; exactly 10000 m
     * falls to the second branch as "10.0公里"; 234 m rounds down to 200 m in steps of 50; 37 m
     * gives 30 m; 0 to 9 m are shown as 10 m.
     */
    private static String getFriendlyLength(int lenMeter) {
        if (lenMeter > 10000) // 10 km
        {
            int dis = lenMeter / 1000;
            return dis + "公里";
        }

        if (lenMeter > 1000) {
            float dis = (float) lenMeter / 1000;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstr = fnum.format(dis);
            return dstr + "公里";
        }

        if (lenMeter > 100) {
            int dis = lenMeter / 50 * 50;
            return dis + "米";
        }

        int dis = lenMeter / 10 * 10;
        if (dis == 0) {
            dis = 10;
        }

        return dis + "米";
    }

    public void setOnMyItemClickListener(RouteAdapter.OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

}
