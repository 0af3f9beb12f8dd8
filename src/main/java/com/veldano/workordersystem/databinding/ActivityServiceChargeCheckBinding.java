/*
 * Binds the views of the activity_service_charge_check layout to typed final fields. Both inflate
 * methods inflate that layout and end in bind, while a caller holding an already inflated root can
 * call bind directly. bind looks up twenty-three views by ID and wraps the toolbar view in a
 * ToolbarBinding. It calls the private constructor only when every lookup has succeeded; otherwise
 * no instance is made and a NullPointerException names the first missing resource.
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

/**
 * Each field refers to a view inside the single tree handed to bind, and none is reassigned after
 * construction, so a new tree needs a new binding.
 */
public final class ActivityServiceChargeCheckBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type matches the cast bind applies to the root
   * it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkDate;

  @NonNull
  public final AppCompatEditText checkErrorDescription;

  @NonNull
  public final AppCompatTextView checkFeeAmount;

  @NonNull
  public final AppCompatEditText checkFeeDescription;

  @NonNull
  public final AppCompatTextView checkFeeMaintenance;

  @NonNull
  public final AppCompatImageView checkIvSignature;

  @NonNull
  public final LinearLayoutCompat checkLlBgReal;

  @NonNull
  public final LinearLayoutCompat checkLlDescription;

  @NonNull
  public final NestedScrollView checkNsBgReal;

  @NonNull
  public final AppCompatTextView checkTvCode;

  @NonNull
  public final AppCompatTextView checkTvCompany;

  @NonNull
  public final AppCompatTextView checkTvCountry;

  @NonNull
  public final AppCompatTextView checkTvStation;

  @NonNull
  public final AppCompatTextView checkUser;

  @NonNull
  public final AppCompatTextView deviceCount;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView devicePrice;

  @NonNull
  public final AppCompatImageView feeCheckImg4;

  @NonNull
  public final AppCompatImageView feeCheckImg5;

  @NonNull
  public final AppCompatImageView feeCheckImg6;

  /**
   * Only the widget is bound; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView feeDeviceRecyclerview;

  @NonNull
  public final LinearLayoutCompat feeLlDevice;

  /**
   * A nested binding rather than a view: ToolbarBinding.bind builds it from the view found under
   * R.id.toolbar, so that included layout's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after all lookups have passed; the arguments are
   * stored without further checks.
   */
  private ActivityServiceChargeCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkDate, @NonNull AppCompatEditText checkErrorDescription,
      @NonNull AppCompatTextView checkFeeAmount, @NonNull AppCompatEditText checkFeeDescription,
      @NonNull AppCompatTextView checkFeeMaintenance, @NonNull AppCompatImageView checkIvSignature,
      @NonNull LinearLayoutCompat checkLlBgReal, @NonNull LinearLayoutCompat checkLlDescription,
      @NonNull NestedScrollView checkNsBgReal, @NonNull AppCompatTextView checkTvCode,
      @NonNull AppCompatTextView checkTvCompany, @NonNull AppCompatTextView checkTvCountry,
      @NonNull AppCompatTextView checkTvStation, @NonNull AppCompatTextView checkUser,
      @NonNull AppCompatTextView deviceCount, @NonNull AppCompatTextView deviceName,
      @NonNull AppCompatTextView devicePrice, @NonNull AppCompatImageView feeCheckImg4,
      @NonNull AppCompatImageView feeCheckImg5, @NonNull AppCompatImageView feeCheckImg6,
      @NonNull RecyclerView feeDeviceRecyclerview, @NonNull LinearLayoutCompat feeLlDevice,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.checkDate = checkDate;
    this.checkErrorDescription = checkErrorDescription;
    this.checkFeeAmount = checkFeeAmount;
    this.checkFeeDescription = checkFeeDescription;
    this.checkFeeMaintenance = checkFeeMaintenance;
    this.checkIvSignature = checkIvSignature;
    this.checkLlBgReal = checkLlBgReal;
    this.checkLlDescription = checkLlDescription;
    this.checkNsBgReal = checkNsBgReal;
    this.checkTvCode = checkTvCode;
    this.checkTvCompany = checkTvCompany;
    this.checkTvCountry = checkTvCountry;
    this.checkTvStation = checkTvStation;
    this.checkUser = checkUser;
    this.deviceCount = deviceCount;
    this.deviceName = deviceName;
    this.devicePrice = devicePrice;
    this.feeCheckImg4 = feeCheckImg4;
    this.feeCheckImg5 = feeCheckImg5;
    this.feeCheckImg6 = feeCheckImg6;
    this.feeDeviceRecyclerview = feeDeviceRecyclerview;
    this.feeLlDevice = feeLlDevice;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that bind received, so the caller can place it in an activity or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout parameters are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityServiceChargeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChargeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attach is false so inflate returns the layout
    // root itself, which bind needs, instead of the parent it would return after attaching.
    View root = inflater.inflate(R.layout.activity_service_charge_check, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, and each result is cast to its local's
   * type. A view of the wrong class under a listed ID therefore throws ClassCastException instead
   * of being reported as missing.
   */
  @NonNull
  public static ActivityServiceChargeCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this labeled block with id still holding the ID just tried;
    // the block's only normal exit is the return at its end.
    missingId: {
      id = R.id.check_date;
      AppCompatTextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.check_error_description;
      AppCompatEditText checkErrorDescription = rootView.findViewById(id);
      if (checkErrorDescription == null) {
        break missingId;
      }

      id = R.id.check_fee_amount;
      AppCompatTextView checkFeeAmount = rootView.findViewById(id);
      if (checkFeeAmount == null) {
        break missingId;
      }

      id = R.id.check_fee_description;
      AppCompatEditText checkFeeDescription = rootView.findViewById(id);
      if (checkFeeDescription == null) {
        break missingId;
      }

      id = R.id.check_fee_maintenance;
      AppCompatTextView checkFeeMaintenance = rootView.findViewById(id);
      if (checkFeeMaintenance == null) {
        break missingId;
      }

      id = R.id.check_iv_signature;
      AppCompatImageView checkIvSignature = rootView.findViewById(id);
      if (checkIvSignature == null) {
        break missingId;
      }

      id = R.id.check_ll_bg_real;
      LinearLayoutCompat checkLlBgReal = rootView.findViewById(id);
      if (checkLlBgReal == null) {
        break missingId;
      }

      id = R.id.check_ll_description;
      LinearLayoutCompat checkLlDescription = rootView.findViewById(id);
      if (checkLlDescription == null) {
        break missingId;
      }

      id = R.id.check_ns_bg_real;
      NestedScrollView checkNsBgReal = rootView.findViewById(id);
      if (checkNsBgReal == null) {
        break missingId;
      }

      id = R.id.check_tv_code;
      AppCompatTextView checkTvCode = rootView.findViewById(id);
      if (checkTvCode == null) {
        break missingId;
      }

      id = R.id.check_tv_company;
      AppCompatTextView checkTvCompany = rootView.findViewById(id);
      if (checkTvCompany == null) {
        break missingId;
      }

      id = R.id.check_tv_country;
      AppCompatTextView checkTvCountry = rootView.findViewById(id);
      if (checkTvCountry == null) {
        break missingId;
      }

      id = R.id.check_tv_station;
      AppCompatTextView checkTvStation = rootView.findViewById(id);
      if (checkTvStation == null) {
        break missingId;
      }

      id = R.id.check_user;
      AppCompatTextView checkUser = rootView.findViewById(id);
      if (checkUser == null) {
        break missingId;
      }

      id = R.id.device_count;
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

      id = R.id.fee_check_img4;
      AppCompatImageView feeCheckImg4 = rootView.findViewById(id);
      if (feeCheckImg4 == null) {
        break missingId;
      }

      id = R.id.fee_check_img5;
      AppCompatImageView feeCheckImg5 = rootView.findViewById(id);
      if (feeCheckImg5 == null) {
        break missingId;
      }

      id = R.id.fee_check_img6;
      AppCompatImageView feeCheckImg6 = rootView.findViewById(id);
      if (feeCheckImg6 == null) {
        break missingId;
      }

      id = R.id.fee_device_recyclerview;
      RecyclerView feeDeviceRecyclerview = rootView.findViewById(id);
      if (feeDeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.fee_ll_device;
      LinearLayoutCompat feeLlDevice = rootView.findViewById(id);
      if (feeLlDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all other lookups have passed, so a missing view elsewhere is reported
      // before ToolbarBinding.bind is ever called.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityServiceChargeCheckBinding((ConstraintLayout) rootView, checkDate,
          checkErrorDescription, checkFeeAmount, checkFeeDescription, checkFeeMaintenance,
          checkIvSignature, checkLlBgReal, checkLlDescription, checkNsBgReal, checkTvCode,
          checkTvCompany, checkTvCountry, checkTvStation, checkUser, deviceCount, deviceName,
          devicePrice, feeCheckImg4, feeCheckImg5, feeCheckImg6, feeDeviceRecyclerview, feeLlDevice,
          binding_toolbar);
    }
    // Reached only by a break. Example: if check_date and check_error_description are found but
    // check_fee_amount is not, id equals R.id.check_fee_amount, and getResourceName returns its
    // package:id/check_fee_amount form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps partial bindings from reaching callers of bind or
    // either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
