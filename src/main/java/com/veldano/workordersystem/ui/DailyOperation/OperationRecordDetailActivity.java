/*
 * Serves two modes chosen by the "type" extra: DETAIL loads one record by id and shows it
 * read-only, while ADD turns the rows into pickers and saves a new record. In ADD mode the fields
 * form a chain: choosing a water company sets companyCode and loads that company's stations into
 * stationList, and both station pickers read from that list. The yes/no pickers and the station
 * pickers fill the codes that DutyRecordAdd validates and sends. A successful save returns
 * RESULT_OK so the list screen reloads.
 */
package com.veldano.workordersystem.ui.DailyOperation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.DutyRecordListDetailBean;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.customview.MultiplePopupView;
import com.veldano.workordersystem.databinding.ActivityOperationRecordDetailBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 运行记录详情
 * 运行记录登记
 */
public class OperationRecordDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOperationRecordDetailBinding inflate;
    /**
     * ADD-mode selections; an empty string means nothing has been chosen yet, which the station
     * pickers and DutyRecordAdd test for.
     */
    private String companyCode = "";
    /**
     * Holds the picked list position as text: "0" for 正常 and "1" for 异常.
     */
    private String IsSupportWaterNormal = "";
    private String IsAppNormal = "";
    /**
     * Stations of the company now chosen, cleared and refilled in place on each successful station
     * fetch.
     */
    private final List<GetStationListByWCCodeBean.DataBean> stationList = new ArrayList<>();
    /**
     * Comma-joined codes from the two station pickers; they stay empty when nothing is picked and
     * are sent as is.
     */
    private String stationCodeStr = "";
    private String stationOffCodeStr = "";
    /**
     * Record id from the extras: it is loaded in DETAIL mode and sent with the save in ADD mode.
     */
    private String id;

    /**
     * Started with startActivity, so no result comes back to the caller from this entry point.
     */
    public static void startOperationRecordDetailActivity(Context context, String type, String id) {
        Intent intent = new Intent(context, OperationRecordDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityOperationRecordDetailBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());

        String type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");

        // Only "DETAIL" and "ADD" set up a mode; any other value leaves just the shared toolbar
        // setup, and a null type would throw in the switch.
        switch (type) {
            case "DETAIL":
                inflate.toolbar.toolbarTvTitle.setText("运行记录详情");
                // DETAIL hides the edit arrows and attaches no row listeners, so the fields cannot
                // be changed.
                inflate.detailLlBg.setVisibility(View.VISIBLE);
                inflate.detailIvCompany.setVisibility(View.GONE);
                inflate.detailIvWaterNormal.setVisibility(View.GONE);
                inflate.detailIvAppNormal.setVisibility(View.GONE);
                inflate.detailIvOfflineStations.setVisibility(View.GONE);
                inflate.detailIvStations.setVisibility(View.GONE);

                DutyRecordListDetail();
                break;

            case "ADD":
                inflate.toolbar.toolbarTvTitle.setText("运行记录登记");
                // ADD reuses the toolbar text view as the save button and hides the date, time and
                // operator rows; the submit time is taken when saving.
                inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
                inflate.toolbar.toolbarTvSearch.setText("保存");
                inflate.toolbar.toolbarTvSearch.setOnClickListener(this);

                inflate.detailRlDate.setVisibility(View.GONE);
                inflate.detailLlTime.setVisibility(View.GONE);
                inflate.detailLlOperator.setVisibility(View.GONE);

                inflate.detailRlCompany.setOnClickListener(this);
                inflate.detailLlWaterNormal.setOnClickListener(this);
                inflate.detailLlStations.setOnClickListener(this);
                inflate.detailLlOfflineStations.setOnClickListener(this);
                inflate.detailLlAppNormal.setOnClickListener(this);
                break;
        }

        // The search icon is hidden in both modes, and back always just finishes.
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);

    }

    private void DutyRecordListDetail() {
        ApiWrapper.DutyRecordListDetail(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<DutyRecordListDetailBean>(this) {
                    @Override
                    public void onSuccess(DutyRecordListDetailBean result) {
                        // Null data leaves the fields as laid out; a failed response shows the
                        // server's message instead.
                        if (result.getSuccess()) {
                            DutyRecordListDetailBean.DataBean data = result.getData();
                            if (data != null) {
                                inflate.detailTvCompany.setText(data.getWaterCompanyName());
                                inflate.detailTvDate.setText(data.getCreateDate());
                                inflate.detailTvTime.setText(data.getOperationDate());
                                inflate.detailTvWaterNormal.setText(data.getIsSupportWaterNormalStr());
                                inflate.detailTvStations.setText(data.getMainTainStationsStr());
                                inflate.detailTvOfflineStations.setText(data.getOfflineStationsStr());
                                inflate.detailTvAppNormal.setText(data.getIsAppNormalStr());
                                inflate.detailTvOperator.setText(data.getOperator());
                                inflate.detailTvErrorDescription.setText(data.getDescription());

                            }
                        } else {
                            ToastUtil.showShort(OperationRecordDetailActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(OperationRecordDetailActivity.this, error);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_iv_back) {
            finish();
        } else if (id == R.id.detail_rl_company) {
            //选择供水公司
            GetWaterCompanyList();
        } else if (id == R.id.detail_ll_water_normal) {
            //选择供水是否正常
            new XPopup.Builder(OperationRecordDetailActivity.this)
                    .hasNavigationBar(false)
                    .asBottomList("", new String[]{"正常", "异常"},
                            (position, text) -> {
                                inflate.detailTvWaterNormal.setText(text);
                                // The position is stored, so choosing 异常 stores "1" and 正常 stores
                                // "0".
                                IsSupportWaterNormal = String.valueOf(position);
                            })
                    .show();
        } else if (id == R.id.detail_ll_app_normal) {
            //选择app是否正常使用
            new XPopup.Builder(OperationRecordDetailActivity.this)
                    .hasNavigationBar(false)
                    .asBottomList("", new String[]{"正常", "异常"},
                            (position, text) -> {
                                inflate.detailTvAppNormal.setText(text);
                                IsAppNormal = String.valueOf(position);
                            })
                    .show();
        } else if (id == R.id.detail_ll_stations) {
            //选择维护水站
            if (companyCode.equals("")) {
                ToastUtil.showShort(this, "请选择供水公司");
                return;
            }
            if (stationList.size() == 0) {
                ToastUtil.showShort(this, "该供水公司下没有配置水站");
                return;
            }

            // The popup gets the station list and the text now shown for this row.
            MultiplePopupView stationsPopupView = new MultiplePopupView(this, "选择维护水站", stationList,
                    inflate.detailTvStations.getText().toString());
            stationsPopupView.setOnSelectListener((stationCode, stationName) -> {
                // The listener receives station codes and names; the codes are joined for submit,
                // e.g. stations c1 and c2 give "c1,c2", and the names are shown in the row.
                stationCodeStr = String.join(",", stationCode);
                inflate.detailTvStations.setText(String.join(",", stationName));
            });
            new XPopup.Builder(this).hasNavigationBar(false)
                    .asCustom(stationsPopupView)
                    .show();
        } else if (id == R.id.detail_ll_offline_stations) {
            //选择离线水站
            if (companyCode.equals("")) {
                ToastUtil.showShort(this, "请选择供水公司");
                return;
            }
            if (stationList.size() == 0) {
                ToastUtil.showShort(this, "该供水公司下没有配置水站");
                return;
            }

            // Same flow as the maintained stations, but it writes its own code string and text
            // view.
            MultiplePopupView stationsPopupView = new MultiplePopupView(this, "选择离线水站", stationList,
                    inflate.detailTvOfflineStations.getText().toString());
            stationsPopupView.setOnSelectListener((stationCode, stationName) -> {
                stationOffCodeStr = String.join(",", stationCode);
                inflate.detailTvOfflineStations.setText(String.join(",", stationName));
            });
            new XPopup.Builder(this).hasNavigationBar(false)
                    .asCustom(stationsPopupView)
                    .show();
        } else if (id == R.id.toolbar_tv_search) {
            DutyRecordAdd();
        }
    }

    private void DutyRecordAdd() {
        String companyName = inflate.detailTvCompany.getText().toString();
        // requireNonNull guards getText on the description field, whose getter may return null.
        String description = Objects.requireNonNull(inflate.detailTvErrorDescription.getText()).toString();
        // The record date is the time of saving, not a value entered on screen.
        String date = DateUtil.getStringDate();

        // Company, water supply and app state are required in that order; the station fields are
        // optional and go out as empty strings.
        if (companyCode.equals("")) {
            ToastUtil.showShort(this, "请选择供水公司");
            return;
        }
        if (IsSupportWaterNormal.equals("")) {
            ToastUtil.showShort(this, "请选择是否正常供水");
            return;
        }
        if (IsAppNormal.equals("")) {
            ToastUtil.showShort(this, "请选择手机APP是否正常");
            return;
        }

        // id is the value from the extras, "0" when opened from the list's add button.
        ApiWrapper.DutyRecordAdd(id, companyCode, companyName, IsSupportWaterNormal, IsAppNormal,
                        stationCodeStr, stationOffCodeStr, description, date)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        ToastUtil.showShort(OperationRecordDetailActivity.this, result.getMsg());
                        // The server message is toasted either way, but only success sets
                        // RESULT_OK and closes, which lets the list reload under request code
                        // 1002.
                        if (result.getSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(OperationRecordDetailActivity.this, error);
                    }
                });

    }

    private void GetWaterCompanyList() {
        // The company list is fetched again on every tap of the company row; a failed response
        // shows nothing.
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean result) {
                        if (result.getSuccess()) {
                            List<GetWaterCompanyListBean.DataBean> data = result.getData();
                            String[] namesArr = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                namesArr[i] = data.get(i).getWC_CompanyName();
                            }

                            new XPopup.Builder(OperationRecordDetailActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(OperationRecordDetailActivity.this))
                                    .asBottomList("", namesArr,
                                            (position, text) -> {
                                                inflate.detailTvCompany.setText(text);
                                                // position indexes both namesArr and data, which
                                                // were built in the same order. Another company
                                                // clears the stations picked for the old one.
                                                if (!companyCode.equals(data.get(position).getWC_CompanyCode())) {
                                                    stationCodeStr = "";
                                                    stationOffCodeStr = "";
                                                    inflate.detailTvStations.setText("");
                                                    inflate.detailTvOfflineStations.setText("");
                                                }
                                                // The station fetch runs after the new code is
                                                // stored, even when the same company is picked
                                                // again, so the list is refreshed each time.
                                                companyCode = data.get(position).getWC_CompanyCode();
                                                GetStationListByWCCode();
                                            })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(OperationRecordDetailActivity.this, error);
                    }
                });
    }

    private void GetStationListByWCCode() {
        // This guard only matters if the method is called before a company is chosen, since the
        // picker always sets companyCode first.
        if (companyCode.equals("")) {
            ToastUtil.showShort(this, "请选择供水公司");
            return;
        }

        ApiWrapper.GetStationListByWCCode(companyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetStationListByWCCodeBean>(this) {
                    @Override
                    public void onSuccess(GetStationListByWCCodeBean result) {
                        if (result.getSuccess()) {
                            // The list is replaced only on success; clear then addAll keeps the
                            // same list object that the pickers read.
                            stationList.clear();
                            List<GetStationListByWCCodeBean.DataBean> data = result.getData();
                            stationList.addAll(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(OperationRecordDetailActivity.this, error);
                    }
                });
    }

}
