/*
 * Binds one repair-order row per list item for the service-charge list: it fills the order's text
 * fields, shows the fee with a yuan suffix, and decides whether the row's check button is visible.
 * The comma-joined permission string passed in at construction is the same for every row and is
 * combined with each row's fee-check status.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class Service_ChargeAdapter extends BaseQuickAdapter<RepairOrderBean.DataBean.ListDataBean, BaseViewHolder> {

    /**
     * Comma-joined permission values from the list screen, fixed for the adapter's lifetime.
     */
    private final String permissionValuesStr;


    public Service_ChargeAdapter(int layoutResId, String permissionValuesStr) {
        super(layoutResId);
        this.permissionValuesStr = permissionValuesStr;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RepairOrderBean.DataBean.ListDataBean item) {

        holder.setText(R.id.service_charge_code, item.getRepairOrderCode());
        holder.setText(R.id.service_charge_company, item.getWC_CompanyName());
        holder.setText(R.id.service_charge_station, item.getStationName());
        holder.setText(R.id.service_charge_country, item.getCountryName());
        holder.setText(R.id.service_charge_error_description, item.getDescription());
        holder.setText(R.id.service_charge_description, item.getServiceFeeDesc());
        // The fee is shown by plain string concatenation, e.g. a fee of "120" appears as "120元".
        holder.setText(R.id.service_charge_amount, item.getDevicesFee() + "元");
        holder.setText(R.id.service_charge_maintenance, item.getMaintianerRealName());
        holder.setText(R.id.service_charge_time, item.getCreateDate());
        holder.setText(R.id.service_charge_user, item.getCustomer());
        holder.setText(R.id.service_charge_state, item.getRepairFeeCheckStatusStr());

        // btn按钮权限
        AppCompatTextView checkButton = holder.getView(R.id.service_charge_check);
        // BtnUtil first sets visibility from the permission string; the next check then hides the
        // button for any row whose fee-check status is not exactly "1", so it can only be visible
        // on status-"1" rows.
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.CHECK, checkButton);
        if (!item.getRepairFeeCheckStatus().equals("1")) {
            checkButton.setVisibility(View.GONE);
        }

        TextView service_charge_code = holder.getView(R.id.service_charge_code);
        TextView service_charge_code_name = holder.getView(R.id.service_charge_code_name);
        TextView service_charge_check = holder.getView(R.id.service_charge_check);
        // Theme styling is applied on every bind to the order code, its label and the check
        // button.
        MyThemeUtil.setBtnTheme(service_charge_code, holder.itemView.getContext());
        MyThemeUtil.setBtnTheme(service_charge_code_name, holder.itemView.getContext());
        MyThemeUtil.setBtnTheme(service_charge_check, holder.itemView.getContext());
    }
}
