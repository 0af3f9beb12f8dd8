/*
 * Collects the filters for the travel list and hands them back to the caller. Company and review
 * status come from lists fetched from the server and shown in bottom popups; each pick stores the
 * code or value behind the shown text. The start and end times come from date-time pickers that
 * write straight into their text views. Pressing search reads those text views and the stored
 * codes, puts them on the intent as extras and finishes with RESULT_OK.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CheckStatusBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityRouteSearchBinding;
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

/**
 * 行程搜索
 */
public class RouteSearchActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRouteSearchBinding inflate;
    /**
     * Each code stays empty until a choice is made in its popup, so an untouched filter goes out
     * as an empty string.
     */
    private String companyCode = "";
    private String checkStatus = "";
    /**
     * previousDay and nowDate are the initial start and end texts and also the dates each picker opens
     * at.
     */
    private String previousDay;
    private String nowDate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityRouteSearchBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvTitle.setText("搜索");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);

        inflate.routeLlCompany.setOnClickListener(this);
        inflate.routeLlMaintianer.setOnClickListener(this);
        inflate.routeLlState.setOnClickListener(this);
        inflate.routeLlStartTime.setOnClickListener(this);
        inflate.routeLlEndTime.setOnClickListener(this);

        //显示开始时间日期和结束时间日期
        nowDate = DateUtil.getStringDate();
        // The start field shows DateUtil.getPreviousDay of the current date, the same default
        // RouteActivity uses before any search.
        previousDay = DateUtil.getPreviousDay(nowDate);
        // The same strings are later handed to setDate, which parses them with
        // DateUtil.strToDateLong to place each picker.
        inflate.routeTvStartTime.setText(previousDay);
        inflate.routeTvEndTime.setText(nowDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                // The maintianer filter is the text of its view as it stands, and may be empty.
                String maintianer = inflate.routeTvMaintianer.getText().toString();
                String startTime = inflate.routeTvStartTime.getText().toString();
                String endTime = inflate.routeTvEndTime.getText().toString();

                // The extras go onto the intent that started this screen, which is then passed to
                // setResult. RouteActivity reads the five keys from it.
                Intent intent = getIntent();
                intent.putExtra("companyCode", companyCode);
                intent.putExtra("maintianer", maintianer);
                intent.putExtra("repairOrderCheckStatus", checkStatus);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                // RouteActivity needs RESULT_OK before it reads the filters.
                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.route_ll_company: //企业
                GetWaterCompanyList();
                break;
            case R.id.route_ll_state: //状态
                GetRepairOrderCheckStatus();
                break;
            case R.id.route_ll_start_time: //开始时间
                // Each picker opens at its initial value from initWidget, not at a time picked
                // earlier.
                setDate(inflate.routeTvStartTime, previousDay);
                break;
            case R.id.route_ll_end_time: //结束时间
                setDate(inflate.routeTvEndTime, nowDate);
                break;

        }
    }

    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList().compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
            @Override
            public void onSuccess(GetWaterCompanyListBean result) {
                // Without success no popup appears and no message is shown.
                if (result.getSuccess()) {
                    List<GetWaterCompanyListBean.DataBean> dataBeans = result.getData();
                    // Names are copied in list order, so a popup position indexes the same entry
                    // in dataBeans. For example, picking position 2 stores the company code of
                    // dataBeans.get(2).
                    String[] data = new String[dataBeans.size()];
                    for (int i = 0; i < dataBeans.size(); i++) {
                        data[i] = dataBeans.get(i).getWC_CompanyName();
                    }
                    new XPopup.Builder(RouteSearchActivity.this)
                            .hasNavigationBar(false)
                            .maxHeight( ScreenUtils.getScreenHeight(RouteSearchActivity.this))
                            .asBottomList("", data, (position, text) -> {
                                inflate.routeTvCompany.setText(text);
                                companyCode = dataBeans.get(position).getWC_CompanyCode();
                            })
                            .show();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showShort(RouteSearchActivity.this,error);
            }
        });

    }

    private void GetRepairOrderCheckStatus() {
        ApiWrapper.GetRepairOrderCheckStatus().compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CheckStatusBean>(this) {
            @Override
            public void onSuccess(CheckStatusBean result) {
                if (result.getSuccess()) {
                    List<CheckStatusBean.DataBean> dataBeans = result.getData();
                    // Same mapping as the company list: the shown text comes from getText and the
                    // stored value from getValue at the same position. That value is returned as
                    // repairOrderCheckStatus.
                    String[] data = new String[dataBeans.size()];
                    for (int i = 0; i < dataBeans.size(); i++) {
                        data[i] = dataBeans.get(i).getText();
                    }
                    new XPopup.Builder(RouteSearchActivity.this)
                            .hasNavigationBar(false)
                            .maxHeight( ScreenUtils.getScreenHeight(RouteSearchActivity.this))
                            .asBottomList("", data, (position, text) -> {
                                inflate.routeTvState.setText(text);
                                checkStatus = dataBeans.get(position).getValue();
                            })
                            .show();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showShort(RouteSearchActivity.this,error);
            }
        });

    }

    // 时间选择器，确认后将所选时间写入文本框
    private void setDate(AppCompatTextView textview, String time) {
        // time is parsed with DateUtil.strToDateLong and set on a Calendar, so the picker opens
        // there in year-to-second mode. A confirmed date is written back with the pattern
        // yyyy-MM-dd HH:mm:ss; for example, a pick of five past nine in the morning ends in
        // "09:05:00".
        Date date = DateUtil.strToDateLong(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimePickerPopup popup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setDefaultDate(calendar)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dateStr = simpleDateFormat.format(date);
                        textview.setText(dateStr);

                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this).asCustom(popup).show();
    }


}
