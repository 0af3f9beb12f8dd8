/*
 * Lets the user pick a water company and a start and end date-time, then hands those choices back
 * to the screen that launched it as an activity result. initWidget wires the clicks and seeds the
 * two time fields, and initData starts loading the company list into companyListData, which the
 * company picker reads on each tap. setDate opens a year-to-second picker whose confirmed value is
 * written into the tapped time field. The search button reads both time texts, adds them with
 * companyCode to the launching intent under "companyCode", "startTime" and "endTime", sets
 * RESULT_OK and finishes.
 */
package com.veldano.workordersystem.ui.DailyOperation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityOperationRecordSearchBinding;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OperationRecordSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in getViewBinding; every other method reaches its views through it, so it must be
     * set before initWidget runs.
     */
    private ActivityOperationRecordSearchBinding inflate;
    /**
     * Filled only by a successful company-list response; until then the company picker opens with
     * no entries.
     */
    private List<GetWaterCompanyListBean.DataBean> companyListData = new ArrayList<>();
    /**
     * Seeded once in initWidget and never updated by a pick, so each picker reopens at the seeded
     * value rather than at the last confirmed one.
     */
    private String nowDate, previousDay;
    /**
     * Stays empty until a company is chosen, so a search without a pick returns "" as companyCode.
     */
    private String companyCode = "";

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityOperationRecordSearchBinding.inflate(getLayoutInflater());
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
        inflate.searchRlCompany.setOnClickListener(this);
        inflate.searchRlStartTime.setOnClickListener(this);
        inflate.searchRlEndTime.setOnClickListener(this);

        // The end field is seeded with DateUtil.getStringDate(). The start field gets
        // DateUtil.getPreviousDay of that value. setDate reuses these two strings as the picker
        // defaults.
        nowDate = DateUtil.getStringDate();
        previousDay = DateUtil.getPreviousDay(nowDate);
        inflate.searchTvEndTime.setText(nowDate);
        inflate.searchTvStartTime.setText(previousDay);
    }

    @Override
    protected void initData() {
        super.initData();
        GetWaterCompanyList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                // Each text is either the seeded default or the last picker confirm, so the two
                // fields can come back in different formats.
                String stringStartTime = inflate.searchTvStartTime.getText().toString();
                String stringEndTime = inflate.searchTvEndTime.getText().toString();
                // The intent that started this screen is reused as the result, so any extras it
                // already held go back along with the three added here.
                Intent intent = getIntent();
                intent.putExtra("companyCode", companyCode);
                intent.putExtra("startTime", stringStartTime);
                intent.putExtra("endTime", stringEndTime);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.search_rl_company:
                // The names are rebuilt from companyListData on every tap, so a list that arrives
                // after the screen opened still shows up.
                String[] companyNames = new String[companyListData.size()];
                for (int i = 0; i < companyListData.size(); i++) {
                    companyNames[i] = companyListData.get(i).getWC_CompanyName();
                }
                new XPopup.Builder(this)
                        .hasNavigationBar(false)
                        .maxHeight(ScreenUtils.getScreenHeight(this))
                        .asBottomList("", companyNames, (position, text) -> {
                            inflate.searchTvCompany.setText(text);
                            // position indexes companyListData directly because companyNames was
                            // filled in the same order.
                            companyCode = companyListData.get(position).getWC_CompanyCode();
                        }).show();
                break;
            case R.id.search_rl_start_time:
                setDate(inflate.searchTvStartTime, previousDay);
                break;
            case R.id.search_rl_end_time:
                setDate(inflate.searchTvEndTime, nowDate);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a picker that opens at defaultDate and, on confirm, writes the chosen time into
     * textview. Nothing else is touched, and the seeded default strings stay as they were.
     */
    private void setDate(AppCompatTextView textview, String defaultDate) {
        // defaultDate must be parseable by DateUtil.strToDateLong, since its Date seeds the picker
        // calendar.
        Date date = DateUtil.strToDateLong(defaultDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimePickerPopup popup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setDefaultDate(calendar)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // HH is the 24-hour field, so afternoon picks show hours 12 to 23. Every
                        // field is zero-padded to a fixed width.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String format = simpleDateFormat.format(date);
                        textview.setText(format);
                    }
                });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    /**
     * A response with success true replaces the whole company list. One with success false is
     * ignored and leaves the old list and no message, and a transport error shows its message as a
     * short toast.
     */
    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList().compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
            @Override
            public void onSuccess(GetWaterCompanyListBean result) {
                if (result.getSuccess()) {
                    // Clearing before addAll keeps a repeated load from listing each company
                    // twice.
                    companyListData.clear();
                    companyListData.addAll(result.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(OperationRecordSearchActivity.this, msg);
            }
        });
    }
}
