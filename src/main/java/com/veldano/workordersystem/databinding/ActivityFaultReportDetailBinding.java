/*
 * Wraps one inflated fault-report detail screen layout and hands callers typed references to its
 * image views, row containers, scroll view, value views and toolbar. The two inflate methods
 * create the view tree from R.layout.activity_fault_report_detail and both pass it to bind. bind
 * looks up every required view by id, stops at the first one that is absent, and otherwise builds
 * the object through the private constructor. After construction every field points into the tree
 * returned by getRoot, so the object and its views belong to one screen instance. It is not
 * reusable for another layout.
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
 * Implements ViewBinding so code that only knows the interface can still reach the root view;
 * because the constructor is private, bind is the sole way to obtain an instance.
 */
public final class ActivityFaultReportDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the view it is given
   * to that class; it is kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image views are found under ids detail_iv_img1 to detail_iv_img3 and exposed for
   * callers to fill; nothing here loads images into them.
   */
  @NonNull
  public final AppCompatImageView detailIvImg1;

  @NonNull
  public final AppCompatImageView detailIvImg2;

  @NonNull
  public final AppCompatImageView detailIvImg3;

  @NonNull
  public final LinearLayoutCompat detailLlBgReal;

  @NonNull
  public final LinearLayoutCompat detailLlCaller;

  @NonNull
  public final LinearLayoutCompat detailLlCallerPhone;

  @NonNull
  public final LinearLayoutCompat detailLlCallerTime;

  @NonNull
  public final LinearLayoutCompat detailLlCode;

  @NonNull
  public final LinearLayoutCompat detailLlCompany;

  @NonNull
  public final LinearLayoutCompat detailLlCountry;

  @NonNull
  public final LinearLayoutCompat detailLlCreatedDate;

  @NonNull
  public final LinearLayoutCompat detailLlDelay;

  @NonNull
  public final LinearLayoutCompat detailLlErrorDescription;

  @NonNull
  public final LinearLayoutCompat detailLlLog;

  @NonNull
  public final LinearLayoutCompat detailLlMaintenance;

  @NonNull
  public final LinearLayoutCompat detailLlOperator;

  @NonNull
  public final LinearLayoutCompat detailLlPrice;

  @NonNull
  public final LinearLayoutCompat detailLlResult;

  @NonNull
  public final LinearLayoutCompat detailLlState;

  @NonNull
  public final LinearLayoutCompat detailLlStation;

  @NonNull
  public final LinearLayoutCompat detailLlType;

  /**
   * The one NestedScrollView in the binding, looked up by id like the rest; it is not the root,
   * which stays the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView detailNsBgReal;

  @NonNull
  public final AppCompatTextView detailTvCaller;

  @NonNull
  public final AppCompatTextView detailTvCallerPhone;

  @NonNull
  public final AppCompatTextView detailTvCallerTime;

  @NonNull
  public final AppCompatTextView detailTvCode;

  @NonNull
  public final AppCompatTextView detailTvCompany;

  @NonNull
  public final AppCompatTextView detailTvCountry;

  @NonNull
  public final AppCompatTextView detailTvCreatedDate;

  @NonNull
  public final AppCompatTextView detailTvDelay;

  /**
   * Declared as AppCompatEditText, unlike the AppCompatTextView fields around it, so getText on it
   * returns an Editable that callers can read or change.
   */
  @NonNull
  public final AppCompatEditText detailTvErrorDescription;

  /**
   * Also an AppCompatEditText; the layout must declare a matching type under detail_tv_log or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final AppCompatEditText detailTvLog;

  @NonNull
  public final AppCompatTextView detailTvMaintenance;

  @NonNull
  public final AppCompatTextView detailTvOperator;

  @NonNull
  public final AppCompatTextView detailTvPrice;

  /**
   * The third AppCompatEditText field; together with detailTvErrorDescription and detailTvLog it
   * is the only editable field among the detailTv* members.
   */
  @NonNull
  public final AppCompatEditText detailTvResult;

  @NonNull
  public final AppCompatTextView detailTvState;

  @NonNull
  public final AppCompatTextView detailTvStation;

  @NonNull
  public final AppCompatTextView detailTvType;

  /**
   * A nested ToolbarBinding rather than a View: bind finds the view with id toolbar and hands it
   * to ToolbarBinding.bind, and this field holds the result.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFaultReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView detailIvImg1, @NonNull AppCompatImageView detailIvImg2,
      @NonNull AppCompatImageView detailIvImg3, @NonNull LinearLayoutCompat detailLlBgReal,
      @NonNull LinearLayoutCompat detailLlCaller, @NonNull LinearLayoutCompat detailLlCallerPhone,
      @NonNull LinearLayoutCompat detailLlCallerTime, @NonNull LinearLayoutCompat detailLlCode,
      @NonNull LinearLayoutCompat detailLlCompany, @NonNull LinearLayoutCompat detailLlCountry,
      @NonNull LinearLayoutCompat detailLlCreatedDate, @NonNull LinearLayoutCompat detailLlDelay,
      @NonNull LinearLayoutCompat detailLlErrorDescription, @NonNull LinearLayoutCompat detailLlLog,
      @NonNull LinearLayoutCompat detailLlMaintenance, @NonNull LinearLayoutCompat detailLlOperator,
      @NonNull LinearLayoutCompat detailLlPrice, @NonNull LinearLayoutCompat detailLlResult,
      @NonNull LinearLayoutCompat detailLlState, @NonNull LinearLayoutCompat detailLlStation,
      @NonNull LinearLayoutCompat detailLlType, @NonNull NestedScrollView detailNsBgReal,
      @NonNull AppCompatTextView detailTvCaller, @NonNull AppCompatTextView detailTvCallerPhone,
      @NonNull AppCompatTextView detailTvCallerTime, @NonNull AppCompatTextView detailTvCode,
      @NonNull AppCompatTextView detailTvCompany, @NonNull AppCompatTextView detailTvCountry,
      @NonNull AppCompatTextView detailTvCreatedDate, @NonNull AppCompatTextView detailTvDelay,
      @NonNull AppCompatEditText detailTvErrorDescription, @NonNull AppCompatEditText detailTvLog,
      @NonNull AppCompatTextView detailTvMaintenance, @NonNull AppCompatTextView detailTvOperator,
      @NonNull AppCompatTextView detailTvPrice, @NonNull AppCompatEditText detailTvResult,
      @NonNull AppCompatTextView detailTvState, @NonNull AppCompatTextView detailTvStation,
      @NonNull AppCompatTextView detailTvType, @NonNull ToolbarBinding toolbar) {
    // Only references are stored; the views stay owned by the view hierarchy under rootView, and
    // this object adds no state of its own.
    this.rootView = rootView;
    this.detailIvImg1 = detailIvImg1;
    this.detailIvImg2 = detailIvImg2;
    this.detailIvImg3 = detailIvImg3;
    this.detailLlBgReal = detailLlBgReal;
    this.detailLlCaller = detailLlCaller;
    this.detailLlCallerPhone = detailLlCallerPhone;
    this.detailLlCallerTime = detailLlCallerTime;
    this.detailLlCode = detailLlCode;
    this.detailLlCompany = detailLlCompany;
    this.detailLlCountry = detailLlCountry;
    this.detailLlCreatedDate = detailLlCreatedDate;
    this.detailLlDelay = detailLlDelay;
    this.detailLlErrorDescription = detailLlErrorDescription;
    this.detailLlLog = detailLlLog;
    this.detailLlMaintenance = detailLlMaintenance;
    this.detailLlOperator = detailLlOperator;
    this.detailLlPrice = detailLlPrice;
    this.detailLlResult = detailLlResult;
    this.detailLlState = detailLlState;
    this.detailLlStation = detailLlStation;
    this.detailLlType = detailLlType;
    this.detailNsBgReal = detailNsBgReal;
    this.detailTvCaller = detailTvCaller;
    this.detailTvCallerPhone = detailTvCallerPhone;
    this.detailTvCallerTime = detailTvCallerTime;
    this.detailTvCode = detailTvCode;
    this.detailTvCompany = detailTvCompany;
    this.detailTvCountry = detailTvCountry;
    this.detailTvCreatedDate = detailTvCreatedDate;
    this.detailTvDelay = detailTvDelay;
    this.detailTvErrorDescription = detailTvErrorDescription;
    this.detailTvLog = detailTvLog;
    this.detailTvMaintenance = detailTvMaintenance;
    this.detailTvOperator = detailTvOperator;
    this.detailTvPrice = detailTvPrice;
    this.detailTvResult = detailTvResult;
    this.detailTvState = detailTvState;
    this.detailTvStation = detailTvStation;
    this.detailTvType = detailTvType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; all public view fields live inside this tree, so it is
    // the view callers attach or display.
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without LayoutParams from a parent and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false: with true, LayoutInflater would
    // return the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_fault_report_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails the same way as a
    // view passed straight to bind.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one inflated elsewhere, and throws
   * NullPointerException naming the first required id that findViewById cannot find under
   * rootView.
   */
  @NonNull
  public static ActivityFaultReportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, with id still set
    // to the id that just failed; reaching the return skips the throw entirely.
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported: if
      // detail_iv_img1 and detail_iv_img2 exist but several later ids are absent, the break
      // happens at detail_iv_img3 only if that one is absent, otherwise at the first absent one
      // after it.
      id = R.id.detail_iv_img1;
      AppCompatImageView detailIvImg1 = rootView.findViewById(id);
      if (detailIvImg1 == null) {
        break missingId;
      }

      id = R.id.detail_iv_img2;
      AppCompatImageView detailIvImg2 = rootView.findViewById(id);
      if (detailIvImg2 == null) {
        break missingId;
      }

      id = R.id.detail_iv_img3;
      AppCompatImageView detailIvImg3 = rootView.findViewById(id);
      if (detailIvImg3 == null) {
        break missingId;
      }

      id = R.id.detail_ll_bg_real;
      LinearLayoutCompat detailLlBgReal = rootView.findViewById(id);
      if (detailLlBgReal == null) {
        break missingId;
      }

      id = R.id.detail_ll_caller;
      LinearLayoutCompat detailLlCaller = rootView.findViewById(id);
      if (detailLlCaller == null) {
        break missingId;
      }

      id = R.id.detail_ll_caller_phone;
      LinearLayoutCompat detailLlCallerPhone = rootView.findViewById(id);
      if (detailLlCallerPhone == null) {
        break missingId;
      }

      id = R.id.detail_ll_caller_time;
      LinearLayoutCompat detailLlCallerTime = rootView.findViewById(id);
      if (detailLlCallerTime == null) {
        break missingId;
      }

      id = R.id.detail_ll_code;
      LinearLayoutCompat detailLlCode = rootView.findViewById(id);
      if (detailLlCode == null) {
        break missingId;
      }

      id = R.id.detail_ll_company;
      LinearLayoutCompat detailLlCompany = rootView.findViewById(id);
      if (detailLlCompany == null) {
        break missingId;
      }

      id = R.id.detail_ll_country;
      LinearLayoutCompat detailLlCountry = rootView.findViewById(id);
      if (detailLlCountry == null) {
        break missingId;
      }

      id = R.id.detail_ll_created_date;
      LinearLayoutCompat detailLlCreatedDate = rootView.findViewById(id);
      if (detailLlCreatedDate == null) {
        break missingId;
      }

      id = R.id.detail_ll_delay;
      LinearLayoutCompat detailLlDelay = rootView.findViewById(id);
      if (detailLlDelay == null) {
        break missingId;
      }

      id = R.id.detail_ll_error_description;
      LinearLayoutCompat detailLlErrorDescription = rootView.findViewById(id);
      if (detailLlErrorDescription == null) {
        break missingId;
      }

      id = R.id.detail_ll_log;
      LinearLayoutCompat detailLlLog = rootView.findViewById(id);
      if (detailLlLog == null) {
        break missingId;
      }

      id = R.id.detail_ll_maintenance;
      LinearLayoutCompat detailLlMaintenance = rootView.findViewById(id);
      if (detailLlMaintenance == null) {
        break missingId;
      }

      id = R.id.detail_ll_operator;
      LinearLayoutCompat detailLlOperator = rootView.findViewById(id);
      if (detailLlOperator == null) {
        break missingId;
      }

      id = R.id.detail_ll_price;
      LinearLayoutCompat detailLlPrice = rootView.findViewById(id);
      if (detailLlPrice == null) {
        break missingId;
      }

      id = R.id.detail_ll_result;
      LinearLayoutCompat detailLlResult = rootView.findViewById(id);
      if (detailLlResult == null) {
        break missingId;
      }

      id = R.id.detail_ll_state;
      LinearLayoutCompat detailLlState = rootView.findViewById(id);
      if (detailLlState == null) {
        break missingId;
      }

      id = R.id.detail_ll_station;
      LinearLayoutCompat detailLlStation = rootView.findViewById(id);
      if (detailLlStation == null) {
        break missingId;
      }

      id = R.id.detail_ll_type;
      LinearLayoutCompat detailLlType = rootView.findViewById(id);
      if (detailLlType == null) {
        break missingId;
      }

      id = R.id.detail_ns_bg_real;
      NestedScrollView detailNsBgReal = rootView.findViewById(id);
      if (detailNsBgReal == null) {
        break missingId;
      }

      id = R.id.detail_tv_caller;
      AppCompatTextView detailTvCaller = rootView.findViewById(id);
      if (detailTvCaller == null) {
        break missingId;
      }

      id = R.id.detail_tv_caller_phone;
      AppCompatTextView detailTvCallerPhone = rootView.findViewById(id);
      if (detailTvCallerPhone == null) {
        break missingId;
      }

      id = R.id.detail_tv_caller_time;
      AppCompatTextView detailTvCallerTime = rootView.findViewById(id);
      if (detailTvCallerTime == null) {
        break missingId;
      }

      id = R.id.detail_tv_code;
      AppCompatTextView detailTvCode = rootView.findViewById(id);
      if (detailTvCode == null) {
        break missingId;
      }

      id = R.id.detail_tv_company;
      AppCompatTextView detailTvCompany = rootView.findViewById(id);
      if (detailTvCompany == null) {
        break missingId;
      }

      id = R.id.detail_tv_country;
      AppCompatTextView detailTvCountry = rootView.findViewById(id);
      if (detailTvCountry == null) {
        break missingId;
      }

      id = R.id.detail_tv_created_date;
      AppCompatTextView detailTvCreatedDate = rootView.findViewById(id);
      if (detailTvCreatedDate == null) {
        break missingId;
      }

      id = R.id.detail_tv_delay;
      AppCompatTextView detailTvDelay = rootView.findViewById(id);
      if (detailTvDelay == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // of the wrong class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.detail_tv_error_description;
      AppCompatEditText detailTvErrorDescription = rootView.findViewById(id);
      if (detailTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.detail_tv_log;
      AppCompatEditText detailTvLog = rootView.findViewById(id);
      if (detailTvLog == null) {
        break missingId;
      }

      id = R.id.detail_tv_maintenance;
      AppCompatTextView detailTvMaintenance = rootView.findViewById(id);
      if (detailTvMaintenance == null) {
        break missingId;
      }

      id = R.id.detail_tv_operator;
      AppCompatTextView detailTvOperator = rootView.findViewById(id);
      if (detailTvOperator == null) {
        break missingId;
      }

      id = R.id.detail_tv_price;
      AppCompatTextView detailTvPrice = rootView.findViewById(id);
      if (detailTvPrice == null) {
        break missingId;
      }

      id = R.id.detail_tv_result;
      AppCompatEditText detailTvResult = rootView.findViewById(id);
      if (detailTvResult == null) {
        break missingId;
      }

      id = R.id.detail_tv_state;
      AppCompatTextView detailTvState = rootView.findViewById(id);
      if (detailTvState == null) {
        break missingId;
      }

      id = R.id.detail_tv_station;
      AppCompatTextView detailTvStation = rootView.findViewById(id);
      if (detailTvStation == null) {
        break missingId;
      }

      id = R.id.detail_tv_type;
      AppCompatTextView detailTvType = rootView.findViewById(id);
      if (detailTvType == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its nested binding is stored; a
      // missing toolbar id still goes through the same missing-id path.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates straight to the caller and does
      // not pass through the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs the view passed to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException even when every id was found.
      return new ActivityFaultReportDetailBinding((ConstraintLayout) rootView, detailIvImg1,
          detailIvImg2, detailIvImg3, detailLlBgReal, detailLlCaller, detailLlCallerPhone,
          detailLlCallerTime, detailLlCode, detailLlCompany, detailLlCountry, detailLlCreatedDate,
          detailLlDelay, detailLlErrorDescription, detailLlLog, detailLlMaintenance,
          detailLlOperator, detailLlPrice, detailLlResult, detailLlState, detailLlStation,
          detailLlType, detailNsBgReal, detailTvCaller, detailTvCallerPhone, detailTvCallerTime,
          detailTvCode, detailTvCompany, detailTvCountry, detailTvCreatedDate, detailTvDelay,
          detailTvErrorDescription, detailTvLog, detailTvMaintenance, detailTvOperator,
          detailTvPrice, detailTvResult, detailTvState, detailTvStation, detailTvType,
          binding_toolbar);
    }
    // Reached only through a break, so id is the first absent view; getResourceName turns it into
    // a full name of the form package:id/detail_ll_caller, for example when detail_ll_caller is
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, for example "Missing
    // required view with ID: " followed by the package:id/detail_ll_caller form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
