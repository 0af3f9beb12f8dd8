/*
 * Lets the user pick a destination through a chain of bottom-sheet lists: the destination type,
 * then a water company, then a station, and for the 用水村 type also a village. The navigate button
 * then opens the map at the chosen coordinates. After the type, each list is loaded from the
 * server using the code saved by the previous pick: companyCode feeds the station request and
 * stationCode feeds the village request. Each pick clears the text of the choices below it and
 * hides the coordinate rows. The lng and lat fields hold the last picked position and are passed
 * to NewAMapActivity.
 */
package com.veldano.workordersystem.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetNBFByStationCodeBean;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.databinding.ActivityNavigationBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.ui.map.NewAMapActivity;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class NavigationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by getViewBinding. All views, including those used inside the popup callbacks, are
     * reached through it.
     */
    private ActivityNavigationBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityNavigationBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvTitle.setText("村站导航");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarTvSearch.setText("导航");
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.searchLlType.setOnClickListener(this);
        inflate.searchLlCompany.setOnClickListener(this);
        inflate.searchLlStation.setOnClickListener(this);
        inflate.searchLlCountry.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                String type = inflate.searchTvType.getText().toString();
                String company = inflate.searchTvCompany.getText().toString();
                String station = inflate.searchTvStation.getText().toString();
                String country = inflate.searchTvCountry.getText().toString();
                // The checks run in the order type, company, station, village, and only the first
                // empty field is reported. The village is required only when the type is 用水村.
                if (type.equals("")) {
                    Toast.makeText(this, "请选择目的地", Toast.LENGTH_SHORT).show();
                } else if (company.equals("")) {
                    Toast.makeText(this, "请选择供水公司", Toast.LENGTH_SHORT).show();
                } else if (station.equals("")) {
                    Toast.makeText(this, "请选择供水站", Toast.LENGTH_SHORT).show();
                } else if (type.equals("用水村") && country.equals("")) {
                    Toast.makeText(this, "请选择用水村", Toast.LENGTH_SHORT).show();
                } else {
                    // For 用水村, the village pick has replaced the station's coordinates, so the map
                    // opens at the village. For 供水站, lng and lat are the station's coordinates.
                    NewAMapActivity.startNewMapActivity(this,lng,lat);
                }
                break;
            case R.id.search_ll_type:
                selectType();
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
        }
    }

    /**
     * The type list is fixed and local, so no request is made here.
     */
    private void selectType() {
        String[] type = {"供水站", "用水村"};
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .maxHeight(ScreenUtils.getScreenHeight(this))
                .asBottomList("", type, (position, text) -> {
                    inflate.searchTvType.setText(text);
                    // The village row is shown only for the village type.
                    if (text.equals("用水村")) {
                        inflate.searchLlCountry.setVisibility(View.VISIBLE);
                    } else {
                        inflate.searchLlCountry.setVisibility(View.GONE);
                    }
                    // A new type clears every later choice. companyCode, stationCode and the
                    // coordinates are kept, but the empty texts make the navigate checks fail
                    // until new choices are picked.
                    inflate.searchTvCompany.setText("");
                    inflate.searchTvStation.setText("");
                    inflate.searchTvCountry.setText("");

                    inflate.searchLlLatitude.setVisibility(View.GONE);
                    inflate.searchLlLongitude.setVisibility(View.GONE);
                })
                .show();
    }

    /**
     * Code of the picked company. It starts as the empty string and is sent unchanged, whatever
     * its current value, by GetWaterCompanyList's follow-up request GetStationListByWCCode.
     */
    private String companyCode = "";

    /**
     * Destination coordinates passed to the map. Both are 0 until a station or village is picked.
     */
    private double lng;
    private double lat;

    /**
     * Fetches the company list and shows the names only when the response reports success. A
     * response without success shows nothing, and onError shows the message as a toast.
     */
    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
                    @Override
                    public void onSuccess(GetWaterCompanyListBean bean) {
                        if (bean.getSuccess()) {
                            List<GetWaterCompanyListBean.DataBean> data = bean.getData();
                            // Names are copied in list order, so the picked position indexes
                            // straight back into data to find the company code.
                            String[] name = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                name[i] = data.get(i).getWC_CompanyName();
                            }
                            new XPopup.Builder(NavigationActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(NavigationActivity.this))
                                    .asBottomList("", name, (position, text) -> {
                                        inflate.searchTvCompany.setText(text);
                                        // The station and village chosen before belong to the old
                                        // company, so their texts are cleared and the coordinate
                                        // rows are hidden.
                                        companyCode = data.get(position).getWC_CompanyCode();
                                        inflate.searchTvStation.setText("");
                                        inflate.searchTvCountry.setText("");

                                        inflate.searchLlLatitude.setVisibility(View.GONE);
                                        inflate.searchLlLongitude.setVisibility(View.GONE);
                                    })
                                    .show();
                        }
                    }

                    // A failure only shows a toast. Choices already made are left unchanged.
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(NavigationActivity.this, msg);
                    }
                });
    }

    /**
     * Follows the same flow as GetWaterCompanyList, but the list is filtered by companyCode. A
     * pick also records the station's code and coordinates.
     */
    private void GetStationListByWCCode() {
        ApiWrapper.GetStationListByWCCode(companyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetStationListByWCCodeBean>(this) {
                    @Override
                    public void onSuccess(GetStationListByWCCodeBean bean) {
                        if (bean.getSuccess()) {
                            List<GetStationListByWCCodeBean.DataBean> data = bean.getData();
                            String[] name = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                name[i] = data.get(i).getStationName();
                            }
                            new XPopup.Builder(NavigationActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(NavigationActivity.this))
                                    .asBottomList("", name, (position, text) -> {
                                        inflate.searchTvCountry.setText("");
                                        inflate.searchTvStation.setText(text);
                                        // stationCode is saved for GetNBFByStationCode. lng and
                                        // lat are set even for the village type, so they hold the
                                        // station's position until a village is picked.
                                        stationCode = data.get(position).getStationCode();
                                        lng = data.get(position).getLng();
                                        lat = data.get(position).getLat();
                                        inflate.searchTvCountry.setText("");
                                        String type = inflate.searchTvType.getText().toString();
                                        // The coordinate rows appear only when the station itself
                                        // is the destination. For 用水村 they stay hidden until a
                                        // village is chosen.
                                        if (type.equals("供水站")) {
                                            inflate.searchLlLatitude.setVisibility(View.VISIBLE);
                                            inflate.searchLlLongitude.setVisibility(View.VISIBLE);

                                            inflate.searchTvLatitude.setText(String.valueOf(lat));
                                            inflate.searchTvLongitude.setText(String.valueOf(lng));
                                        } else {
                                            inflate.searchLlLatitude.setVisibility(View.GONE);
                                            inflate.searchLlLongitude.setVisibility(View.GONE);
                                        }
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Only a toast is shown, and the earlier choices stay as they were.
                        ToastUtil.showShort(NavigationActivity.this, msg);
                    }
                });
    }


    /**
     * Code of the picked station. It is null until a station is picked and is passed unchanged to
     * the village request.
     */
    private String stationCode;

    /**
     * Loads the villages for the current stationCode. Picking one replaces lng and lat with the
     * village's position and shows the coordinate rows.
     */
    private void GetNBFByStationCode() {
        ApiWrapper.GetNBFByStationCode(stationCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetNBFByStationCodeBean>(this) {
                    @Override
                    public void onSuccess(GetNBFByStationCodeBean bean) {
                        if (bean.getSuccess()) {
                            List<GetNBFByStationCodeBean.DataBean> data = bean.getData();
                            String[] name = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                name[i] = data.get(i).getCountryName();
                            }
                            new XPopup.Builder(NavigationActivity.this)
                                    .hasNavigationBar(false)
                                    .maxHeight(ScreenUtils.getScreenHeight(NavigationActivity.this))
                                    .asBottomList("", name, (position, text) -> {
                                        inflate.searchTvCountry.setText(text);

                                        lng = data.get(position).getLng();
                                        lat = data.get(position).getLat();

                                        inflate.searchLlLatitude.setVisibility(View.VISIBLE);
                                        inflate.searchLlLongitude.setVisibility(View.VISIBLE);

                                        inflate.searchTvLatitude.setText(String.valueOf(lat));
                                        inflate.searchTvLongitude.setText(String.valueOf(lng));
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(NavigationActivity.this, msg);
                    }
                });
    }
}
