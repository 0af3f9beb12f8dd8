/*
 * Shows one device-price record for adding, editing or viewing, chosen by the type extra passed
 * through startDevicePriceDetailActivity. In MODIFY and DETAIL it fetches the record by id and
 * fills the four fields. The toolbar text button, labelled save, reads those same fields, checks
 * that none is empty and posts them with the id. A successful save sets RESULT_OK and closes, and
 * that result is what makes the calling list screen reload from its first page.
 */
package com.veldano.workordersystem.ui.Base_Set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.DevicePriceDetailBean;
import com.veldano.workordersystem.databinding.ActivityBaseDevicePriceDetailBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

public class Base_DevicePriceDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBaseDevicePriceDetailBinding binding;

    /**
     * Starts this screen for a result with request code 1003. type must be ADD, MODIFY or DETAIL
     * to get a title, and id is the record id, which the list screen passes as "0" when adding.
     */
    public static void startDevicePriceDetailActivity(Activity activity, String type, String id) {
        Intent intent = new Intent(activity, Base_DevicePriceDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityBaseDevicePriceDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Record id from the intent. It is used both to load the record and as the first argument of
     * the save call, so a save in ADD mode sends "0".
     */
    private String id;

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(binding.toolbar.toolbarBg, this, getWindow());

        String type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");

        // The type extra must be present, because switching on a null String throws
        // NullPointerException; any other value keeps the default title and loads nothing.
        switch (type) {
            case "ADD":
                binding.toolbar.toolbarTvTitle.setText("添加设备");
                binding.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
                break;
            case "MODIFY":
                binding.toolbar.toolbarTvTitle.setText("编辑设备");
                binding.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
                DevicePriceDetails();
                break;
            case "DETAIL":
                binding.toolbar.toolbarTvTitle.setText("设备详情");
                binding.toolbar.toolbarIvSearch.setVisibility(View.GONE);
                binding.detailLlBg.setVisibility(View.VISIBLE);
                DevicePriceDetails();
                break;
            default:
                break;
        }
        // Runs after the switch in every mode, so the icon is hidden and the text button is
        // labelled save whichever case ran.
        binding.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        binding.toolbar.toolbarTvSearch.setText("保存");

        binding.toolbar.toolbarIvBack.setOnClickListener(this);
        binding.toolbar.toolbarTvSearch.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                DevicePriceSave();
                break;
            default:
                break;
        }
    }

    /**
     * 设备详情
     */
    private void DevicePriceDetails() {
        ApiWrapper.DevicePriceDetails(id).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<DevicePriceDetailBean>(this) {
                    @Override
                    public void onSuccess(DevicePriceDetailBean devicePriceDetailBean) {
                        // A response with success false leaves the fields as they were and shows
                        // the server message instead.
                        if (devicePriceDetailBean.getSuccess()) {
                            DevicePriceDetailBean.DataBean dataBean = devicePriceDetailBean.getData();
                            if (dataBean != null) {
                                binding.detailTvDeviceName.setText(dataBean.getDeviceName());
                                binding.detailTvDeviceModel.setText(dataBean.getDeviceModel());
                                binding.detailTvBrand.setText(dataBean.getBrand());
                                binding.detailTvPrice.setText(dataBean.getPrice());
                            }
                        } else {
                            ToastUtil.showShort(Base_DevicePriceDetailActivity.this, devicePriceDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Base_DevicePriceDetailActivity.this, msg);
                    }
                });
    }

    /**
     * 设备保存
     */
    private void DevicePriceSave() {
        String deviceName = binding.detailTvDeviceName.getText().toString();
        String deviceModel = binding.detailTvDeviceModel.getText().toString();
        String brand = binding.detailTvBrand.getText().toString();
        String price = binding.detailTvPrice.getText().toString();

        // Only an exactly empty string is rejected, so a field holding spaces passes; the checks
        // run in field order and stop at the first empty one, so each tap shows a single prompt.
        if (deviceName.equals("")) {
            ToastUtil.showShort(Base_DevicePriceDetailActivity.this, "请输入设备名称");
            return;
        }

        if (deviceModel.equals("")) {
            ToastUtil.showShort(Base_DevicePriceDetailActivity.this, "请输入设备型号");
            return;
        }

        if (brand.equals("")) {
            ToastUtil.showShort(Base_DevicePriceDetailActivity.this, "请输入设备品牌");
            return;
        }

        if (price.equals("")) {
            ToastUtil.showShort(Base_DevicePriceDetailActivity.this, "请输入设备单价");
            return;
        }

        ApiWrapper.DevicePriceSave(id, deviceName, deviceModel, brand, price).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {
                        // The server message is shown whether or not the save succeeded; only on
                        // success does the screen return RESULT_OK and close, so after a rejected
                        // save the input stays in place.
                        ToastUtil.showShort(Base_DevicePriceDetailActivity.this, commonResponseBean.getMsg());
                        if (commonResponseBean.getSuccess()) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed request only shows the message and keeps the screen open with
                        // the entered values, so the user can tap save again.
                        ToastUtil.showShort(Base_DevicePriceDetailActivity.this, msg);
                    }
                });
    }

}
