/*
 * Collects search filters for the evaluation list: a company picked from a list fetched over the
 * network, and a year-month picked in a popup. The chosen company code is kept in a field, while
 * the date lives only in the time text view, which starts at the current month. Tapping the
 * toolbar search text writes both values into the launching intent as "companyCode" and "date" and
 * returns it with RESULT_OK. The back icon finishes without setting a result.
 */
package com.veldano.workordersystem.ui.InspectionEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityAssessmentSearchBinding;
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
import java.util.Date;
import java.util.List;

public class AssessmentSearchActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAssessmentSearchBinding inflate;
    /**
     * Starts as an empty string rather than null, so a search made without choosing a company
     * sends back an empty string.
     */
    private String companyCode = "";

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityAssessmentSearchBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        // The toolbar search icon is swapped for the search text, which is the control that
        // submits the filters.
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvTitle.setText("搜索");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.assessmentLlCompany.setOnClickListener(this);
        inflate.assessmentLlTime.setOnClickListener(this);

        // Uses the same DateUtil call and pattern as the list screen's default date, so an
        // untouched time field sends back the same month that screen starts with.
        String currentTime = DateUtil.getUserDate("yyyy-MM");
        inflate.assessmentTvTime.setText(currentTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                String time = inflate.assessmentTvTime.getText().toString();
                // The result reuses the launching intent, so any extras it already carried go back
                // along with the two filters.
                Intent data = getIntent();
                data.putExtra("companyCode", companyCode);
                data.putExtra("date", time);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.assessment_ll_company:
                GetWaterCompanyList();
                break;
            case R.id.assessment_ll_time:
                setDate(inflate.assessmentTvTime);
                break;
        }
    }

    /**
     * 查询水司列表
     */
    private void GetWaterCompanyList() {
        // The company list is fetched again on each tap of the company row, and the popup opens
        // only after a response arrives.
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean getWaterCompanyListBean) {
                        // When success is false, no popup and no message appear; only onError
                        // shows a toast.
                        if (getWaterCompanyListBean.getSuccess()) {
                            List<GetWaterCompanyListBean.DataBean> data = getWaterCompanyListBean.getData();
                            // Names are copied into an array in list order, so a popup position
                            // points to the same entry in data.
                            String[] companyNames = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                companyNames[i] = data.get(i).getWC_CompanyName();
                            }

                            new XPopup.Builder(AssessmentSearchActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(AssessmentSearchActivity.this))
                                    .asBottomList("", companyNames,
                                            (position, text) -> {
                                                // The visible name and the stored code are set
                                                // together. The lambda captures data, so the code
                                                // comes from the same response the names were built
                                                // from.
                                                inflate.assessmentTvCompany.setText(text);
                                                companyCode = data.get(position).getWC_CompanyCode();
                                            })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showShort(AssessmentSearchActivity.this, message);
                    }
                });
    }

    private void setDate(AppCompatTextView textview) {
        TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // SimpleDateFormat built this way uses the default locale. The text view,
                        // not a field, holds the chosen date and is what the search button reads.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                        String dateString = formatter.format(date);
                        textview.setText(dateString);
                    }
                });
        new XPopup.Builder(this)
                .asCustom(timePickerPopup)
                .show();
    }
}
