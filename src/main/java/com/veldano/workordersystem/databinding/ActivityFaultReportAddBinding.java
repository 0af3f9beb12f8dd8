/*
 * Gives typed access to the views of the fault report add layout: ten LinearLayoutCompat rows,
 * nine text views and the toolbar binding. The two inflate overloads inflate the layout and hand
 * its root to bind. bind checks each required id in a fixed order, stopping at the first absent
 * one with a NullPointerException naming it, and otherwise passes all the views to the private
 * constructor. Fields are final and never reassigned, and the root is reachable only through
 * getRoot.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityFaultReportAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addLlBgReal;

  @NonNull
  public final LinearLayoutCompat addLlCaller;

  @NonNull
  public final LinearLayoutCompat addLlCallerPhone;

  @NonNull
  public final LinearLayoutCompat addLlCompany;

  @NonNull
  public final LinearLayoutCompat addLlCountry;

  @NonNull
  public final LinearLayoutCompat addLlCreatedDate;

  @NonNull
  public final LinearLayoutCompat addLlErrorDescription;

  @NonNull
  public final LinearLayoutCompat addLlStation;

  @NonNull
  public final LinearLayoutCompat addLlTime;

  @NonNull
  public final LinearLayoutCompat addLlType;

  /**
   * addTvCaller, addTvCallerPhone and addTvErrorDescription are AppCompatEditText; the other addTv
   * fields are AppCompatTextView, so code that reads typed input must use one of these three.
   */
  @NonNull
  public final AppCompatEditText addTvCaller;

  @NonNull
  public final AppCompatEditText addTvCallerPhone;

  @NonNull
  public final AppCompatTextView addTvCompany;

  @NonNull
  public final AppCompatTextView addTvCountry;

  @NonNull
  public final AppCompatTextView addTvCreatedDate;

  @NonNull
  public final AppCompatEditText addTvErrorDescription;

  @NonNull
  public final AppCompatTextView addTvStation;

  @NonNull
  public final AppCompatTextView addTvTime;

  @NonNull
  public final AppCompatTextView addTvType;

  /**
   * Kept as a ToolbarBinding, so toolbar children are reached through it rather than through a
   * View field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and bind has already ruled out null
   * for every argument.
   */
  private ActivityFaultReportAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addLlBgReal, @NonNull LinearLayoutCompat addLlCaller,
      @NonNull LinearLayoutCompat addLlCallerPhone, @NonNull LinearLayoutCompat addLlCompany,
      @NonNull LinearLayoutCompat addLlCountry, @NonNull LinearLayoutCompat addLlCreatedDate,
      @NonNull LinearLayoutCompat addLlErrorDescription, @NonNull LinearLayoutCompat addLlStation,
      @NonNull LinearLayoutCompat addLlTime, @NonNull LinearLayoutCompat addLlType,
      @NonNull AppCompatEditText addTvCaller, @NonNull AppCompatEditText addTvCallerPhone,
      @NonNull AppCompatTextView addTvCompany, @NonNull AppCompatTextView addTvCountry,
      @NonNull AppCompatTextView addTvCreatedDate,
      @NonNull AppCompatEditText addTvErrorDescription, @NonNull AppCompatTextView addTvStation,
      @NonNull AppCompatTextView addTvTime, @NonNull AppCompatTextView addTvType,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addLlBgReal = addLlBgReal;
    this.addLlCaller = addLlCaller;
    this.addLlCallerPhone = addLlCallerPhone;
    this.addLlCompany = addLlCompany;
    this.addLlCountry = addLlCountry;
    this.addLlCreatedDate = addLlCreatedDate;
    this.addLlErrorDescription = addLlErrorDescription;
    this.addLlStation = addLlStation;
    this.addLlTime = addLlTime;
    this.addLlType = addLlType;
    this.addTvCaller = addTvCaller;
    this.addTvCallerPhone = addTvCallerPhone;
    this.addTvCompany = addTvCompany;
    this.addTvCountry = addTvCountry;
    this.addTvCreatedDate = addTvCreatedDate;
    this.addTvErrorDescription = addTvErrorDescription;
    this.addTvStation = addTvStation;
    this.addTvTime = addTvTime;
    this.addTvType = addTvType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFaultReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so callers that attach must
   * pass a container.
   */
  @NonNull
  public static ActivityFaultReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only derives layout params from parent; the addView
    // below performs the attach, and bind then runs on the root in both cases.
    View root = inflater.inflate(R.layout.activity_fault_report_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers can also use this directly on a root inflated elsewhere, as long as that root is a
   * ConstraintLayout containing every id checked below.
   */
  @NonNull
  public static ActivityFaultReportAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding exactly the id that
    // returned null.
    missingId: {
      // All ten add_ll containers are checked before any add_tv view, so if add_ll_time and
      // add_tv_caller are both missing, the message names add_ll_time.
      id = R.id.add_ll_bg_real;
      LinearLayoutCompat addLlBgReal = rootView.findViewById(id);
      if (addLlBgReal == null) {
        break missingId;
      }

      id = R.id.add_ll_caller;
      LinearLayoutCompat addLlCaller = rootView.findViewById(id);
      if (addLlCaller == null) {
        break missingId;
      }

      id = R.id.add_ll_caller_phone;
      LinearLayoutCompat addLlCallerPhone = rootView.findViewById(id);
      if (addLlCallerPhone == null) {
        break missingId;
      }

      id = R.id.add_ll_company;
      LinearLayoutCompat addLlCompany = rootView.findViewById(id);
      if (addLlCompany == null) {
        break missingId;
      }

      id = R.id.add_ll_country;
      LinearLayoutCompat addLlCountry = rootView.findViewById(id);
      if (addLlCountry == null) {
        break missingId;
      }

      id = R.id.add_ll_created_date;
      LinearLayoutCompat addLlCreatedDate = rootView.findViewById(id);
      if (addLlCreatedDate == null) {
        break missingId;
      }

      id = R.id.add_ll_error_description;
      LinearLayoutCompat addLlErrorDescription = rootView.findViewById(id);
      if (addLlErrorDescription == null) {
        break missingId;
      }

      id = R.id.add_ll_station;
      LinearLayoutCompat addLlStation = rootView.findViewById(id);
      if (addLlStation == null) {
        break missingId;
      }

      id = R.id.add_ll_time;
      LinearLayoutCompat addLlTime = rootView.findViewById(id);
      if (addLlTime == null) {
        break missingId;
      }

      id = R.id.add_ll_type;
      LinearLayoutCompat addLlType = rootView.findViewById(id);
      if (addLlType == null) {
        break missingId;
      }

      // The found view is assigned to an AppCompatEditText variable, so a layout that gives
      // add_tv_caller a non-editable TextView class throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.add_tv_caller;
      AppCompatEditText addTvCaller = rootView.findViewById(id);
      if (addTvCaller == null) {
        break missingId;
      }

      id = R.id.add_tv_caller_phone;
      AppCompatEditText addTvCallerPhone = rootView.findViewById(id);
      if (addTvCallerPhone == null) {
        break missingId;
      }

      id = R.id.add_tv_company;
      AppCompatTextView addTvCompany = rootView.findViewById(id);
      if (addTvCompany == null) {
        break missingId;
      }

      id = R.id.add_tv_country;
      AppCompatTextView addTvCountry = rootView.findViewById(id);
      if (addTvCountry == null) {
        break missingId;
      }

      id = R.id.add_tv_created_date;
      AppCompatTextView addTvCreatedDate = rootView.findViewById(id);
      if (addTvCreatedDate == null) {
        break missingId;
      }

      id = R.id.add_tv_error_description;
      AppCompatEditText addTvErrorDescription = rootView.findViewById(id);
      if (addTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.add_tv_station;
      AppCompatTextView addTvStation = rootView.findViewById(id);
      if (addTvStation == null) {
        break missingId;
      }

      id = R.id.add_tv_time;
      AppCompatTextView addTvTime = rootView.findViewById(id);
      if (addTvTime == null) {
        break missingId;
      }

      id = R.id.add_tv_type;
      AppCompatTextView addTvType = rootView.findViewById(id);
      if (addTvType == null) {
        break missingId;
      }

      // The toolbar is looked up last, so any missing field above is reported before a missing
      // toolbar.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, and only this binding is passed on to the constructor.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after every child
      // lookup has succeeded.
      return new ActivityFaultReportAddBinding((ConstraintLayout) rootView, addLlBgReal,
          addLlCaller, addLlCallerPhone, addLlCompany, addLlCountry, addLlCreatedDate,
          addLlErrorDescription, addLlStation, addLlTime, addLlType, addTvCaller, addTvCallerPhone,
          addTvCompany, addTvCountry, addTvCreatedDate, addTvErrorDescription, addTvStation,
          addTvTime, addTvType, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing add_tv_station yields a
    // message ending in id/add_tv_station.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
