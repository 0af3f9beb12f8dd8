/*
 * Binds DeviceBean rows showing device type, price and count, and turns each row's name area into
 * a trigger for a device-price picker. A tap fetches the price list from the server, shows the
 * device names in a bottom list, and writes the chosen entry's name and price into that row's name
 * and price views. The Activity given to the constructor serves as the request observer's context
 * and sets the popup's height limit.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.DeviceBean;
import com.veldano.workordersystem.bean.DevicePriceListBean;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    /**
     * Given to BaseObserver for each price request and used to size the popup to the screen
     * height.
     */
    private final Activity activity;

    public DeviceAdapter(Activity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean s) {

        // The bean's device type fills the name view, which a later pick from the price list
        // overwrites.
        holder.setText(R.id.device_name, s.getDeviceType());
        holder.setText(R.id.device_price, s.getPrice());
        holder.setText(R.id.device_count, s.getDeviceCount());

        try {
            LinearLayoutCompat viewById = holder.getView(R.id.device_ll_name);
            // A fresh listener is set on every bind, so a recycled row always acts on the view it
            // now shows.
            viewById.setOnClickListener((view) -> DevicePriceList(view));
        } catch (Exception e) {
        }
    }

    private void DevicePriceList(View v) {
        // A new request runs on every tap; nothing is cached between taps.
        ApiWrapper.DevicePriceList("1", "9999").compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<DevicePriceListBean>(activity) {
            @Override
            public void onSuccess(DevicePriceListBean result) {
                if (result.getSuccess()) {
                    ArrayList<String> list = new ArrayList<>();
                    List<DevicePriceListBean.DataBean.ListDataBean> data = result.getData().getData();
                    // Names are added from index 0 in data order, so a list position indexes data
                    // directly.
                    for (int i = 0; i < data.size(); i++) {
                        list.add(data.get(i).getDeviceName());
                    }
                    String[] deviceNames = list.toArray(new String[0]);
                    new XPopup.Builder(DeviceAdapter.this.getContext())
                            .hasNavigationBar(false)
                            .maxHeight(ScreenUtils.getScreenHeight(DeviceAdapter.this.activity))
                            .asBottomList("", deviceNames, (position, text) -> {
                                // v is the tapped name container, so these lookups find the name
                                // and price views inside that row. Only the two views change; the
                                // row's DeviceBean keeps its earlier values.
                                AppCompatTextView device_name = v.findViewById(R.id.device_name);
                                AppCompatTextView device_price = v.findViewById(R.id.device_price);
                                device_name.setText(data.get(position).getDeviceName());
                                device_price.setText(data.get(position).getPrice());
                            }).show();
                } else {
                    // A response with success false shows the server's message, and a transport
                    // error shows the error text, each as a short toast.
                    ToastUtil.showShort(DeviceAdapter.this.getContext(), result.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(DeviceAdapter.this.getContext(), msg);
            }
        });
    }
}
