/*
 * Collects fault-report search filters and returns them to the screen that launched this one.
 * Tapping a filter row fetches that row's options from the server through ApiWrapper and shows
 * them in a bottom list. The chosen item's code is kept in a field, and its label goes into the
 * row's text view. Company, station and village form a chain: the station request sends the chosen
 * company code, the village request sends the chosen station code, and changing a parent clears
 * its children. Tapping the toolbar search text puts every field, plus the name and time texts,
 * into the launching intent and finishes with RESULT_OK.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CheckStatusBean;
import com.veldano.workordersystem.bean.GetNBFByStationCodeBean;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportSearchBinding;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen whose filter choices live in the code fields below and in the binding's text views until
 * search is tapped.
 */
public class FaultReportSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as an empty string rather than null, so the company picker can call equals on it
     * before any company is chosen. It is also the value the station and failure-type requests
     * send when no company has been picked.
     */
    private String companyCode = "";
    /**
     * Null until a station is picked, and set back to null when a different company is chosen. It
     * is the parameter of the village request.
     */
    private String stationCode;
    private String countryCode;
    /**
     * Id of the chosen failure type. It is cleared on a company change because the type list is
     * fetched per company.
     */
    private String failureTypeId;
    /**
     * Holds the status's value, not its display text. If no status is ever picked it stays null,
     * and the null is still put into the result.
     */
    private String checkStatus;
    /**
     * One day before nowDate, computed once in initWidget. It is the start row's initial text and
     * the start picker's initial date.
     */
    private String previousDay;
    /**
     * Time string taken when the screen is built. It is the end row's initial text and the end
     * picker's initial date.
     */
    private String nowDate;
    /**
     * Assigned in getViewBinding and read by every other method, so getViewBinding has to run
     * before them.
     */
    private ActivityFaultReportSearchBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityFaultReportSearchBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        // The toolbar shows a text search button instead of the icon, and that text view is the
        // one that returns the filters.
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvTitle.setText("搜索");

        // Every row shares this activity as its listener, and onClick tells them apart by view id.
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.searchLlCompany.setOnClickListener(this);
        inflate.searchLlStation.setOnClickListener(this);
        inflate.searchLlCountry.setOnClickListener(this);
        inflate.searchLlType.setOnClickListener(this);
        inflate.searchLlState.setOnClickListener(this);
        inflate.searchLlStartTime.setOnClickListener(this);
        inflate.searchLlEndTime.setOnClickListener(this);

        // Both times are filled in up front, so a search returns a one-day range even if the user
        // never opens a time picker.
        nowDate = DateUtil.getStringDate();
        previousDay = DateUtil.getPreviousDay(nowDate);
        inflate.searchTvEndTime.setText(nowDate);
        inflate.searchTvStartTime.setText(previousDay);
    }

    @Override
    protected void initData() {
        // Nothing is loaded on start; each option list is fetched only when its row is tapped.
        super.initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                // The name comes straight from its text view rather than from a picker, so
                // whatever the view holds is sent.
                String maintenanceName = inflate.searchTvName.getText().toString();
                String startTime = inflate.searchTvStartTime.getText().toString();
                String endTime = inflate.searchTvEndTime.getText().toString();
                // The intent that started this screen is reused as the result. Extras it already
                // carried go back too, and extras with these keys are replaced.
                Intent intent = getIntent();
                intent.putExtra("companyCode", companyCode);
                intent.putExtra("stationCode", stationCode);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("failureTypeId", failureTypeId);
                intent.putExtra("checkStatus", checkStatus);
                intent.putExtra("maintenanceName", maintenanceName);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.search_ll_company:
                GetWaterCompanyList();
                break;
            case R.id.search_ll_station:
                GetStationListByWCCode();
                break;
            case R.id.search_ll_country:
                GetNBFByStationCode();
                break;
            case R.id.search_ll_type:
                GetEquipmentFailureTypes();
                break;
            case R.id.search_ll_state:
                GetRepairOrderStatus();
                break;
            // Each picker opens at its initial default, not at the time last confirmed into the
            // text view.
            case R.id.search_ll_start_time:
                setDate(inflate.searchTvStartTime, previousDay);
                break;
            case R.id.search_ll_end_time:
                setDate(inflate.searchTvEndTime, nowDate);
                break;

        }
    }


    private void GetWaterCompanyList() {
        // Each option loader has the same shape. It sends the request and moves delivery to the
        // main thread through io_main. On success it builds a label array in list order, so a
        // popup position indexes the matching DataBean.
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean result) {
                        // An unsuccessful result shows nothing and leaves the current selection as
                        // it was.
                        if (result.getSuccess()) {
                            List<GetWaterCompanyListBean.DataBean> data = result.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getWC_CompanyName();
                            }

                            new XPopup.Builder(FaultReportSearchActivity.this).hasNavigationBar(false).
                                    maxHeight(ScreenUtils.getScreenHeight(FaultReportSearchActivity.this)).
                                    asBottomList("", strings, (position, text) -> {
                                        // Station, village and failure type belong to a
                                        // company, so another company clears them.
                                        if (!companyCode.equals(data.get(position).getWC_CompanyCode())) {
                                            // Example: on the first pick companyCode is "" and the
                                            // chosen code is X, so the codes differ and the three
                                            // dependent codes are nulled and their texts blanked.
                                            // Picking X again later keeps them.
                                            stationCode = countryCode = failureTypeId = null;
                                            inflate.searchTvStation.setText("");
                                            inflate.searchTvCountry.setText("");
                                            inflate.searchTvType.setText("");
                                        }
                                        inflate.searchTvCompany.setText(text);
                                        // Stored only after the comparison above, which needs the
                                        // previous code.
                                        companyCode = data.get(position).getWC_CompanyCode();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors appear as a short toast with the message BaseObserver passes in,
                        // and the selection stays unchanged.
                        ToastUtil.showShort(FaultReportSearchActivity.this, msg);
                    }
                });
    }

    private void GetStationListByWCCode() {
        // Sends companyCode as it stands, which is the empty string if no company has been chosen.
        ApiWrapper.GetStationListByWCCode(companyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetStationListByWCCodeBean>(this) {
                    @Override
                    public void onSuccess(GetStationListByWCCodeBean result) {
                        if (result.getSuccess()) {
                            List<GetStationListByWCCodeBean.DataBean> data = result.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getStationName();
                            }

                            new XPopup.Builder(FaultReportSearchActivity.this).hasNavigationBar(false).
                                    maxHeight(ScreenUtils.getScreenHeight(FaultReportSearchActivity.this)).
                                    asBottomList("", strings, (position, text) -> {
                                        // A village belongs to a station, so another station
                                        // clears it.
                                        if (!data.get(position).getStationCode().equals(stationCode)) {
                                            // The check calls equals on the new item's code, so it
                                            // still runs while stationCode is null. Since
                                            // equals(null) is false, the village, already null, is
                                            // cleared again.
                                            countryCode = null;
                                            inflate.searchTvCountry.setText("");
                                        }
                                        inflate.searchTvStation.setText(text);
                                        // Stored only after the comparison above, which needs the
                                        // previous station.
                                        stationCode = data.get(position).getStationCode();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportSearchActivity.this, msg);
                    }
                });
    }

    private void GetNBFByStationCode() {
        // Sends whatever station code is held at the moment, which is null until a station is
        // picked.
        ApiWrapper.GetNBFByStationCode(stationCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetNBFByStationCodeBean>(this) {
                    @Override
                    public void onSuccess(GetNBFByStationCodeBean result) {
                        if (result.getSuccess()) {
                            List<GetNBFByStationCodeBean.DataBean> data = result.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getCountryName();
                            }

                            new XPopup.Builder(FaultReportSearchActivity.this).hasNavigationBar(false).
                                    maxHeight(ScreenUtils.getScreenHeight(FaultReportSearchActivity.this)).
                                    asBottomList("", strings, (position, text) -> {
                                        inflate.searchTvCountry.setText(text);
                                        // The stored code comes from getNBF_Code, while the label
                                        // shown comes from getCountryName.
                                        countryCode = data.get(position).getNBF_Code();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportSearchActivity.this, msg);
                    }
                });
    }

    private void GetEquipmentFailureTypes() {
        // Failure types are requested for the current company, which is why a company change
        // clears failureTypeId.
        ApiWrapper.GetEquipmentFailureTypes(companyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetEquipmentFailureTypesBean>(this) {
                    @Override
                    public void onSuccess(GetEquipmentFailureTypesBean result) {
                        if (result.getSuccess()) {
                            List<GetEquipmentFailureTypesBean.DataBean> data = result.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getEquipmentFailureType();
                            }

                            new XPopup.Builder(FaultReportSearchActivity.this).hasNavigationBar(false).
                                    maxHeight(ScreenUtils.getScreenHeight(FaultReportSearchActivity.this)).
                                    asBottomList("", strings, (position, text) -> {
                                        inflate.searchTvType.setText(text);
                                        failureTypeId = data.get(position).getId();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportSearchActivity.this, msg);
                    }
                });
    }

    private void GetRepairOrderStatus() {
        // Statuses do not depend on any other filter, so choosing one clears nothing.
        ApiWrapper.GetRepairOrderStatus()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CheckStatusBean>(this) {
                    @Override
                    public void onSuccess(CheckStatusBean result) {
                        if (result.getSuccess()) {
                            List<CheckStatusBean.DataBean> data = result.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getText();
                            }

                            new XPopup.Builder(FaultReportSearchActivity.this).hasNavigationBar(false).
                                    maxHeight(ScreenUtils.getScreenHeight(FaultReportSearchActivity.this)).
                                    asBottomList("", strings, (position, text) -> {
                                        inflate.searchTvState.setText(text);
                                        // The field keeps getValue for the result, while the text
                                        // view shows getText.
                                        checkStatus = data.get(position).getValue();
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportSearchActivity.this, msg);
                    }
                });

    }

    private void setDate(AppCompatTextView textview, String defaultDate) {
        // The default string is parsed with DateUtil.strToDateLong only to seed the picker. The
        // confirmed time is written back in the pattern below.
        Date date = DateUtil.strToDateLong(defaultDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // YMDHMS mode lets the user set seconds as well, matching the seconds in the output
        // pattern.
        TimePickerPopup popup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setDefaultDate(calendar)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Writes yyyy-MM-dd HH:mm:ss into the row, and the search branch reads
                        // that text back unchanged.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dateStr = simpleDateFormat.format(date);
                        textview.setText(dateStr);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(FaultReportSearchActivity.this)
                .asCustom(popup)
                .show();
    }
}
