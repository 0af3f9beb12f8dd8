/*
 * Search-filter screen where the user picks a water company, then a station under that company,
 * then an NBF entry under that station, plus a start and an end time, and hands them back to the
 * launching screen. Each picker row starts a network request. The returned list is shown in a
 * bottom sheet. The chosen item's name goes into the matching text view and its code into a field.
 * The lookups chain through these fields: the station request sends the current companyCode, and
 * the NBF request sends the current stationCode, so they are meant to be picked in that order.
 * Pressing the toolbar search text puts the three codes and the two time strings into the result
 * intent and finishes with RESULT_OK.
 */
package com.veldano.workordersystem.ui.InspectionEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetNBFByStationCodeBean;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityInspectionSearchBinding;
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

public class InspectSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in getViewBinding. BaseActivity.onCreate calls that before initWidget, so the
     * binding is already set when initWidget and the click handlers use it.
     */
    private ActivityInspectionSearchBinding inflate;
    /**
     * The three codes start as empty strings, not null. An empty string means "nothing picked" and
     * is sent as-is both to the lookups and in the result. It also keeps the equals call in the
     * company picker from ever running on null.
     */
    private String companyCode = "";
    private String stationCode = "";
    private String countryCode = "";
    /**
     * Set once in initWidget and never updated. setDate always seeds the picker from these two
     * values, not from the time last confirmed in the text view.
     */
    private String nowDate;
    private String previousDay;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityInspectionSearchBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Applies the shared theme to the toolbar background and the window before the toolbar is
        // customised below.
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());

        // Swaps the toolbar's search icon for the search text view, because only the text view's
        // id triggers the result branch in onClick.
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvTitle.setText("搜索");

        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.inspectionLlCompany.setOnClickListener(this);
        inflate.inspectionLlStation.setOnClickListener(this);
        inflate.inspectionLlCountry.setOnClickListener(this);
        inflate.inspectionLlStartTime.setOnClickListener(this);
        inflate.inspectionLlEndTime.setOnClickListener(this);

        // setDate later parses these same strings with DateUtil.strToDateLong to open the picker,
        // and they are also the initial text that the search branch sends if the user never opens
        // a picker.
        nowDate = DateUtil.getStringDate();
        previousDay = DateUtil.getPreviousDay(nowDate);

        inflate.inspectionTvEndTime.setText(nowDate);
        inflate.inspectionTvStartTime.setText(previousDay);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;

            case R.id.inspection_ll_company:
                GetWaterCompanyList();
                break;

            case R.id.inspection_ll_station:
                GetStationListByWCCode();
                break;

            case R.id.inspection_ll_country:
                GetNBFByStationCode();
                break;

            case R.id.inspection_ll_start_time:
                setDate(inflate.inspectionTvStartTime, previousDay);
                break;

            case R.id.inspection_ll_end_time:
                setDate(inflate.inspectionTvEndTime, nowDate);
                break;

            // Reads the times back from the text views, so the result carries either the initial
            // defaults or whatever the time picker last confirmed.
            case R.id.toolbar_tv_search:
                String startTime = inflate.inspectionTvStartTime.getText().toString();
                String endTime = inflate.inspectionTvEndTime.getText().toString();

                // Reuses the launching intent rather than building a new one, so the caller gets
                // back any extras it originally sent, plus these five.
                Intent intent = getIntent();
                // Any code the user never picked, or that a company change cleared, is sent as an
                // empty string.
                intent.putExtra("companyCode", companyCode);
                intent.putExtra("stationCode", stationCode);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);

                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 水务公司列表
     */
    private void GetWaterCompanyList() {
        // Loads all water companies. A failure reported through BaseObserver.onError is shown as a
        // short toast. A response whose success flag is false shows nothing at all.
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean bean) {
                        if (bean.getSuccess()) {
                            List<GetWaterCompanyListBean.DataBean> data = bean.getData();
                            // The names array is filled in the same order as the data list. That
                            // lets the bottom sheet's position map straight back to
                            // data.get(position) for the code; for example, tapping the third name
                            // gives position 2 and the third company's code.
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getWC_CompanyName();
                            }
                            new XPopup.Builder(InspectSearchActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(InspectSearchActivity.this))
                                    .asBottomList("", strings, (position, text) -> {
                                        // Picking another company clears the station and NBF
                                        // selections made for the old one.
                                        inflate.inspectionTvCompany.setText(text);
                                        // The comparison must run before companyCode is
                                        // overwritten below. Re-picking the same company keeps the
                                        // station and NBF picks. On the first pick companyCode is
                                        // still empty, so any non-empty code takes the clearing
                                        // branch harmlessly.
                                        if (!companyCode.equals(data.get(position).getWC_CompanyCode())) {
                                            stationCode = "";
                                            countryCode = "";
                                            inflate.inspectionTvStation.setText("");
                                            inflate.inspectionTvCountry.setText("");
                                        }
                                        // Stored only after the check above; swapping these two
                                        // steps would make the comparison always see the new code
                                        // and never clear anything.
                                        companyCode = data.get(position).getWC_CompanyCode();
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(InspectSearchActivity.this, msg);
                    }
                });
    }

    /**
     * 根据公司编码查询站点列表
     */
    private void GetStationListByWCCode() {
        // Sends whatever companyCode holds, which is an empty string if no company has been chosen
        // yet. What the list then contains is up to the server.
        ApiWrapper.GetStationListByWCCode(companyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetStationListByWCCodeBean>(this) {
                    @Override
                    public void onSuccess(GetStationListByWCCodeBean bean) {
                        if (bean.getSuccess()) {
                            List<GetStationListByWCCodeBean.DataBean> data = bean.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getStationName();
                            }
                            new XPopup.Builder(InspectSearchActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(InspectSearchActivity.this))
                                    .asBottomList("", strings, (position, text) -> {
                                        inflate.inspectionTvStation.setText(text);
                                        // Unlike the company picker, choosing a station leaves
                                        // countryCode and the NBF text as they were, so an NBF
                                        // picked under the previous station is still sent.
                                        stationCode = data.get(position).getStationCode();
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(InspectSearchActivity.this, msg);
                    }
                });
    }

    /**
     * 根据站点编码查询NBF列表
     */
    private void GetNBFByStationCode() {
        // Uses the current stationCode. That is empty when no station has been picked, or when a
        // company change has just cleared it.
        ApiWrapper.GetNBFByStationCode(stationCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetNBFByStationCodeBean>(this) {
                    @Override
                    public void onSuccess(GetNBFByStationCodeBean bean) {
                        if (bean.getSuccess()) {
                            List<GetNBFByStationCodeBean.DataBean> data = bean.getData();
                            String[] strings = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                strings[i] = data.get(i).getCountryName();
                            }
                            new XPopup.Builder(InspectSearchActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(InspectSearchActivity.this))
                                    .asBottomList("", strings, (position, text) -> {
                                        inflate.inspectionTvCountry.setText(text);
                                        // The visible label comes from getCountryName, while the
                                        // code stored for the result comes from getNBF_Code on the
                                        // same element.
                                        countryCode = data.get(position).getNBF_Code();
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(InspectSearchActivity.this, msg);
                    }
                });
    }

    /**
     * 选择时间
     */
    private void setDate(AppCompatTextView textview, String defaultDate) {
        // Parses the default string and loads it into a Calendar so the year-to-seconds picker
        // opens on that moment.
        Date date = DateUtil.strToDateLong(defaultDate);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);

        // 创建 TimePickerPopup 对象并设置时间监听器
        TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setDefaultDate(instance)
                .setTimePickerListener(new TimePickerListener() {
                    // Scroll changes are ignored; only onTimeConfirm writes anything.
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The pattern matches the year-month-day and hour-minute-second mode of
                        // the picker. For example, confirming 9:05:03 in the morning yields text
                        // ending in 09:05:03, and this exact text becomes startTime or endTime.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String format = formatter.format(date);
                        // textview is the view passed in, so the one method serves both the start
                        // and the end field.
                        textview.setText(format);
                    }
                });

        // 显示 XpopupExt 对话框
        new XPopup.Builder(this)
                .asCustom(timePickerPopup)
                .show();
    }

}
