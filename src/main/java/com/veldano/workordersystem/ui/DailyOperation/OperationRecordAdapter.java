/*
 * Binds one duty record to a row of the operation record list. The eight text fields come straight
 * from the record's getters, already formatted as strings. Each time a row is bound, the date
 * label and date value get the current theme.
 */
package com.veldano.workordersystem.ui.DailyOperation;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.DutyRecordListBean;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

/**
 * 运行记录列表Adapter
 */
public class OperationRecordAdapter extends BaseQuickAdapter<DutyRecordListBean.DataBean.DataBeanList, BaseViewHolder> {

    /**
     * The layout passed in must contain every view id that convert looks up.
     */
    public OperationRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyRecordListBean.DataBean.DataBeanList item) {
        helper.setText(R.id.operation_tv_date, item.getCreateDate());
        helper.setText(R.id.operation_tv_time, item.getOperationDate());
        helper.setText(R.id.water_normal, item.getIsSupportWaterNormalStr());
        helper.setText(R.id.operation_tv_stations, item.getMainTainStationsStr());
        helper.setText(R.id.offline_station, item.getOfflineStationsStr());
        helper.setText(R.id.app_normal, item.getIsAppNormalStr());
        helper.setText(R.id.operation_operator, item.getOperator());
        helper.setText(R.id.error_description, item.getDescription());

        TextView operationTvDateName = helper.getView(R.id.operation_tv_date_name);
        TextView operationTvDate = helper.getView(R.id.operation_tv_date);

        // The theme is applied on each bind because rows are reused, so a recycled view gets the
        // current theme again.
        MyThemeUtil.setBtnTheme(operationTvDateName, helper.itemView.getContext());
        MyThemeUtil.setBtnTheme(operationTvDate, helper.itemView.getContext());
    }
}
