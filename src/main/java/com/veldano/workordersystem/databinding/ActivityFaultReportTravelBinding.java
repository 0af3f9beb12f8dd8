/*
 * Wraps the activity_fault_report_travel layout in typed, non-null references to thirteen of its
 * views plus the root ConstraintLayout. The one-argument inflate delegates to the three-argument
 * one, which builds the view tree from the layout resource and hands its root to bind. bind looks
 * up each id in a fixed order and calls the private constructor only once every lookup has
 * succeeded. The toolbar entry is held as a nested ToolbarBinding built from the view found under
 * R.id.toolbar. All fields are final and set once, so callers read them directly without null
 * checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityFaultReportTravelBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the same object bind received,
   * after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The only editable view in this binding; every other text field here is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText travelDescription;

  @NonNull
  public final AppCompatTextView travelEnd;

  @NonNull
  public final AppCompatTextView travelMileage;

  @NonNull
  public final NestedScrollView travelNsBgReal;

  @NonNull
  public final AppCompatTextView travelOrderCode;

  @NonNull
  public final RecyclerView travelRecyclerview;

  @NonNull
  public final AppCompatTextView travelStart;

  @NonNull
  public final LinearLayoutCompat travelStartEnd;

  @NonNull
  public final AppCompatTextView travelTvCompany;

  @NonNull
  public final AppCompatTextView travelTvCountry;

  @NonNull
  public final AppCompatTextView travelTvMaintenance;

  @NonNull
  public final AppCompatTextView travelTvStation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFaultReportTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatEditText travelDescription,
      @NonNull AppCompatTextView travelEnd, @NonNull AppCompatTextView travelMileage,
      @NonNull NestedScrollView travelNsBgReal, @NonNull AppCompatTextView travelOrderCode,
      @NonNull RecyclerView travelRecyclerview, @NonNull AppCompatTextView travelStart,
      @NonNull LinearLayoutCompat travelStartEnd, @NonNull AppCompatTextView travelTvCompany,
      @NonNull AppCompatTextView travelTvCountry, @NonNull AppCompatTextView travelTvMaintenance,
      @NonNull AppCompatTextView travelTvStation) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.travelDescription = travelDescription;
    this.travelEnd = travelEnd;
    this.travelMileage = travelMileage;
    this.travelNsBgReal = travelNsBgReal;
    this.travelOrderCode = travelOrderCode;
    this.travelRecyclerview = travelRecyclerview;
    this.travelStart = travelStart;
    this.travelStartEnd = travelStartEnd;
    this.travelTvCompany = travelTvCompany;
    this.travelTvCountry = travelTvCountry;
    this.travelTvMaintenance = travelTvMaintenance;
    this.travelTvStation = travelTvStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: passing parent still lets the
    // inflater build matching layout params for the root, the addView below does the attaching,
    // and bind therefore always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_fault_report_travel, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportTravelBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Lookups run in declaration order and the first null leaves the block, so only the first
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when the toolbar view exists, so ToolbarBinding.bind never receives null from
      // here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.travel_description;
      AppCompatEditText travelDescription = rootView.findViewById(id);
      if (travelDescription == null) {
        break missingId;
      }

      id = R.id.travel_end;
      AppCompatTextView travelEnd = rootView.findViewById(id);
      if (travelEnd == null) {
        break missingId;
      }

      id = R.id.travel_mileage;
      AppCompatTextView travelMileage = rootView.findViewById(id);
      if (travelMileage == null) {
        break missingId;
      }

      id = R.id.travel_ns_bg_real;
      NestedScrollView travelNsBgReal = rootView.findViewById(id);
      if (travelNsBgReal == null) {
        break missingId;
      }

      id = R.id.travel_order_code;
      AppCompatTextView travelOrderCode = rootView.findViewById(id);
      if (travelOrderCode == null) {
        break missingId;
      }

      id = R.id.travel_recyclerview;
      RecyclerView travelRecyclerview = rootView.findViewById(id);
      if (travelRecyclerview == null) {
        break missingId;
      }

      id = R.id.travel_start;
      AppCompatTextView travelStart = rootView.findViewById(id);
      if (travelStart == null) {
        break missingId;
      }

      id = R.id.travel_start_end;
      LinearLayoutCompat travelStartEnd = rootView.findViewById(id);
      if (travelStartEnd == null) {
        break missingId;
      }

      id = R.id.travel_tv_company;
      AppCompatTextView travelTvCompany = rootView.findViewById(id);
      if (travelTvCompany == null) {
        break missingId;
      }

      id = R.id.travel_tv_country;
      AppCompatTextView travelTvCountry = rootView.findViewById(id);
      if (travelTvCountry == null) {
        break missingId;
      }

      id = R.id.travel_tv_maintenance;
      AppCompatTextView travelTvMaintenance = rootView.findViewById(id);
      if (travelTvMaintenance == null) {
        break missingId;
      }

      id = R.id.travel_tv_station;
      AppCompatTextView travelTvStation = rootView.findViewById(id);
      if (travelTvStation == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityFaultReportTravelBinding((ConstraintLayout) rootView, binding_toolbar,
          travelDescription, travelEnd, travelMileage, travelNsBgReal, travelOrderCode,
          travelRecyclerview, travelStart, travelStartEnd, travelTvCompany, travelTvCountry,
          travelTvMaintenance, travelTvStation);
    }
    // The name has the form "com.veldano.workordersystem:id/travel_end", so the message points at
    // the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a successful bind has already returned inside the labelled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
