/*
 * Shows one travel record for review and sends the reviewer's decision. The record id arrives as
 * the "id" extra. It is used once at start to load the details into the form, and again for the
 * decision request and for opening the track map. Agree sends type "2" and disagree sends "3".
 * After a successful decision the screen finishes with RESULT_OK, which makes the list screen
 * reload from page 1.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.GetTheDataByTravelBean;
import com.veldano.workordersystem.databinding.ActivityRouteCheckBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.ui.map.MoveTrackActivity;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

/**
 * 行程审核
 */
public class RouteCheckActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRouteCheckBinding inflate;
    /**
     * Record id from the launching intent. The detail request, the decision request and the track
     * screen all use it.
     */
    private String id;


    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityRouteCheckBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        id = getIntent().getStringExtra("id");
        inflate.toolbar.toolbarTvTitle.setText("行程记录审核");
        int themeColor = MyThemeUtil.getThemeColor(this);
        // themeColor is used as a color resource id and resolved here into the agree button's
        // background color.
        inflate.travelAgree.setBackgroundColor(getResources().getColor(themeColor));
        inflate.travelCheck.setVisibility(View.VISIBLE);
        inflate.travelAgree.setOnClickListener(this);
        inflate.travelDisagree.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.checkPrice.setOnClickListener(this);


        // Loads the record details once. The agree and disagree buttons are already active before
        // the details arrive.
        GetTheDataByTravelId();

    }
    // 进入页面获取id ; 进行赋值
    private void GetTheDataByTravelId() {
        ApiWrapper.GetTheDataByTravelId(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetTheDataByTravelBean>(this){
                    @Override
                    public void onSuccess(GetTheDataByTravelBean result) {
                        // On failure the fields keep their layout defaults, and only the server
                        // message is shown.
                        if (result.getSuccess()) {
                            GetTheDataByTravelBean.DataBean data = result.getData();
                            inflate.checkOrderCode.setText(data.getRepairOrderCode());
                            inflate.checkTvCompany.setText(data.getWC_CompanyName());
                            inflate.checkTvStation.setText(data.getStationName());
                            inflate.checkTvCountry.setText(data.getCountryName());
                            inflate.checkTvMaintenance.setText(data.getMaintianerRealName());
                            inflate.checkDescription.setText(data.getDescription());
                            inflate.checkMileage.setText(data.getTotalKilloMeter());
                        }else {
                            ToastUtil.showShort(RouteCheckActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(RouteCheckActivity.this, error);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.travel_agree:
                // 同意
                CheckTravelPath("2");
                break;
            case R.id.travel_disagree:
                // 拒绝
                CheckTravelPath("3");
                break;
            case R.id.check_price:
                // The map screen gets the same record id. It is started without a request code, so
                // returning from it changes nothing here.
                Intent intent = new Intent(RouteCheckActivity.this, MoveTrackActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    // 行程记录审核
    private void CheckTravelPath(String type) {
        // type is the status code sent to the server: "2" from the agree button and "3" from
        // disagree. The server message is shown whatever the outcome. Only on success does the
        // screen set RESULT_OK, with no data, and close; a failure keeps the reviewer on this
        // screen so they can try again.
        ApiWrapper.CheckTravelPath(id,type)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this){
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        ToastUtil.showShort(RouteCheckActivity.this, result.getMsg());
                        if (result.getSuccess()){
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(RouteCheckActivity.this, error);
                    }
                });
    }
}
