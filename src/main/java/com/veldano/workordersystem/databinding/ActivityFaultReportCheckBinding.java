/*
 * Binds the fault-report check screen's layout to typed view references so callers can reach its
 * widgets without looking each one up. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up every required view under the root and stops at the first one that is absent. The resulting
 * object keeps the root plus one final reference per widget, including a nested ToolbarBinding for
 * the included toolbar, and never changes them afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

/**
 * Each instance is tied to one inflated view tree, and every public field points into that same
 * tree.
 */
public final class ActivityFaultReportCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root through the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkIvImg1;

  @NonNull
  public final AppCompatImageView checkIvImg2;

  @NonNull
  public final AppCompatImageView checkIvImg3;

  @NonNull
  public final AppCompatImageView checkIvSignature;

  @NonNull
  public final LinearLayoutCompat checkLlBgReal;

  @NonNull
  public final LinearLayoutCompat checkLlCountry;

  @NonNull
  public final LinearLayoutCompat checkLlDescription;

  @NonNull
  public final LinearLayoutCompat checkLlErrorDescription;

  @NonNull
  public final LinearLayoutCompat checkLlStation;

  @NonNull
  public final NestedScrollView checkNsBgReal;

  @NonNull
  public final AppCompatTextView checkOrderCode;

  @NonNull
  public final AppCompatTextView checkPrice;

  @NonNull
  public final AppCompatTextView checkTvCountry;

  /**
   * Declared as an edit text rather than a plain text view, so the description on this screen can
   * be typed into.
   */
  @NonNull
  public final AppCompatEditText checkTvDescription;

  @NonNull
  public final AppCompatEditText checkTvErrorDescription;

  @NonNull
  public final AppCompatEditText checkTvOpinion;

  @NonNull
  public final AppCompatTextView checkTvStation;

  @NonNull
  public final AppCompatTextView deferralAgree;

  @NonNull
  public final LinearLayoutCompat deferralCheck;

  @NonNull
  public final AppCompatTextView deferralDisagree;

  /**
   * Holds a binding for the included toolbar layout rather than a raw view, so its own children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that every
   * argument was found.
   */
  private ActivityFaultReportCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkIvImg1, @NonNull AppCompatImageView checkIvImg2,
      @NonNull AppCompatImageView checkIvImg3, @NonNull AppCompatImageView checkIvSignature,
      @NonNull LinearLayoutCompat checkLlBgReal, @NonNull LinearLayoutCompat checkLlCountry,
      @NonNull LinearLayoutCompat checkLlDescription,
      @NonNull LinearLayoutCompat checkLlErrorDescription,
      @NonNull LinearLayoutCompat checkLlStation, @NonNull NestedScrollView checkNsBgReal,
      @NonNull AppCompatTextView checkOrderCode, @NonNull AppCompatTextView checkPrice,
      @NonNull AppCompatTextView checkTvCountry, @NonNull AppCompatEditText checkTvDescription,
      @NonNull AppCompatEditText checkTvErrorDescription,
      @NonNull AppCompatEditText checkTvOpinion, @NonNull AppCompatTextView checkTvStation,
      @NonNull AppCompatTextView deferralAgree,
      @NonNull LinearLayoutCompat deferralCheck,
      @NonNull AppCompatTextView deferralDisagree,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.checkIvImg1 = checkIvImg1;
    this.checkIvImg2 = checkIvImg2;
    this.checkIvImg3 = checkIvImg3;
    this.checkIvSignature = checkIvSignature;
    this.checkLlBgReal = checkLlBgReal;
    this.checkLlCountry = checkLlCountry;
    this.checkLlDescription = checkLlDescription;
    this.checkLlErrorDescription = checkLlErrorDescription;
    this.checkLlStation = checkLlStation;
    this.checkNsBgReal = checkNsBgReal;
    this.checkOrderCode = checkOrderCode;
    this.checkPrice = checkPrice;
    this.checkTvCountry = checkTvCountry;
    this.checkTvDescription = checkTvDescription;
    this.checkTvErrorDescription = checkTvErrorDescription;
    this.checkTvOpinion = checkTvOpinion;
    this.checkTvStation = checkTvStation;
    this.deferralAgree = deferralAgree;
    this.deferralCheck = deferralCheck;
    this.deferralDisagree = deferralDisagree;
    this.toolbar = toolbar;
  }

  /**
   * Gives the ConstraintLayout that bind was handed, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no parent and the caller must
   * add it to a window or container.
   */
  @NonNull
  public static ActivityFaultReportCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityFaultReportCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters; the add is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_fault_report_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so inflating and binding an existing view perform the
    // same checks.
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView, which findViewById also matches itself
   * against, and returns a binding only when all of them are present.
   */
  @NonNull
  public static ActivityFaultReportCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, while a
    // full success returns from inside it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the first view
      // that was not found, in the order listed here.
      id = R.id.check_iv_img1;
      AppCompatImageView checkIvImg1 = rootView.findViewById(id);
      if (checkIvImg1 == null) {
        break missingId;
      }

      id = R.id.check_iv_img2;
      AppCompatImageView checkIvImg2 = rootView.findViewById(id);
      if (checkIvImg2 == null) {
        break missingId;
      }

      id = R.id.check_iv_img3;
      AppCompatImageView checkIvImg3 = rootView.findViewById(id);
      if (checkIvImg3 == null) {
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

      id = R.id.check_ll_country;
      LinearLayoutCompat checkLlCountry = rootView.findViewById(id);
      if (checkLlCountry == null) {
        break missingId;
      }

      id = R.id.check_ll_description;
      LinearLayoutCompat checkLlDescription = rootView.findViewById(id);
      if (checkLlDescription == null) {
        break missingId;
      }

      id = R.id.check_ll_error_description;
      LinearLayoutCompat checkLlErrorDescription = rootView.findViewById(id);
      if (checkLlErrorDescription == null) {
        break missingId;
      }

      id = R.id.check_ll_station;
      LinearLayoutCompat checkLlStation = rootView.findViewById(id);
      if (checkLlStation == null) {
        break missingId;
      }

      id = R.id.check_ns_bg_real;
      NestedScrollView checkNsBgReal = rootView.findViewById(id);
      if (checkNsBgReal == null) {
        break missingId;
      }

      id = R.id.check_order_code;
      AppCompatTextView checkOrderCode = rootView.findViewById(id);
      if (checkOrderCode == null) {
        break missingId;
      }

      id = R.id.check_price;
      AppCompatTextView checkPrice = rootView.findViewById(id);
      if (checkPrice == null) {
        break missingId;
      }

      id = R.id.check_tv_country;
      AppCompatTextView checkTvCountry = rootView.findViewById(id);
      if (checkTvCountry == null) {
        break missingId;
      }

      id = R.id.check_tv_description;
      AppCompatEditText checkTvDescription = rootView.findViewById(id);
      if (checkTvDescription == null) {
        break missingId;
      }

      id = R.id.check_tv_error_description;
      AppCompatEditText checkTvErrorDescription = rootView.findViewById(id);
      if (checkTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.check_tv_opinion;
      AppCompatEditText checkTvOpinion = rootView.findViewById(id);
      if (checkTvOpinion == null) {
        break missingId;
      }

      id = R.id.check_tv_station;
      AppCompatTextView checkTvStation = rootView.findViewById(id);
      if (checkTvStation == null) {
        break missingId;
      }

      id = R.id.deferral_agree;
      AppCompatTextView deferralAgree = rootView.findViewById(id);
      if (deferralAgree == null) {
        break missingId;
      }

      id = R.id.deferral_check;
      LinearLayoutCompat deferralCheck = rootView.findViewById(id);
      if (deferralCheck == null) {
        break missingId;
      }

      id = R.id.deferral_disagree;
      AppCompatTextView deferralDisagree = rootView.findViewById(id);
      if (deferralDisagree == null) {
        break missingId;
      }

      // Looked up as a plain View because the binding wraps it in ToolbarBinding instead of
      // storing it directly.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups inside the toolbar, so a toolbar that is present
      // but incomplete fails there rather than here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityFaultReportCheckBinding((ConstraintLayout) rootView, checkIvImg1,
          checkIvImg2, checkIvImg3, checkIvSignature, checkLlBgReal, checkLlCountry,
          checkLlDescription, checkLlErrorDescription, checkLlStation, checkNsBgReal,
          checkOrderCode, checkPrice, checkTvCountry, checkTvDescription, checkTvErrorDescription,
          checkTvOpinion, checkTvStation, deferralAgree, deferralCheck, deferralDisagree,
          binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, for example ending in id/check_price if that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException naming the first missing view, so a layout
    // that has drifted from this class fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
