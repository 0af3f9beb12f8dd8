/*
 * Builds typed access to the activity_fault_report_up_repair layout: three image views, five
 * LinearLayoutCompat containers, two editable fields, three text views and a nested ToolbarBinding
 * for the view with id toolbar. Control flows from either inflate overload, through
 * LayoutInflater, into bind. bind resolves each id in turn, stops at the first one absent, and
 * otherwise passes every view to the private constructor. The view given to bind must be a
 * ConstraintLayout, because the constructor's first argument comes from a cast.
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
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

/**
 * Typed references to each view with an id in activity_fault_report_up_repair. bind either fills
 * all fourteen fields or throws, so a half-built instance never exists.
 */
public final class ActivityFaultReportUpRepairBinding implements ViewBinding {
  /**
   * getRoot returns this field unchanged; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The three image fields are looked up in the order img1, img2, img3, so if img2 and img3 are
   * both absent the error names up_iv_img2.
   */
  @NonNull
  public final AppCompatImageView upIvImg1;

  @NonNull
  public final AppCompatImageView upIvImg2;

  @NonNull
  public final AppCompatImageView upIvImg3;

  @NonNull
  public final LinearLayoutCompat upLlBgReal;

  @NonNull
  public final LinearLayoutCompat upLlCountry;

  @NonNull
  public final LinearLayoutCompat upLlDescription;

  @NonNull
  public final LinearLayoutCompat upLlErrorDescription;

  @NonNull
  public final LinearLayoutCompat upLlStation;

  @NonNull
  public final AppCompatTextView upOrderCode;

  @NonNull
  public final AppCompatTextView upTvCountry;

  /**
   * Declared as AppCompatEditText, unlike upTvCountry and upTvStation, so this field and
   * upTvErrorDescription accept typed input.
   */
  @NonNull
  public final AppCompatEditText upTvDescription;

  @NonNull
  public final AppCompatEditText upTvErrorDescription;

  @NonNull
  public final AppCompatTextView upTvStation;

  /**
   * Arguments are positional and several share a type, such as the five LinearLayoutCompat
   * entries. Swapping two same-typed entries here or in the call in bind would still compile but
   * would store the wrong views.
   */
  private ActivityFaultReportUpRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatImageView upIvImg1,
      @NonNull AppCompatImageView upIvImg2, @NonNull AppCompatImageView upIvImg3,
      @NonNull LinearLayoutCompat upLlBgReal, @NonNull LinearLayoutCompat upLlCountry,
      @NonNull LinearLayoutCompat upLlDescription, @NonNull LinearLayoutCompat upLlErrorDescription,
      @NonNull LinearLayoutCompat upLlStation, @NonNull AppCompatTextView upOrderCode,
      @NonNull AppCompatTextView upTvCountry, @NonNull AppCompatEditText upTvDescription,
      @NonNull AppCompatEditText upTvErrorDescription, @NonNull AppCompatTextView upTvStation) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.upIvImg1 = upIvImg1;
    this.upIvImg2 = upIvImg2;
    this.upIvImg3 = upIvImg3;
    this.upLlBgReal = upLlBgReal;
    this.upLlCountry = upLlCountry;
    this.upLlDescription = upLlDescription;
    this.upLlErrorDescription = upLlErrorDescription;
    this.upLlStation = upLlStation;
    this.upOrderCode = upOrderCode;
    this.upTvCountry = upTvCountry;
    this.upTvDescription = upTvDescription;
    this.upTvErrorDescription = upTvErrorDescription;
    this.upTvStation = upTvStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportUpRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and its layout_ attributes get
    // no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportUpRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's root; attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_fault_report_up_repair, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportUpRepairBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // The first null exits the block. For example, if up_ll_country and up_tv_station are both
    // missing, only up_ll_country is reported, because its lookup comes first.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view has been found, so the nested bind gets a non-null
      // view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.up_iv_img1;
      AppCompatImageView upIvImg1 = rootView.findViewById(id);
      if (upIvImg1 == null) {
        break missingId;
      }

      id = R.id.up_iv_img2;
      AppCompatImageView upIvImg2 = rootView.findViewById(id);
      if (upIvImg2 == null) {
        break missingId;
      }

      id = R.id.up_iv_img3;
      AppCompatImageView upIvImg3 = rootView.findViewById(id);
      if (upIvImg3 == null) {
        break missingId;
      }

      id = R.id.up_ll_bg_real;
      LinearLayoutCompat upLlBgReal = rootView.findViewById(id);
      if (upLlBgReal == null) {
        break missingId;
      }

      id = R.id.up_ll_country;
      LinearLayoutCompat upLlCountry = rootView.findViewById(id);
      if (upLlCountry == null) {
        break missingId;
      }

      id = R.id.up_ll_description;
      LinearLayoutCompat upLlDescription = rootView.findViewById(id);
      if (upLlDescription == null) {
        break missingId;
      }

      id = R.id.up_ll_error_description;
      LinearLayoutCompat upLlErrorDescription = rootView.findViewById(id);
      if (upLlErrorDescription == null) {
        break missingId;
      }

      id = R.id.up_ll_station;
      LinearLayoutCompat upLlStation = rootView.findViewById(id);
      if (upLlStation == null) {
        break missingId;
      }

      id = R.id.up_order_code;
      AppCompatTextView upOrderCode = rootView.findViewById(id);
      if (upOrderCode == null) {
        break missingId;
      }

      id = R.id.up_tv_country;
      AppCompatTextView upTvCountry = rootView.findViewById(id);
      if (upTvCountry == null) {
        break missingId;
      }

      id = R.id.up_tv_description;
      AppCompatEditText upTvDescription = rootView.findViewById(id);
      if (upTvDescription == null) {
        break missingId;
      }

      id = R.id.up_tv_error_description;
      AppCompatEditText upTvErrorDescription = rootView.findViewById(id);
      if (upTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.up_tv_station;
      AppCompatTextView upTvStation = rootView.findViewById(id);
      if (upTvStation == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails at this cast with ClassCastException,
      // even when every id was found.
      return new ActivityFaultReportUpRepairBinding((ConstraintLayout) rootView, binding_toolbar,
          upIvImg1, upIvImg2, upIvImg3, upLlBgReal, upLlCountry, upLlDescription,
          upLlErrorDescription, upLlStation, upOrderCode, upTvCountry, upTvDescription,
          upTvErrorDescription, upTvStation);
    }
    // Turns the numeric id left in id into its full resource name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
