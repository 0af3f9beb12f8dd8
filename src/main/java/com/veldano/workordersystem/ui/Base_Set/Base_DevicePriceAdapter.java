/*
 * Binds one device-price record to each list row: name, model, brand and a price with a yuan
 * suffix. It shows the edit and delete buttons according to the permission string given at
 * construction. The list screen supplies that string and registers the click handling for both
 * buttons.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.DevicePriceListBean;
import com.veldano.workordersystem.utils.BtnUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class Base_DevicePriceAdapter extends BaseQuickAdapter<DevicePriceListBean.DataBean.ListDataBean, BaseViewHolder> {

    /**
     * Comma-joined permission values from the menu entry; the same string is checked for every row
     * that is bound.
     */
    private final String permissionValuesStr;

    public Base_DevicePriceAdapter(int layoutResId, String permissionValuesStr) {
        super(layoutResId);
        this.permissionValuesStr = permissionValuesStr;
    }

    @Override
    protected void convert(BaseViewHolder holder, DevicePriceListBean.DataBean.ListDataBean item) {
        holder.setText(R.id.device_tv_name, item.getDeviceName());
        holder.setText(R.id.device_tv_model, item.getDeviceModel());
        holder.setText(R.id.device_tv_brand, item.getBrand());
        // The price is concatenated with the currency character, so a price of 120 shows as 120元.
        holder.setText(R.id.device_tv_price, item.getPrice() + "元");

        AppCompatTextView modifyView = holder.getView(R.id.device_tv_modify);
        AppCompatTextView deleteView = holder.getView(R.id.device_tv_delete);

        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.EDIT, modifyView);
        BtnUtil.setVisibleByPermission(permissionValuesStr, BtnUtil.DELETE, deleteView);

        TextView nameView = holder.getView(R.id.device_tv_name);

        MyThemeUtil.setBtnTheme(nameView, holder.itemView.getContext());
        MyThemeUtil.setBtnTheme(modifyView, holder.itemView.getContext());
    }
}
