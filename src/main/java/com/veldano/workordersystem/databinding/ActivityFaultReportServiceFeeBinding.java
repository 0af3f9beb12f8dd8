/*
 * Gives callers typed, non-null references to the views of
 * R.layout.activity_fault_report_service_fee. These include a RecyclerView, a NestedScrollView,
 * three image views, an edit text and a nested toolbar binding. Both inflate methods create the
 * view tree and pass its root to bind, which looks up each child by id in a fixed order and throws
 * on the first miss. On success, bind builds the toolbar's ToolbarBinding and calls the private
 * constructor, so every final field is set exactly once and none is null. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityFaultReportServiceFeeBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and getRoot is the only thing
   * that returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * deviceCount, deviceName, devicePrice and distributedOrderCode use ids without the fee_ prefix.
   * They are still looked up in rootView like every other field, so each must be present somewhere
   * under the root when bind runs.
   */
  @NonNull
  public final AppCompatTextView deviceCount;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView devicePrice;

  @NonNull
  public final AppCompatTextView distributedOrderCode;

  /**
   * Only the view itself is found here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView feeDeviceRecyclerview;

  /**
   * feeIvImg1 to feeIvImg3 are three separate required image views, and bind fails if any one of
   * them is absent.
   */
  @NonNull
  public final AppCompatImageView feeIvImg1;

  @NonNull
  public final AppCompatImageView feeIvImg2;

  @NonNull
  public final AppCompatImageView feeIvImg3;

  /**
   * The nine LinearLayoutCompat fields from here to feeLlStation are all required and are looked
   * up in the order they are declared.
   */
  @NonNull
  public final LinearLayoutCompat feeLlBgReal;

  @NonNull
  public final LinearLayoutCompat feeLlCompany;

  @NonNull
  public final LinearLayoutCompat feeLlCompetentUser;

  @NonNull
  public final LinearLayoutCompat feeLlCountry;

  @NonNull
  public final LinearLayoutCompat feeLlDescription;

  @NonNull
  public final LinearLayoutCompat feeLlDevice;

  @NonNull
  public final LinearLayoutCompat feeLlErrorDescription;

  @NonNull
  public final LinearLayoutCompat feeLlMaintenance;

  @NonNull
  public final LinearLayoutCompat feeLlStation;

  /**
   * Because of this type, bind requires a NestedScrollView or a subclass of it under
   * R.id.fee_ns_bg_real.
   */
  @NonNull
  public final NestedScrollView feeNsBgReal;

  @NonNull
  public final AppCompatTextView feeSubmitTime;

  @NonNull
  public final AppCompatTextView feeTvCompany;

  @NonNull
  public final AppCompatTextView feeTvCompetentUser;

  @NonNull
  public final AppCompatTextView feeTvCountry;

  /**
   * This is the only editable field: it is typed AppCompatEditText although it shares the feeTv
   * prefix with the text views.
   */
  @NonNull
  public final AppCompatEditText feeTvDescription;

  @NonNull
  public final AppCompatTextView feeTvDeviceAdd;

  @NonNull
  public final AppCompatTextView feeTvErrorDescription;

  @NonNull
  public final AppCompatTextView feeTvMaintenance;

  @NonNull
  public final AppCompatTextView feeTvStation;

  /**
   * This is the nested binding that bind creates from the view under R.id.toolbar, not the toolbar
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that only bind() creates instances, after all twenty-eight lookups, including the
   * toolbar, have succeeded.
   */
  private ActivityFaultReportServiceFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceCount, @NonNull AppCompatTextView deviceName,
      @NonNull AppCompatTextView devicePrice, @NonNull AppCompatTextView distributedOrderCode,
      @NonNull RecyclerView feeDeviceRecyclerview, @NonNull AppCompatImageView feeIvImg1,
      @NonNull AppCompatImageView feeIvImg2, @NonNull AppCompatImageView feeIvImg3,
      @NonNull LinearLayoutCompat feeLlBgReal, @NonNull LinearLayoutCompat feeLlCompany,
      @NonNull LinearLayoutCompat feeLlCompetentUser, @NonNull LinearLayoutCompat feeLlCountry,
      @NonNull LinearLayoutCompat feeLlDescription, @NonNull LinearLayoutCompat feeLlDevice,
      @NonNull LinearLayoutCompat feeLlErrorDescription, @NonNull LinearLayoutCompat feeLlMaintenance,
      @NonNull LinearLayoutCompat feeLlStation, @NonNull NestedScrollView feeNsBgReal,
      @NonNull AppCompatTextView feeSubmitTime, @NonNull AppCompatTextView feeTvCompany,
      @NonNull AppCompatTextView feeTvCompetentUser, @NonNull AppCompatTextView feeTvCountry,
      @NonNull AppCompatEditText feeTvDescription, @NonNull AppCompatTextView feeTvDeviceAdd,
      @NonNull AppCompatTextView feeTvErrorDescription, @NonNull AppCompatTextView feeTvMaintenance,
      @NonNull AppCompatTextView feeTvStation, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deviceCount = deviceCount;
    this.deviceName = deviceName;
    this.devicePrice = devicePrice;
    this.distributedOrderCode = distributedOrderCode;
    this.feeDeviceRecyclerview = feeDeviceRecyclerview;
    this.feeIvImg1 = feeIvImg1;
    this.feeIvImg2 = feeIvImg2;
    this.feeIvImg3 = feeIvImg3;
    this.feeLlBgReal = feeLlBgReal;
    this.feeLlCompany = feeLlCompany;
    this.feeLlCompetentUser = feeLlCompetentUser;
    this.feeLlCountry = feeLlCountry;
    this.feeLlDescription = feeLlDescription;
    this.feeLlDevice = feeLlDevice;
    this.feeLlErrorDescription = feeLlErrorDescription;
    this.feeLlMaintenance = feeLlMaintenance;
    this.feeLlStation = feeLlStation;
    this.feeNsBgReal = feeNsBgReal;
    this.feeSubmitTime = feeSubmitTime;
    this.feeTvCompany = feeTvCompany;
    this.feeTvCompetentUser = feeTvCompetentUser;
    this.feeTvCountry = feeTvCountry;
    this.feeTvDescription = feeTvDescription;
    this.feeTvDeviceAdd = feeTvDeviceAdd;
    this.feeTvErrorDescription = feeTvErrorDescription;
    this.feeTvMaintenance = feeTvMaintenance;
    this.feeTvStation = feeTvStation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached for the caller to place, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply the root's layout params without adding
    // the root. The explicit addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fault_report_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after any attach, but bind only searches below root, so the parent has no effect
    // on which views it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportServiceFeeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // On a miss, break leaves this block with id naming the failed lookup. A full pass returns
    // from inside the block, so control reaches the throw below only after some break.
    missingId: {
      id = R.id.device_count;
      // Assigning to a typed local casts the result, so a view of the wrong class under an id
      // throws ClassCastException instead of yielding null. This holds for every lookup here.
      AppCompatTextView deviceCount = rootView.findViewById(id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.device_name;
      AppCompatTextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_price;
      AppCompatTextView devicePrice = rootView.findViewById(id);
      if (devicePrice == null) {
        break missingId;
      }

      id = R.id.distributed_order_code;
      AppCompatTextView distributedOrderCode = rootView.findViewById(id);
      if (distributedOrderCode == null) {
        break missingId;
      }

      id = R.id.fee_device_recyclerview;
      RecyclerView feeDeviceRecyclerview = rootView.findViewById(id);
      if (feeDeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.fee_iv_img1;
      AppCompatImageView feeIvImg1 = rootView.findViewById(id);
      if (feeIvImg1 == null) {
        break missingId;
      }

      id = R.id.fee_iv_img2;
      AppCompatImageView feeIvImg2 = rootView.findViewById(id);
      if (feeIvImg2 == null) {
        break missingId;
      }

      id = R.id.fee_iv_img3;
      AppCompatImageView feeIvImg3 = rootView.findViewById(id);
      if (feeIvImg3 == null) {
        break missingId;
      }

      id = R.id.fee_ll_bg_real;
      LinearLayoutCompat feeLlBgReal = rootView.findViewById(id);
      if (feeLlBgReal == null) {
        break missingId;
      }

      id = R.id.fee_ll_company;
      LinearLayoutCompat feeLlCompany = rootView.findViewById(id);
      if (feeLlCompany == null) {
        break missingId;
      }

      id = R.id.fee_ll_competent_user;
      LinearLayoutCompat feeLlCompetentUser = rootView.findViewById(id);
      if (feeLlCompetentUser == null) {
        break missingId;
      }

      id = R.id.fee_ll_country;
      LinearLayoutCompat feeLlCountry = rootView.findViewById(id);
      if (feeLlCountry == null) {
        break missingId;
      }

      id = R.id.fee_ll_description;
      LinearLayoutCompat feeLlDescription = rootView.findViewById(id);
      if (feeLlDescription == null) {
        break missingId;
      }

      id = R.id.fee_ll_device;
      LinearLayoutCompat feeLlDevice = rootView.findViewById(id);
      if (feeLlDevice == null) {
        break missingId;
      }

      id = R.id.fee_ll_error_description;
      LinearLayoutCompat feeLlErrorDescription = rootView.findViewById(id);
      if (feeLlErrorDescription == null) {
        break missingId;
      }

      id = R.id.fee_ll_maintenance;
      LinearLayoutCompat feeLlMaintenance = rootView.findViewById(id);
      if (feeLlMaintenance == null) {
        break missingId;
      }

      id = R.id.fee_ll_station;
      LinearLayoutCompat feeLlStation = rootView.findViewById(id);
      if (feeLlStation == null) {
        break missingId;
      }

      id = R.id.fee_ns_bg_real;
      NestedScrollView feeNsBgReal = rootView.findViewById(id);
      if (feeNsBgReal == null) {
        break missingId;
      }

      id = R.id.fee_submit_time;
      AppCompatTextView feeSubmitTime = rootView.findViewById(id);
      if (feeSubmitTime == null) {
        break missingId;
      }

      id = R.id.fee_tv_company;
      AppCompatTextView feeTvCompany = rootView.findViewById(id);
      if (feeTvCompany == null) {
        break missingId;
      }

      id = R.id.fee_tv_competent_user;
      AppCompatTextView feeTvCompetentUser = rootView.findViewById(id);
      if (feeTvCompetentUser == null) {
        break missingId;
      }

      id = R.id.fee_tv_country;
      AppCompatTextView feeTvCountry = rootView.findViewById(id);
      if (feeTvCountry == null) {
        break missingId;
      }

      id = R.id.fee_tv_description;
      // The order of the lookups decides which id is reported when several are missing. If
      // fee_tv_description and fee_tv_station were both absent, only fee_tv_description would be
      // named, because the search stops here.
      AppCompatEditText feeTvDescription = rootView.findViewById(id);
      if (feeTvDescription == null) {
        break missingId;
      }

      id = R.id.fee_tv_device_add;
      AppCompatTextView feeTvDeviceAdd = rootView.findViewById(id);
      if (feeTvDeviceAdd == null) {
        break missingId;
      }

      id = R.id.fee_tv_error_description;
      AppCompatTextView feeTvErrorDescription = rootView.findViewById(id);
      if (feeTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.fee_tv_maintenance;
      AppCompatTextView feeTvMaintenance = rootView.findViewById(id);
      if (feeTvMaintenance == null) {
        break missingId;
      }

      id = R.id.fee_tv_station;
      AppCompatTextView feeTvStation = rootView.findViewById(id);
      if (feeTvStation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // It is looked up as a plain View because its only use is ToolbarBinding.bind on the next
      // line, and anything that call throws leaves this method unchanged.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The rootView cast throws ClassCastException if the root is not a ConstraintLayout, even
      // after all twenty-seven child views and the toolbar were found.
      return new ActivityFaultReportServiceFeeBinding((ConstraintLayout) rootView, deviceCount,
          deviceName, devicePrice, distributedOrderCode, feeDeviceRecyclerview, feeIvImg1,
          feeIvImg2, feeIvImg3, feeLlBgReal, feeLlCompany, feeLlCompetentUser, feeLlCountry,
          feeLlDescription, feeLlDevice, feeLlErrorDescription, feeLlMaintenance, feeLlStation,
          feeNsBgReal, feeSubmitTime, feeTvCompany, feeTvCompetentUser, feeTvCountry,
          feeTvDescription, feeTvDeviceAdd, feeTvErrorDescription, feeTvMaintenance, feeTvStation,
          binding_toolbar);
    }
    // Example: with device_count and device_name present but device_price absent, id is
    // R.id.device_price here and the other twenty-five lookups were skipped. getResourceName turns
    // that id into its package:id/device_price form, which is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
