/*
 * Binds each travel segment to its row and themes the code label, the code and the review button.
 * The review button shows only when the joined permission string grants the review permission and
 * the row's travel check status is "1".
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.TravelSegmentBean;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class RouteAdapter extends BaseQuickAdapter<TravelSegmentBean.DataBean.DataListBean, BaseViewHolder> {

    /**
     * Comma-joined permission values from the menu entry, passed in by RouteActivity and fixed for
     * the adapter's lifetime.
     */
    private final String permissionValuesStr;

    public RouteAdapter(int layoutResId,String permissionValuesStr) {
        super(layoutResId);
        this.permissionValuesStr = permissionValuesStr;
    }

    @Override
    protected void convert(BaseViewHolder holder, TravelSegmentBean.DataBean.DataListBean item) {
        holder.setText(R.id.route_code, item.getRepairOrderCode());
        holder.setText(R.id.route_company, item.getWC_CompanyName());
        holder.setText(R.id.route_maintenance, item.getMaintianerRealName());
        holder.setText(R.id.route_mileage, item.getTotalKilloMeter());
        holder.setText(R.id.route_reviewer, item.getOperator());
        holder.setText(R.id.route_state, item.getTravelCheckStatusStr());
        holder.setText(R.id.route_station, item.getStationName());
        holder.setText(R.id.route_country, item.getCountryName());
        holder.setText(R.id.route_segment, item.getSegmentIndex());

        TextView route_code_name = holder.getView(R.id.route_code_name);
        TextView route_code = holder.getView(R.id.route_code);
        TextView route_check_tx = holder.getView(R.id.route_check);
        MyThemeUtil.setBtnTheme(route_code_name, holder.itemView.getContext());
        MyThemeUtil.setBtnTheme(route_code, holder.itemView.getContext());
        MyThemeUtil.setBtnTheme(route_check_tx, holder.itemView.getContext());
        
        AppCompatTextView route_check = holder.getView(R.id.route_check); // 审核
        // 按权限控制审核按钮，审核状态不为1时隐藏
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.CHECK,route_check);
        // The status check runs after the permission check, so it can only hide the button. A row
        // with status "1" keeps whatever visibility setVisibleByPermission chose for it.
        if (!item.getTravelCheckStatus().equals("1")) {
            route_check.setVisibility(View.GONE);
        }
    }
}
