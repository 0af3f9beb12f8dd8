/*
 * Shows one repair-fee record, loaded by the "id" extra, and lets a supervisor approve it once a
 * signature is supplied. GetRepairFeeData fills the text fields, turns the record's fee items into
 * DeviceBean rows for the device list, and builds full URLs for three site photos that Glide loads
 * and XPopup can preview. Tapping the signature view opens SignatureActivity (request 1002), whose
 * returned file path is shown and stored in absolutePath. The toolbar's text button calls
 * ServiceFeeCheck, which refuses to send until that path is set and, on success, returns RESULT_OK
 * to the list screen so it reloads.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.DeviceBean;
import com.veldano.workordersystem.bean.GetRepairFeeDataBean;
import com.veldano.workordersystem.databinding.ActivityServiceChargeCheckBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.ArrayList;

public class Service_ChargeCheckActivity extends BaseActivity implements View.OnClickListener {

    private ActivityServiceChargeCheckBinding binding;
    /**
     * Record id from the launching intent; both the detail request and the approval request use
     * it.
     */
    private String id;
    /**
     * Path of the signature image returned by SignatureActivity; it stays null until that screen
     * returns, and approval is refused while it is null or empty.
     */
    private String absolutePath;
    /**
     * Backing list for the device adapter; each successful detail load adds one DeviceBean per fee
     * item to it.
     */
    private ArrayList<DeviceBean> deviceList = new ArrayList<>();
    private DeviceAdapter deviceAdapter;
    /**
     * Full photo URLs, set only after a successful detail load; before that, a tap on a photo
     * passes null to the viewer.
     */
    private String sitePhoto4;
    private String sitePhoto5;
    private String sitePhoto6;


    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityServiceChargeCheckBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(binding.toolbar.toolbarBg, this, getWindow());
        id = getIntent().getStringExtra("id");
        binding.toolbar.toolbarTvTitle.setText("服务费审核");
        binding.toolbar.toolbarIvBack.setOnClickListener(this);
        // The search icon is hidden and the text button is relabelled as the approve action, which
        // onClick routes to ServiceFeeCheck.
        binding.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        binding.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        binding.toolbar.toolbarTvSearch.setText("同意");
        binding.toolbar.toolbarTvSearch.setOnClickListener(this);

        binding.checkIvSignature.setOnClickListener(this);

        binding.feeCheckImg4.setOnClickListener(this);
        binding.feeCheckImg5.setOnClickListener(this);
        binding.feeCheckImg6.setOnClickListener(this);

        binding.feeDeviceRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new DeviceAdapter(this, R.layout.adapter_device_check);
        binding.feeDeviceRecyclerview.setAdapter(deviceAdapter);

        GetRepairFeeData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                ServiceFeeCheck();
                break;
            case R.id.check_iv_signature:
                Intent intent = new Intent(this, SignatureActivity.class);
                startActivityForResult(intent, 1002);
                break;
            case R.id.fee_check_img4:// 预览
                previewPicture(binding.feeCheckImg4, sitePhoto4);
                break;
            case R.id.fee_check_img5:// 预览
                previewPicture(binding.feeCheckImg5, sitePhoto5);
                break;
            case R.id.fee_check_img6:// 预览
                previewPicture(binding.feeCheckImg6, sitePhoto6);
                break;
        }
    }

    private void previewPicture(AppCompatImageView imageView, String photo) {
        // The viewer opens from the tapped image view and loads the given URL through
        // SmartGlideImageLoader.
        new XPopup.Builder(this)
                .asImageViewer(imageView, photo, new SmartGlideImageLoader())
                .show();
    }

    private void ServiceFeeCheck() {
        // Without a signature file nothing is sent; the user only gets a toast saying the
        // supervisor has not signed.
        if (absolutePath == null || absolutePath.equals("")) {
            ToastUtil.showShort(this, "主管未签字");
            return;
        }
        File filedata = new File(absolutePath);
        // The signature file is uploaded together with the record id.
        ApiWrapper.ServiceFeeCheck(id, filedata)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        // The response message is shown whether or not the approval succeeded.
                        ToastUtil.showShort(Service_ChargeCheckActivity.this, result.getMsg());
                        if (result.getSuccess()) {
                            Intent intent = getIntent();
                            // On success the activity's own launching intent is returned as the
                            // result, so the list screen receives non-null data with RESULT_OK and
                            // reloads from page 1.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Service_ChargeCheckActivity.this, msg);
                    }
                });

    }

    private void GetRepairFeeData() {
        ApiWrapper.GetRepairFeeData(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetRepairFeeDataBean>(this) {
                    @Override
                    public void onSuccess(GetRepairFeeDataBean result) {
                        if (result.getSuccess()) {
                            GetRepairFeeDataBean.DataBean data = result.getData();

                            binding.checkTvCode.setText(data.getRepairOrderCode());
                            binding.checkTvCompany.setText(data.getWC_CompanyName());
                            binding.checkTvStation.setText(data.getStationName());
                            binding.checkTvCountry.setText(data.getCountryName());
                            binding.checkErrorDescription.setText(data.getDescription());
                            binding.checkFeeDescription.setText(data.getServiceFeeDesc());
                            binding.checkFeeAmount.setText(data.getDevicesFee());
                            binding.checkFeeMaintenance.setText(data.getMaintianerRealName());
                            binding.checkDate.setText(data.getCreateDate());
                            binding.checkUser.setText(data.getCustomer());

                            // 设备 Item
                            for (int i = 0; i < data.getFeeItem().size(); i++) {
                                GetRepairFeeDataBean.DataBean.FeeItemBean feeItemBean = data.getFeeItem().get(i);
                                String deviceType = feeItemBean.getDeviceType();
                                String deviceCount = feeItemBean.getDeviceCount();
                                String price = feeItemBean.getPrice();
                                deviceList.add(new DeviceBean(deviceType, deviceCount, price));
                            }
                            // The adapter is given deviceList itself, so later additions to that
                            // list are additions to the adapter's data.
                            deviceAdapter.setNewInstance(deviceList);

                            // Each URL is Base_URL followed by the relative photo path from the
                            // response, e.g. Base_URL + "img/a.jpg".
                            sitePhoto4 = UrlUtil.Base_URL + data.getSitePhoto4();
                            sitePhoto5 = UrlUtil.Base_URL + data.getSitePhoto5();
                            sitePhoto6 = UrlUtil.Base_URL + data.getSitePhoto6();
                            Glide.with(Service_ChargeCheckActivity.this).load(sitePhoto4).centerCrop().into(binding.feeCheckImg4);
                            Glide.with(Service_ChargeCheckActivity.this).load(sitePhoto5).centerCrop().into(binding.feeCheckImg5);
                            Glide.with(Service_ChargeCheckActivity.this).load(sitePhoto6).centerCrop().into(binding.feeCheckImg6);
                        }
                        // The response message is shown for both successful and unsuccessful
                        // loads.
                        ToastUtil.showShort(Service_ChargeCheckActivity.this, result.getMsg());
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(Service_ChargeCheckActivity.this, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null result are checked, not the result code, so any
        // returned intent replaces absolutePath with its "absolutePath" extra.
        if (requestCode == 1002) {
            if (data == null) {
                return;
            }
            absolutePath = data.getStringExtra("absolutePath");
            // Memory and disk caching are skipped so Glide decodes the file at absolutePath each
            // time rather than reusing a cached image for the same path.
            Glide.with(this).load(absolutePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.checkIvSignature);

        }
    }
}
