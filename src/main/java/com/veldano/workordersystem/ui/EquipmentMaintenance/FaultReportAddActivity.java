/*
 * Registers a new fault record through a form whose pickers chain from one server list to the
 * next. Choosing a water company stores companyCode. The station list is fetched with that code,
 * and the village list is fetched with the chosen stationCode. Failure types are also fetched with
 * companyCode. The four code fields are shared by the pickers and the save step: picking another
 * company clears station, village and type, and picking another station clears the village. Save
 * checks the required codes and description, posts the form, and on success returns RESULT_OK and
 * closes.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.GetNBFByStationCodeBean;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportAddBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.GetEquipmentFailureTypesBean;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class FaultReportAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null until getViewBinding runs; initWidget and every handler read views through it.
     */
    private ActivityFaultReportAddBinding inflate;
    /**
     * An empty string means "not chosen yet"; RepairOrderDataSave checks this for company, station
     * and type.
     */
    private String companyCode = "";
    private String stationCode = "";
    /**
     * Save does not check this one, so a form with no village chosen is sent with an empty code.
     */
    private String countryCode = "";
    private String failureTypeId = "";

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityFaultReportAddBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        inflate.toolbar.toolbarTvTitle.setText("故障记录登记表");
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setText("保存");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.addLlCompany.setOnClickListener(this);
        inflate.addLlStation.setOnClickListener(this);
        inflate.addLlCountry.setOnClickListener(this);
        inflate.addLlType.setOnClickListener(this);
        inflate.addLlTime.setOnClickListener(this);

        // Shows the current time when the form opens; the save request does not read this field.
        inflate.addTvCreatedDate.setText(DateUtil.dateToStrLong(new Date()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.add_ll_company:
                GetWaterCompanyList();
                break;
            case R.id.add_ll_station:
                GetStationListByWCCode();
                break;
            case R.id.add_ll_country:
                GetNBFByStationCode();
                break;
            case R.id.add_ll_type:
                GetEquipmentFailureTypes();
                break;
            case R.id.add_ll_time:
                // The picker writes a formatted string into this field, and save later sends that
                // text as it is, which may be empty.
                setDate(inflate.addTvTime);
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                RepairOrderDataSave();
                break;
            default:
        }
    }

    /**
     * 故障记录保存
     */
    private void RepairOrderDataSave() {
        // requireNonNull throws if a field's getText returns null, instead of letting toString
        // fail later.
        String errorDescription = Objects.requireNonNull(inflate.addTvErrorDescription.getText()).toString();
        String caller = Objects.requireNonNull(inflate.addTvCaller.getText()).toString();
        String callerPhone = Objects.requireNonNull(inflate.addTvCallerPhone.getText()).toString();
        String time = Objects.requireNonNull(inflate.addTvTime.getText()).toString();
        // The checks run in this order and stop at the first miss, so only one message is shown.
        // With no company and no description, only the company message appears.
        if (companyCode.equals("")) {
            ToastUtil.showShort(this, "请选择供水公司");
            return;
        }
        if (stationCode.equals("")) {
            ToastUtil.showShort(this, "请选择供水站");
            return;
        }
        if (failureTypeId.equals("")) {
            ToastUtil.showShort(this, "请选择故障类型");
            return;
        }
        if (errorDescription.equals("")) {
            ToastUtil.showShort(this, "请输入故障内容");
            return;
        }

        // Arguments are positional: company, station, village, caller, time, phone, type id and
        // description.
        ApiWrapper.RepairOrderDataSave(companyCode, stationCode, countryCode, caller, time, callerPhone, failureTypeId, errorDescription)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        // The server message is shown on either outcome. Only success sets
                        // RESULT_OK and closes; on failure the form stays filled for another try.
                        ToastUtil.showShort(FaultReportAddActivity.this, result.getMsg());
                        if (result.getSuccess()) {
                            setResult(Activity.RESULT_OK, null);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportAddActivity.this, msg);
                    }
                });
    }

    /**
     * 获取供水公司列表
     */
    private void GetWaterCompanyList() {
        // The list is fetched again on each tap; nothing is cached between taps.
        ApiWrapper.GetWaterCompanyList().compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean result) {
                        // When getSuccess is false, no picker opens and no message is shown.
                        if (result.getSuccess()) {
                            List<GetWaterCompanyListBean.DataBean> data = result.getData();
                            // Names are stored in the same order as data, so the position the
                            // picker returns indexes straight back into data to get the code.
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getWC_CompanyName();
                            }
                            // Empty title; the list may grow to the full screen height.
                            new XPopup.Builder(FaultReportAddActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(FaultReportAddActivity.this))
                                    .asBottomList("", strings, (position, text) -> {
                                        // Station, village and failure type belong to a company,
                                        // so another company clears them.
                                        if (!companyCode.equals(data.get(position).getWC_CompanyCode())) {
                                            // Chained assignment sets all three codes to "".
                                            // Picking the same company again skips this block and
                                            // keeps the earlier choices. Picking company B after A
                                            // with a station chosen clears the station, village
                                            // and type.
                                            stationCode = countryCode = failureTypeId = "";
                                            inflate.addTvStation.setText("");
                                            inflate.addTvCountry.setText("");
                                            inflate.addTvType.setText("");
                                        }
                                        inflate.addTvCompany.setText(text);
                                        // Assigned after the comparison, because the comparison
                                        // needs the previous code.
                                        companyCode = data.get(position).getWC_CompanyCode();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportAddActivity.this, msg);
                    }
                });
    }

    /**
     * 获取供水站列表
     */
    private void GetStationListByWCCode() {
        // Sends the current companyCode; if no company has been picked, the request goes out with
        // "".
        ApiWrapper.GetStationListByWCCode(companyCode).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetStationListByWCCodeBean>(this) {
                    @Override
                    public void onSuccess(GetStationListByWCCodeBean result) {
                        if (result.getSuccess()) {
                            List<GetStationListByWCCodeBean.DataBean> data = result.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getStationName();
                            }
                            new XPopup.Builder(FaultReportAddActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(FaultReportAddActivity.this))
                                    .asBottomList("", strings, (position, text) -> {
                                        // A village belongs to a station, so another station
                                        // clears it.
                                        if (!stationCode.equals(data.get(position).getStationCode())) {
                                            // The failure type is kept, because its list is
                                            // fetched by company, not by station.
                                            countryCode = "";
                                            inflate.addTvCountry.setText("");
                                        }
                                        inflate.addTvStation.setText(text);
                                        // Set after the comparison for the same reason as the
                                        // company code: the check needs the old value.
                                        stationCode = data.get(position).getStationCode();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportAddActivity.this, msg);
                    }
                });
    }

    /**
     * 获取供水站下的村庄列表
     */
    private void GetNBFByStationCode() {
        // Keyed on stationCode, which is "" until a station is picked or after a company change.
        ApiWrapper.GetNBFByStationCode(stationCode).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetNBFByStationCodeBean>(this) {
                    @Override
                    public void onSuccess(GetNBFByStationCodeBean result) {
                        if (result.getSuccess()) {
                            List<GetNBFByStationCodeBean.DataBean> data = result.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getCountryName();
                            }
                            new XPopup.Builder(FaultReportAddActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(FaultReportAddActivity.this))
                                    .asBottomList("", strings, (position, text) -> {
                                        inflate.addTvCountry.setText(text);
                                        // The code for the village is read from getNBF_Code and is
                                        // what save sends as the village code.
                                        countryCode = data.get(position).getNBF_Code();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportAddActivity.this, msg);
                    }
                });
    }

    /**
     * 获取故障类型
     */
    private void GetEquipmentFailureTypes() {
        // Failure types depend only on the company, so changing the station leaves this choice
        // alone.
        ApiWrapper.GetEquipmentFailureTypes(companyCode).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetEquipmentFailureTypesBean>(this) {
                    @Override
                    public void onSuccess(GetEquipmentFailureTypesBean result) {
                        if (result.getSuccess()) {
                            List<GetEquipmentFailureTypesBean.DataBean> data = result.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getEquipmentFailureType();
                            }
                            new XPopup.Builder(FaultReportAddActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(FaultReportAddActivity.this))
                                    .asBottomList("", strings, (position, text) -> {
                                        inflate.addTvType.setText(text);
                                        // The type's id, not its display text, is stored and sent
                                        // on save.
                                        failureTypeId = data.get(position).getId();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportAddActivity.this, msg);
                    }
                });
    }


    /**
     * 设置时间
     *
     * @param textview 显示所选时间的控件
     */
    private void setDate(final AppCompatTextView textview) {
        // YMDHMS lets the user pick date and time down to seconds, matching every unit in the
        // format used on confirm.
        TimePickerPopup popup = new TimePickerPopup(FaultReportAddActivity.this)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The pattern gives a four-digit year and two-digit month, day, 24-hour
                        // hour, minute and second, separated by dashes and colons.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dateString = formatter.format(date);
                        textview.setText(dateString);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(FaultReportAddActivity.this)
                .asCustom(popup)
                .show();
    }

}
