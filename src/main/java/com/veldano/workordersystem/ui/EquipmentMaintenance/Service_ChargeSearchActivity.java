/*
 * Collects search filters (water company, station, review status and a start/end time range) and
 * hands them back to the calling screen as result extras when the toolbar search text is tapped.
 * Each picker row requests its options from the server through ApiWrapper, lists the names in a
 * bottom list, and stores the chosen item's code in a field while the label shows the name. Those
 * fields are shared between the pickers and the search action, and the station request uses
 * whatever companyCode holds at that moment, so choosing a company first decides which stations
 * appear. The two time rows open a date-time picker whose confirmed value is written into the
 * label, and the search action reads the times back from the labels as text.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CheckStatusBean;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityServiceChargeSearchBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Service_ChargeSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Binding for the whole layout, assigned in getViewBinding and used by every handler below.
     */
    private ActivityServiceChargeSearchBinding inflate;
    /**
     * Set once in initWidget and never updated by the picker, so reopening the start picker always
     * starts at this value rather than at the time last chosen.
     */
    private String previousDay;
    private String nowDate;
    /**
     * Starts as "" rather than null because the company callback calls companyCode.equals(...),
     * which would throw on null; until a company is chosen this empty code is also what the
     * station request sends.
     */
    private String companyCode = "";
    /**
     * Both stay null until picked from their lists, and are then put into the result extras as
     * null.
     */
    private String stationCode;
    private String checkStatus;

    @Override
    protected ViewBinding getViewBinding() {
        // The field is assigned in the same expression that returns the binding, so later methods
        // can reach the views through it.
        return inflate = ActivityServiceChargeSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg,this,getWindow());
        // The search icon is hidden and the text search button shown, which is the view wired
        // below to return the filters.
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvTitle.setText("搜索");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.serviceChargeLlCompany.setOnClickListener(this);
        inflate.serviceChargeLlStation.setOnClickListener(this);
        inflate.serviceChargeLlState.setOnClickListener(this);
        inflate.serviceChargeLlStartTime.setOnClickListener(this);
        inflate.serviceChargeLlEndTime.setOnClickListener(this);
        // The start label shows previousDay and the end label shows nowDate. The same two strings are
        // reused as the picker defaults in onClick, so setDate must be able to parse whatever
        // DateUtil returns here.
        nowDate = DateUtil.getStringDate();
        previousDay = DateUtil.getPreviousDay(nowDate);
        inflate.serviceChargeTvStartTime.setText(previousDay);
        inflate.serviceChargeTvEndTime.setText(nowDate);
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
                // The times come from the labels, so they are either the initial defaults or the
                // last confirmed picker value, in the picker's text format.
                String startTime = inflate.serviceChargeTvStartTime.getText().toString();
                String endTime = inflate.serviceChargeTvEndTime.getText().toString();
                // The launching intent is reused as the result, so the caller gets back any extras
                // it sent plus the filters added here.
                Intent intent = getIntent();
                intent.putExtra("companyCode",companyCode);
                intent.putExtra("stationCode",stationCode);
                intent.putExtra("checkStatus",checkStatus);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                // The result must be set before finish so the caller receives it together with
                // RESULT_OK.
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.service_charge_ll_company:
                GetWaterCompanyList();
                break;
            case R.id.service_charge_ll_station:
                GetStationListByWCCode();
                break;
            case R.id.service_charge_ll_state:
                GetRepairOrderCheckStatus();
                break;
            case R.id.service_charge_ll_start_time:
                // The picker is seeded with the initial default, not with the label's current
                // text.
                setDate(inflate.serviceChargeTvStartTime,previousDay);
                break;
            case R.id.service_charge_ll_end_time:
                setDate(inflate.serviceChargeTvEndTime,nowDate);
                break;
        }
    }

    /**
     * 供水公司列表
     */
    private void GetWaterCompanyList(){
        // The observer is built with this activity; a failed request only shows the message as a
        // short toast.
        ApiWrapper.GetWaterCompanyList().compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
            @Override
            public void onSuccess(GetWaterCompanyListBean result) {
                // A reply without success shows no list and no message.
                if (result.getSuccess()) {
                    List<GetWaterCompanyListBean.DataBean> data = result.getData();
                    // Names are copied in the same order as data, so the list position indexes
                    // straight into data: with three companies, tapping the second row reads
                    // data.get(1) for its code.
                    String[] strings = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        strings[i] = data.get(i).getWC_CompanyName();
                    }
                    new XPopup.Builder(Service_ChargeSearchActivity.this)
                            .hasNavigationBar(false)
                            .maxHeight(ScreenUtils.getScreenHeight(Service_ChargeSearchActivity.this))
                            .asBottomList("", strings, (position, text) -> {
                                // A station belongs to a company, so another company clears it.
                                if (!companyCode.equals(data.get(position).getWC_CompanyCode())) {
                                    stationCode = null;
                                    inflate.serviceChargeTvStation.setText("");
                                }
                                inflate.serviceChargeTvCompany.setText(text);
                                // Assigned only after the comparison above, which must still see
                                // the previous code; choosing the same company again therefore
                                // keeps the station.
                                companyCode = data.get(position).getWC_CompanyCode();
                            })
                            .show();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(Service_ChargeSearchActivity.this,msg);
            }
        });
    }

    /**
     * 供水站列表
     */
    private void GetStationListByWCCode(){
        // Sends the current companyCode, which is "" until a company has been chosen.
        ApiWrapper.GetStationListByWCCode(companyCode).compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<GetStationListByWCCodeBean>(this) {
            @Override
            public void onSuccess(GetStationListByWCCodeBean result) {
                if (result.getSuccess()) {
                    List<GetStationListByWCCodeBean.DataBean> data = result.getData();
                    String[] strings = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        strings[i] = data.get(i).getStationName();
                    }
                    new XPopup.Builder(Service_ChargeSearchActivity.this)
                            .hasNavigationBar(false)
                            .maxHeight(ScreenUtils.getScreenHeight(Service_ChargeSearchActivity.this))
                            .asBottomList("", strings, (position, text) -> {
                                inflate.serviceChargeTvStation.setText(text);
                                // Only the code is kept for the search result; the name lives only
                                // in the label.
                                stationCode = data.get(position).getStationCode();
                            })
                            .show();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(Service_ChargeSearchActivity.this,msg);
            }
        });
    }

    /**
     * 维修单审核状态
     */
    private void GetRepairOrderCheckStatus(){
        ApiWrapper.GetRepairOrderCheckStatus().compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<CheckStatusBean>(this) {
            @Override
            public void onSuccess(CheckStatusBean result) {
                if (result.getSuccess()){
                    List<CheckStatusBean.DataBean> data = result.getData();
                    String[] strings = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        strings[i] = data.get(i).getText();
                    }
                    new XPopup.Builder(Service_ChargeSearchActivity.this)
                            .hasNavigationBar(false)
                            .maxHeight(ScreenUtils.getScreenHeight(Service_ChargeSearchActivity.this))
                            .asBottomList("", strings, (position, text) -> {
                                inflate.serviceChargeTvState.setText(text);
                                // The status value is stored for the search, while the label shows
                                // the status text.
                                checkStatus = data.get(position).getValue();
                            })
                            .show();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(Service_ChargeSearchActivity.this,msg);
            }
        });
    }

    /**
     * 设置时间
     * @param textview  要设置时间的view
     */
    private void setDate(AppCompatTextView textview,String defaultDate){
        // The default string must parse with DateUtil.strToDateLong; the Calendar then seeds the
        // picker with that instant.
        Date date = DateUtil.strToDateLong(defaultDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimePickerPopup pickerPopup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setDefaultDate(calendar)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Formats as year-month-day hour:minute:second, the same text the search
                        // action later passes on unchanged.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dateStr = format.format(date);
                        textview.setText(dateStr);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        // The picker is shown as a custom XPopup, so it is dismissed by the popup rather than by
        // this activity.
        new XPopup.Builder(this)
                .asCustom(pickerPopup)
                .show();
    }
}
