/*
 * Drives one inspection-record screen in three modes, chosen by the "type" extra. ADD lets the
 * user pick a water company, then a station, then a village from server lists, pick two month
 * values, type a record and attach three photos before submitting. DETAIL and CHECK instead fetch
 * the record by the "id" extra and show it read-only. CHECK also shows agree and disagree buttons
 * that send a review state for that record. Picks and picture results go into fields that
 * ApplyInspection checks before uploading. Successful submits and reviews return RESULT_OK to the
 * caller and close the screen.
 */
package com.veldano.workordersystem.ui.InspectionEvaluation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.GetNBFByStationCodeBean;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.bean.InspectionDetailBean;
import com.veldano.workordersystem.databinding.ActivityInspectionAddBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ScreenUtils;
import com.veldano.workordersystem.utils.SelectPictureManager;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/// <summary>
/// 稽查表登记 提交 详情 审核 页面 共用
/// </summary>
public class InspectAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in getViewBinding and read by every other method here to reach the views.
     */
    private ActivityInspectionAddBinding binding;
    /**
     * Replaced with a new instance on each photo tap in ADD mode, so onActivityResult hands
     * results to the most recent picker only.
     */
    private SelectPictureManager selectPictureManager;

    /**
     * Inflates the layout and keeps the binding in a field as well as returning it, because
     * initWidget and all click and network callbacks read views through that field.
     */
    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityInspectionAddBinding.inflate(getLayoutInflater());
        return binding;
    }
    /**
     * Record key from the launching intent, sent by the detail and review requests; ADD never
     * reads it.
     */
    private String id;
    /**
     * One of "ADD", "DETAIL" or "CHECK": initWidget uses it to set up the screen, and
     * selectPicture uses it to choose between picking a new image and viewing the stored one.
     */
    private String type;
    /**
     * Local images picked in ADD mode, one per slot; they stay null until a picture is chosen for
     * that slot, and ApplyInspection refuses to submit while any is null.
     */
    private File file1;
    private File file2;
    private File file3;
    /**
     * The three codes start as "" rather than null so ApplyInspection can test them with
     * equals(""). They change when an item is picked from the matching bottom list, and picking
     * another company sets the station and village back to "".
     */
    private String companyCode = "";
    private String stationCode = "";
    private String countryCode = "";//代表用水村的编号

    /**
     * Full image addresses built from the detail response and shown by the image viewer outside
     * ADD mode; they stay null until that response succeeds.
     */
    private String photo1;
    private String photo2;
    private String photo3;

    /**
     * Sets the theme, reads the mode extras and configures the toolbar and rows for the chosen
     * mode. It then wires the three image slots and the back button, which behave the same in
     * every mode.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(binding.toolbar.toolbarBg, this, getWindow());
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The switch dereferences type, so the launching intent has to supply the "type" extra; a
        // value outside the three cases leaves only the shared wiring below.
        switch (type) {
            // Only ADD shows the save action and makes the company, station, village and two date
            // rows clickable, so the other modes cannot change these values.
            case "ADD":
                binding.toolbar.toolbarTvTitle.setText("稽查表登记");
                binding.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
                binding.toolbar.toolbarTvSearch.setText("保存");
                binding.toolbar.toolbarTvSearch.setOnClickListener(this);

                binding.inspectionLlCompany.setOnClickListener(this);
                binding.inspectionLlStation.setOnClickListener(this);
                binding.inspectionLlCountry.setOnClickListener(this);
                binding.inspectionLlFindTime.setOnClickListener(this);
                binding.inspectionLlProcessingTime.setOnClickListener(this);
                break;
            // Read-only view: the content box cannot take focus, the row arrows are hidden and the
            // record is loaded from the server.
            case "DETAIL":
                binding.toolbar.toolbarTvTitle.setText("稽查表详情");
                binding.inspectionTvContent.setFocusable(false);
                binding.inspectionIvCompany.setVisibility(View.GONE);
                binding.inspectionIvStation.setVisibility(View.GONE);
                binding.inspectionIvCountry.setVisibility(View.GONE);
                binding.inspectionIvFindTime.setVisibility(View.GONE);
                binding.inspectionIvProcessingTime.setVisibility(View.GONE);
                VillageInspectionDetail();
                break;
            // Same read-only setup as DETAIL, plus the review bar with agree and disagree buttons.
            case "CHECK":
                binding.toolbar.toolbarTvTitle.setText("稽查表审核");
                // getThemeColor yields a color resource id, which getColor turns into the color
                // value for the agree button background.
                int themeColor = MyThemeUtil.getThemeColor(this);
                binding.inspectionAgree.setBackgroundColor(getResources().getColor(themeColor));
                binding.inspectionIvCompany.setVisibility(View.GONE);
                binding.inspectionIvStation.setVisibility(View.GONE);
                binding.inspectionIvCountry.setVisibility(View.GONE);
                binding.inspectionIvFindTime.setVisibility(View.GONE);
                binding.inspectionIvProcessingTime.setVisibility(View.GONE);
                binding.inspectionTvContent.setFocusable(false);
                binding.inspectionCheck.setVisibility(View.VISIBLE);
                binding.inspectionAgree.setOnClickListener(this);
                binding.inspectionDisagree.setOnClickListener(this);
                VillageInspectionDetail();
                break;

        }


        // Wired in every mode; selectPicture decides from type whether a tap picks a picture or
        // opens the viewer.
        binding.inspectionIvImg1.setOnClickListener(this);
        binding.inspectionIvImg2.setOnClickListener(this);
        binding.inspectionIvImg3.setOnClickListener(this);

        binding.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        binding.toolbar.toolbarIvBack.setOnClickListener(this);
    }

    /**
     * Fetches the record by id and fills the text rows and the three images. The photo fields are
     * set here so that later taps can open the viewer on them.
     */
    private void VillageInspectionDetail() {
        ApiWrapper.VillageInspectionDetail(id).
                compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<InspectionDetailBean>(this) {
                    @Override
                    public void onSuccess(InspectionDetailBean result) {
                        // The server message is shown whether or not the request succeeded; the
                        // views are filled only on success.
                        ToastUtil.showShort(InspectAddActivity.this, result.getMsg());
                        if (result.getSuccess()) {
                            InspectionDetailBean.DataBean data = result.getData();
                            binding.inspectionTvCompany.setText(data.getWaterCompanyName());
                            binding.inspectionTvStation.setText(data.getStationName());
                            binding.inspectionTvCountry.setText(data.getCountryName());
                            binding.inspectionTvFindTime.setText(data.getFindDate());
                            binding.inspectionTvProcessingTime.setText(data.getProcessingDate());
                            binding.inspectionTvContent.setText(data.getContent());

                            // The server returns paths relative to Base_URL, so each is prefixed
                            // here; Glide then loads the full address into its slot.
                            photo1 = UrlUtil.Base_URL + data.getPhoto1Path();
                            photo2 = UrlUtil.Base_URL + data.getPhoto2Path();
                            photo3 = UrlUtil.Base_URL + data.getPhoto3Path();
                            Glide.with(InspectAddActivity.this)
                                    .load(photo1)
                                    .centerCrop()
                                    .into(binding.inspectionIvImg1);

                            Glide.with(InspectAddActivity.this)
                                    .load(photo2)
                                    .centerCrop()
                                    .into(binding.inspectionIvImg2);

                            Glide.with(InspectAddActivity.this)
                                    .load(photo3)
                                    .centerCrop()
                                    .into(binding.inspectionIvImg3);

                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(InspectAddActivity.this, msg);
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Routes taps by view id; rows and buttons not wired in the current mode never reach this
        // method.
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                ApplyInspection();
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
            case R.id.inspection_ll_find_time:
                setDate(binding.inspectionTvFindTime);
                break;
            case R.id.inspection_ll_processing_time:
                setDate(binding.inspectionTvProcessingTime);
                break;
            case R.id.inspection_iv_img1:
                selectPicture(binding.inspectionIvImg1, photo1);
                break;
            case R.id.inspection_iv_img2:
                selectPicture(binding.inspectionIvImg2, photo2);
                break;
            case R.id.inspection_iv_img3:
                selectPicture(binding.inspectionIvImg3, photo3);
                break;
            // The agree button sends state "2" and the disagree button sends "3".
            case R.id.inspection_agree:
                CheckInspection("2");
                break;
            case R.id.inspection_disagree:
                CheckInspection("3");
                break;
        }
    }

    /**
     * Sends the review state for the current record. On success the screen reports RESULT_OK and
     * closes; on failure it shows the message and stays open, so the user can try again.
     */
    private void CheckInspection(String checkState) {
        ApiWrapper.CheckInspection(id, checkState)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {
                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        ToastUtil.showShort(InspectAddActivity.this, result.getMsg());
                        if (result.getSuccess()) {
                            // The launching intent is handed back as the result data, so the
                            // caller gets its own extras back along with RESULT_OK.
                            Intent intent = getIntent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(InspectAddActivity.this, msg);
                    }
                });
    }

    /**
     * Reads the typed and picked values, stops at the first missing one with a toast, and
     * otherwise uploads everything with the three files in one request.
     */
    private void ApplyInspection() {
        String content = binding.inspectionTvContent.getText().toString();
        String findDate = binding.inspectionTvFindTime.getText().toString();
        String processingDate = binding.inspectionTvProcessingTime.getText().toString();

        // The checks run in screen order, and each returns at once, so the user sees only one
        // message per tap of save.
        if (companyCode.equals("")) {
            ToastUtil.showShort(this, "请选择供水公司");
            return;
        }
        if (stationCode.equals("")) {
            ToastUtil.showShort(this, "请选择供水站");
            return;
        }
        if (countryCode.equals("")) {
            ToastUtil.showShort(this, "请选择用水村");
            return;
        }
        // The two dates are compared as text; they hold whatever setDate last wrote, in "yyyy-MM"
        // form.
        if (findDate.equals("")) {
            ToastUtil.showShort(this, "请选择发现时间");
            return;
        }
        if (processingDate.equals("")) {
            ToastUtil.showShort(this, "请选择处理时间");
            return;
        }
        if (content.equals("")) {
            ToastUtil.showShort(this, "请输入稽查记录");
            return;
        }
        // The photos are checked last, after all text fields, and only for having been chosen.
        if (file1 == null) {
            ToastUtil.showShort(this, "请拍摄或选择第一张图片");
            return;
        }
        if (file2 == null) {
            ToastUtil.showShort(this, "请拍摄或选择第二张图片");
            return;
        }
        if (file3 == null) {
            ToastUtil.showShort(this, "请拍摄或选择第三张图片");
            return;
        }
        // The three codes go to the server, not the names shown on screen; a success closes the
        // screen with RESULT_OK, the same way a review does.
        ApiWrapper.ApplyInspection(companyCode, stationCode, countryCode, content, findDate, processingDate, file1, file2, file3).compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>(this) {

                    @Override
                    public void onSuccess(CommonResponseBean result) {
                        ToastUtil.showShort(InspectAddActivity.this, result.getMsg());
                        if (result.getSuccess()) {
                            Intent intent = getIntent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(InspectAddActivity.this, msg);
                    }
                });
    }

    /**
     * Loads the company list and shows the names in a bottom list. The names array has the same
     * order as data, so the tapped position indexes straight back into data for the code. For
     * example, with three companies, tapping the second name reads data.get(1).
     */
    private void GetWaterCompanyList() {
        ApiWrapper.GetWaterCompanyList().compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<GetWaterCompanyListBean>(this) {
            @Override
            public void onSuccess(GetWaterCompanyListBean result) {
                if (result.getSuccess()) {
                    List<GetWaterCompanyListBean.DataBean> data = result.getData();
                    String[] companyNames = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        companyNames[i] = data.get(i).getWC_CompanyName();
                    }
                    new XPopup.Builder(InspectAddActivity.this)
                            .hasNavigationBar(false)
                            .maxHeight(ScreenUtils.getScreenHeight(InspectAddActivity.this))
                            .asBottomList("", companyNames,
                                    (position, text) -> {
                                        binding.inspectionTvCompany.setText(text);
                                        // Station and village depend on the company, so they are
                                        // cleared only when the code changes; picking the same
                                        // company again keeps them.
                                        if (!companyCode.equals(data.get(position).getWC_CompanyCode())) {
                                            stationCode = "";
                                            countryCode = "";
                                            binding.inspectionTvStation.setText("");
                                            binding.inspectionTvCountry.setText("");
                                        }
                                        // Stored after the comparison above, which needs the
                                        // previous code.
                                        companyCode = data.get(position).getWC_CompanyCode();
                                    })
                            .show();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(InspectAddActivity.this, msg);
            }
        });

    }

    /**
     * Queries stations with the current companyCode, so the stations offered follow the last
     * company picked. The tapped position maps back into data in the same way as the company list.
     */
    private void GetStationListByWCCode() {
        ApiWrapper.GetStationListByWCCode(companyCode).compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<GetStationListByWCCodeBean>(this) {
            @Override
            public void onSuccess(GetStationListByWCCodeBean result) {
                if (result.getSuccess()) {
                    List<GetStationListByWCCodeBean.DataBean> data = result.getData();
                    String[] stationNames = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        stationNames[i] = data.get(i).getStationName();
                    }
                    new XPopup.Builder(InspectAddActivity.this)
                            .hasNavigationBar(false)
                            .maxHeight(ScreenUtils.getScreenHeight(InspectAddActivity.this))
                            .asBottomList("", stationNames,
                                    (position, text) -> {
                                        binding.inspectionTvStation.setText(text);
                                        // Setting a station does not clear the village code.
                                        stationCode = data.get(position).getStationCode();
                                    })
                            .show();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(InspectAddActivity.this, msg);
            }
        });

    }

    /**
     * Queries villages with the current stationCode and stores the picked village's code in
     * countryCode, which ApplyInspection requires.
     */
    private void GetNBFByStationCode() {
        ApiWrapper.GetNBFByStationCode(stationCode).compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<GetNBFByStationCodeBean>(this) {
            @Override
            public void onSuccess(GetNBFByStationCodeBean result) {
                if (result.getSuccess()) {
                    List<GetNBFByStationCodeBean.DataBean> data = result.getData();
                    String[] villageNames = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        villageNames[i] = data.get(i).getCountryName();
                    }
                    new XPopup.Builder(InspectAddActivity.this)
                            .hasNavigationBar(false)
                            .maxHeight(ScreenUtils.getScreenHeight(InspectAddActivity.this))
                            .asBottomList("", villageNames,
                                    (position, text) -> {
                                        binding.inspectionTvCountry.setText(text);
                                        // The village code comes from getNBF_Code, while the shown
                                        // text comes from getCountryName at the same index.
                                        countryCode = data.get(position).getNBF_Code();
                                    })
                            .show();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(InspectAddActivity.this, msg);
            }
        });
    }

    /**
     * Opens a year-and-month picker and writes the confirmed value into the given text view;
     * ApplyInspection later reads that text as the date.
     */
    private void setDate(AppCompatTextView textview) {
        TimePickerPopup popup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    // Moving the wheels changes nothing; only confirming writes the text.
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Output is a four-digit year, a hyphen and a two-digit month, so the
                        // third month is written as "03".
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                        String format = sf.format(date);
                        textview.setText(format);
                    }
                });

        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }


    /**
     * In ADD mode this opens a camera-or-gallery chooser whose result fills one of the three file
     * slots. In other modes it opens a viewer on the server image for that slot.
     */
    private void selectPicture(AppCompatImageView imageView, String photo) {
        if (type.equals("ADD")) {
            // A new manager is made on each tap and stored in the field, because onActivityResult
            // forwards the returned picture to it.
            selectPictureManager = new SelectPictureManager(this, new SelectPictureManager.PictureSelectListner() {
                @Override
                public void onPictureSelect(String imagePath) {
                    File file = new File(imagePath);
                    // The tapped view's id tells which slot the picked file belongs to; picking
                    // again for a slot replaces its file.
                    switch (imageView.getId()) {
                        case R.id.inspection_iv_img1:
                            file1 = file;
                            break;
                        case R.id.inspection_iv_img2:
                            file2 = file;
                            break;
                        case R.id.inspection_iv_img3:
                            file3 = file;
                            break;
                    }
                    // The preview is loaded from the local path, so it shows the same file that
                    // will be uploaded.
                    Glide.with(InspectAddActivity.this)
                            .load(imagePath)
                            .into(imageView);
                }

                @Override
                public void throwError(Exception e) {
                    ToastUtil.showShort(InspectAddActivity.this, e.getMessage());
                }
            });
            selectPictureManager.showSelectPictureDialog();
        } else {
            // The viewer opens from the tapped view and loads the photo address through Glide; it
            // has nothing to load until the detail response has set the address.
            new XPopup.Builder(this)
                    .asImageViewer(imageView, photo, new SmartGlideImageLoader())
                    .show();

        }

    }


    /**
     * Every result is passed on to selectPictureManager, which is assigned only by selectPicture
     * in ADD mode. A result with no manager (the screen was rebuilt while the camera or gallery
     * was open) is dropped, and the slot is tapped again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first; the picker then gets the result so it can produce the
        // image path for its listener.
        super.onActivityResult(requestCode, resultCode, data);
        if (selectPictureManager != null) selectPictureManager.onActivityResult(requestCode, resultCode, data);
    }
}
