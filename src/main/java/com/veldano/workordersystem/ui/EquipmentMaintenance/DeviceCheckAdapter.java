/*
 * Binds DeviceBean rows showing device type, price and count, and lets the user replace a row's
 * device by tapping its name area. Each tap requests the device price list, shows the names in a
 * bottom list, and on a pick writes the chosen name and price both into the row's views and into
 * the row's DeviceBean. The Activity given to the constructor is the context for the request
 * observer and sets the popup's height limit.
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

public class DeviceCheckAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    /**
     * Serves as the request observer's context and provides the screen height that caps the popup.
     */
    private final Activity activity;

    public DeviceCheckAdapter(Activity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean s) {
        // Looked up on each bind, so the listener is attached to the container this holder shows
        // now.
        LinearLayoutCompat llName = holder.getView(R.id.device_ll_name);
        holder.setText(R.id.device_name, s.getDeviceType());
        holder.setText(R.id.device_price, s.getPrice());
        holder.setText(R.id.device_count, s.getDeviceCount());

        // The lambda captures this bind's bean, so a pick lands in the item the row shows, even
        // after the view is recycled.
        llName.setOnClickListener((view) -> DevicePriceList(view, s));
    }

    private void DevicePriceList(View v, DeviceBean s) {
        // Each tap starts its own request, and no list is kept between taps.
        ApiWrapper.DevicePriceList("1", "9999").compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<DevicePriceListBean>(activity) {
            @Override
            public void onSuccess(DevicePriceListBean result) {
                if (result.getSuccess()) {
                    ArrayList<String> list = new ArrayList<>();
                    // The device entries sit one level down, under getData of the response's data
                    // object.
                    List<DevicePriceListBean.DataBean.ListDataBean> data = result.getData().getData();
                    for (int i = 0; i < data.size(); i++) {
                        list.add(data.get(i).getDeviceName());
                    }
                    String[] deviceNames = list.toArray(new String[0]);
                    new XPopup.Builder(DeviceCheckAdapter.this.getContext())
                            .hasNavigationBar(false)
                            .maxHeight(ScreenUtils.getScreenHeight(DeviceCheckAdapter.this.activity))
                            .asBottomList("", deviceNames, (position, text) -> {
                                // Both lookups search inside the tapped name container, so only
                                // that row's views change.
                                AppCompatTextView device_name = v.findViewById(R.id.device_name);
                                AppCompatTextView device_price = v.findViewById(R.id.device_price);
                                // position matches data order, as the array was built by walking
                                // data from index 0.
                                // The row's bean takes the pick too, so a rebind shows it again.
                                s.setDeviceType(data.get(position).getDeviceName());
                                s.setPrice(data.get(position).getPrice());
                                device_name.setText(data.get(position).getDeviceName());
                                device_price.setText(data.get(position).getPrice());
                            }).show();
                } else {
                    // A response with success false shows the server's message; a transport error
                    // below shows its text. Both use a short toast.
                    ToastUtil.showShort(DeviceCheckAdapter.this.getContext(), result.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(DeviceCheckAdapter.this.getContext(), msg);
            }
        });
    }
}
