/*
 * Shows and submits a repair quote for one work order, identified by the selectId extra. On start,
 * GetRepairFeeData loads the existing quote and fills the form, the device rows and the three
 * photo slots. The user can edit or add device rows, replace photos and pick a director from a
 * list fetched with the companyCode from that load. ServiceFeeApply then validates and uploads the
 * form. The typed row text lives only in the row views until setDeviceList copies it into
 * deviceList, so that copy must run before the list is rebuilt or sent.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.DeviceBean;
import com.veldano.workordersystem.bean.GetRepairFeeDataBean;
import com.veldano.workordersystem.bean.GetUserDirectorBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportServiceFeeBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.SelectPictureManager;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class FaultReportServiceFeeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Opens the screen for result with request code 1003, which the caller must match in its own
     * onActivityResult; initWidget reads the selectId extra back.
     */
    public static void startFaultReportServiceFeeActivity(Activity activity, String selectId) {
        Intent intent = new Intent(activity, FaultReportServiceFeeActivity.class);
        intent.putExtra("selectId", selectId);
        activity.startActivityForResult(intent, 1003);
    }


    /**
     * Holds one bean per device row, filled first from the server's fee items and then by the add
     * button. Its type, count and price are current only right after setDeviceList has run.
     */
    private ArrayList<DeviceBean> deviceList = new ArrayList<>();
    private String selectId;
    private ActivityFaultReportServiceFeeBinding inflate;
    private SelectPictureManager selectPictureManager;
    /**
     * Each file stays null until the user picks a picture for its slot. Photos shown from the
     * server never set these, so every submission needs three pictures picked on this screen.
     */
    private File file1, file2, file3;
    /**
     * Set only when the fee data loads successfully, so it is still null if the director list is
     * requested before then.
     */
    private String companyCode;
    private DeviceAdapter deviceAdapter;

    /**
     * Keeps the binding in inflate because initWidget and every handler reach the views through
     * it, so this must run before initWidget.
     */
    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityFaultReportServiceFeeBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        selectId = getIntent().getStringExtra("selectId");
        inflate.toolbar.toolbarTvTitle.setText("维修报价单");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        // The search icon is hidden and the toolbar text is shown instead, and onClick uses that
        // text as the submit action.
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.feeTvDeviceAdd.setOnClickListener(this);
        inflate.feeLlCompetentUser.setOnClickListener(this);
        inflate.feeIvImg1.setOnClickListener(this);
        inflate.feeIvImg2.setOnClickListener(this);
        inflate.feeIvImg3.setOnClickListener(this);
        inflate.feeDeviceRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new DeviceAdapter(this, R.layout.adapter_device);
        inflate.feeDeviceRecyclerview.setAdapter(deviceAdapter);
        // Runs asynchronously, so the form, rows and photos fill in only when the response
        // arrives.
        GetRepairFeeData();

        // Registering the delete view's id is what makes the child-click listener below fire for
        // it.
        deviceAdapter.addChildClickViewIds(R.id.delete);
        deviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows are synced first because removeAt rebinds the rows after it from the beans.
            setDeviceList(deviceList, deviceAdapter);
            deviceAdapter.removeAt(position);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                ServiceFeeApply();
                break;
            case R.id.fee_iv_img1:
                selectPicture(inflate.feeIvImg1);
                break;
            case R.id.fee_iv_img2:
                selectPicture(inflate.feeIvImg2);
                break;
            case R.id.fee_iv_img3:
                selectPicture(inflate.feeIvImg3);
                break;
            case R.id.fee_ll_competent_user:
                GetUserDirector();
                break;
            case R.id.fee_tv_device_add:
                // Syncing before rebuilding keeps text typed into existing rows, because the rows
                // are rebound from the beans after the new one is added.
                setDeviceList(deviceList, deviceAdapter);
                // A new row starts with empty type, count and price.
                deviceList.add(new DeviceBean("", "", ""));
                Log.d("deviceList", new Gson().toJson(deviceList));
                deviceAdapter.setNewInstance(deviceList);
                deviceAdapter.notifyDataSetChanged();
                break;
        }
    }

    // Copies the values currently typed into each list row back into the device beans
    private void setDeviceList(ArrayList<DeviceBean> deviceList, DeviceAdapter deviceAdapter) {
        // List index i is read from adapter position i, so the list and the adapter rows must stay
        // in the same order. Empty fields are copied as empty strings.
        for (int i = 0; i < deviceList.size(); i++) {
            TextView deviceNameTv = (TextView) deviceAdapter.getViewByPosition(i, R.id.device_name);
            TextView deviceCountTv = (TextView) deviceAdapter.getViewByPosition(i, R.id.device_count);
            TextView devicePriceTv = (TextView) deviceAdapter.getViewByPosition(i, R.id.device_price);
            String deviceName = deviceNameTv.getText().toString();
            String deviceCount = deviceCountTv.getText().toString();
            String devicePrice = devicePriceTv.getText().toString();
            deviceList.get(i).setDeviceType(deviceName);
            deviceList.get(i).setDeviceCount(deviceCount);
            deviceList.get(i).setPrice(devicePrice);

        }
    }

    /**
     * Builds a fresh manager for each tap, replacing any earlier one, so onActivityResult forwards
     * results only to the latest request.
     */
    private void selectPicture(AppCompatImageView imageView) {
        selectPictureManager = new SelectPictureManager(this, new SelectPictureManager.PictureSelectListner() {
            @Override
            public void onPictureSelect(String path) {
                File file = new File(path);
                // The tapped view's id decides which slot takes the file, so the picture shown and
                // the file sent stay paired.
                switch (imageView.getId()) {
                    case R.id.fee_iv_img1:
                        file1 = file;
                        break;
                    case R.id.fee_iv_img2:
                        file2 = file;
                        break;
                    case R.id.fee_iv_img3:
                        file3 = file;
                        break;
                }
                // Shows the picked picture in the tapped slot, replacing any server photo shown
                // there.
                Glide.with(FaultReportServiceFeeActivity.this)
                        .load(path)
                        .into(imageView);
            }

            @Override
            public void throwError(Exception e) {
                ToastUtil.showShort(FaultReportServiceFeeActivity.this, e.getMessage());
            }
        });
        selectPictureManager.showSelectPictureDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture results are forwarded whatever the request code. A screen rebuilt while the
        // camera or gallery was open has no manager, and that picture is dropped.
        if (selectPictureManager != null) selectPictureManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the form once from the server. A response with success false, or a failed request,
     * shows only a toast and leaves the form and rows empty.
     */
    private void GetRepairFeeData() {
        ApiWrapper.GetRepairFeeData(selectId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetRepairFeeDataBean>(this) {

                    @Override
                    public void onSuccess(GetRepairFeeDataBean value) {
                        if (value.getSuccess()) {
                            GetRepairFeeDataBean.DataBean data = value.getData();
                            companyCode = data.getWC_CompanyCode();
                            inflate.distributedOrderCode.setText(data.getRepairOrderCode());
                            inflate.feeTvCompany.setText(data.getWC_CompanyName());
                            inflate.feeTvStation.setText(data.getStationName());
                            inflate.feeTvCountry.setText(data.getCountryName());
                            inflate.feeTvErrorDescription.setText(data.getDescription());
                            inflate.feeTvMaintenance.setText(data.getMaintianerRealName());
                            // The submit time shown is the device's current time at load, not a
                            // value from the server.
                            String timeString = DateUtil.dateToStrLong(new Date());
                            inflate.feeSubmitTime.setText(timeString);
                            inflate.feeTvCompetentUser.setText(data.getCustomer());
                            inflate.feeTvDescription.setText(data.getServiceFeeDesc());
                            // Each fee item is appended as a row in server order, after any rows
                            // already in the list.
                            for (int i = 0; i < data.getFeeItem().size(); i++) {
                                String deviceType = data.getFeeItem().get(i).getDeviceType();
                                String deviceCount = data.getFeeItem().get(i).getDeviceCount();
                                String price = data.getFeeItem().get(i).getPrice();
                                deviceList.add(new DeviceBean(deviceType, deviceCount, price));
                            }

                            deviceAdapter.setNewInstance(deviceList);
                            deviceAdapter.notifyDataSetChanged();
                            // Each photo URL is the base URL with the server's relative path
                            // appended. If loading fails, the slot shows the add-image drawable
                            // instead.
                            String sitePhoto4 = UrlUtil.Base_URL + data.getSitePhoto4();
                            String sitePhoto5 = UrlUtil.Base_URL + data.getSitePhoto5();
                            String sitePhoto6 = UrlUtil.Base_URL + data.getSitePhoto6();
                            Glide.with(FaultReportServiceFeeActivity.this)
                                    .load(sitePhoto4)
                                    .centerCrop()
                                    .error(R.drawable.add_img)
                                    .into(inflate.feeIvImg1);
                            Glide.with(FaultReportServiceFeeActivity.this)
                                    .load(sitePhoto5)
                                    .centerCrop()
                                    .error(R.drawable.add_img)
                                    .into(inflate.feeIvImg2);
                            Glide.with(FaultReportServiceFeeActivity.this)
                                    .load(sitePhoto6)
                                    .centerCrop()
                                    .error(R.drawable.add_img)
                                    .into(inflate.feeIvImg3);

                        } else {
                            ToastUtil.showShort(FaultReportServiceFeeActivity.this, value.getMsg());
                        }
                    }


                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportServiceFeeActivity.this, msg);
                    }
                });

    }

    /**
     * Description is checked before the competent user, then the three photos, so only the first
     * missing field is reported. The device rows are not validated here.
     */
    private void ServiceFeeApply() {
        String competentUser = inflate.feeTvCompetentUser.getText().toString();
        String description = Objects.requireNonNull(inflate.feeTvDescription.getText()).toString();
        // Only an exactly empty string is rejected, so text made only of spaces passes.
        if (description.equals("")) {
            ToastUtil.showShort(FaultReportServiceFeeActivity.this, "请输入费用说明");
            return;
        }
        if (competentUser.equals("")) {
            ToastUtil.showShort(FaultReportServiceFeeActivity.this, "请选择用户主管");
            return;
        }
        // ServiceFeeApply sends all three photos, so none may be missing.
        if (file1 == null) {
            ToastUtil.showShort(FaultReportServiceFeeActivity.this, "请上传第一张现场照片");
            return;
        }
        if (file2 == null) {
            ToastUtil.showShort(FaultReportServiceFeeActivity.this, "请上传第二张现场照片");
            return;
        }
        if (file3 == null) {
            ToastUtil.showShort(FaultReportServiceFeeActivity.this, "请上传第三张现场照片");
            return;
        }
        // Copies the typed rows into the beans before sending. Rows with empty fields are sent as
        // they are.
        setDeviceList(deviceList, deviceAdapter);
        ApiWrapper.ServiceFeeApply(selectId, competentUser, description, deviceList, file1, file2, file3)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {

                    @Override
                    public void onSuccess(CommonResponseBean value) {
                        // On success the caller gets RESULT_OK and the screen closes. The server
                        // message is shown as a toast whether or not the request succeeded.
                        if (value.getSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                        ToastUtil.showShort(FaultReportServiceFeeActivity.this, value.getMsg());
                    }


                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportServiceFeeActivity.this, msg);
                    }
                });


    }

    /**
     * Fetches the directors for companyCode and shows their real names in a bottom list. The
     * chosen name is written into the competent-user field, and ServiceFeeApply reads that text
     * back, so the name itself is submitted. A response with success false shows nothing.
     */
    private void GetUserDirector() {
        ApiWrapper.GetUserDirector(companyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetUserDirectorBean>(this) {

                    @Override
                    public void onSuccess(GetUserDirectorBean value) {
                        if (value.getSuccess()) {
                            List<GetUserDirectorBean.DataBean> data = value.getData();
                            // Names keep the server's order, so position i in the list is data
                            // entry i, though only the text is used.
                            String[] stringArray = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                stringArray[i] = data.get(i).getRealName();
                            }
                            new XPopup.Builder(FaultReportServiceFeeActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(FaultReportServiceFeeActivity.this))
                                    .asBottomList("", stringArray,
                                            (position, text) -> {
                                                inflate.feeTvCompetentUser.setText(text);

                                            })
                                    .show();

                        }
                    }


                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportServiceFeeActivity.this, msg);
                    }
                });


    }
}
