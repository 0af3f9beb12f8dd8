/*
 * Binds the views of the activity_service_charge_search layout to typed final fields. These are
 * five LinearLayoutCompat containers, five AppCompatTextViews, one plain View and the toolbar's
 * nested binding. The inflate methods inflate that layout and pass its root to bind. bind checks
 * each ID in a fixed order and constructs the object only once all twelve lookups have succeeded.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityServiceChargeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat serviceChargeLlCompany;

  @NonNull
  public final LinearLayoutCompat serviceChargeLlEndTime;

  @NonNull
  public final LinearLayoutCompat serviceChargeLlStartTime;

  @NonNull
  public final LinearLayoutCompat serviceChargeLlState;

  @NonNull
  public final LinearLayoutCompat serviceChargeLlStation;

  @NonNull
  public final AppCompatTextView serviceChargeTvCompany;

  @NonNull
  public final AppCompatTextView serviceChargeTvEndTime;

  @NonNull
  public final AppCompatTextView serviceChargeTvStartTime;

  @NonNull
  public final AppCompatTextView serviceChargeTvState;

  @NonNull
  public final AppCompatTextView serviceChargeTvStation;

  /**
   * Declared as a plain View, so any view class under service_charge_view passes the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View serviceChargeView;

  /**
   * Holds the nested binding that ToolbarBinding.bind built from the view under R.id.toolbar, not
   * the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityServiceChargeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat serviceChargeLlCompany,
      @NonNull LinearLayoutCompat serviceChargeLlEndTime,
      @NonNull LinearLayoutCompat serviceChargeLlStartTime,
      @NonNull LinearLayoutCompat serviceChargeLlState,
      @NonNull LinearLayoutCompat serviceChargeLlStation,
      @NonNull AppCompatTextView serviceChargeTvCompany,
      @NonNull AppCompatTextView serviceChargeTvEndTime,
      @NonNull AppCompatTextView serviceChargeTvStartTime,
      @NonNull AppCompatTextView serviceChargeTvState,
      @NonNull AppCompatTextView serviceChargeTvStation, @NonNull View serviceChargeView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.serviceChargeLlCompany = serviceChargeLlCompany;
    this.serviceChargeLlEndTime = serviceChargeLlEndTime;
    this.serviceChargeLlStartTime = serviceChargeLlStartTime;
    this.serviceChargeLlState = serviceChargeLlState;
    this.serviceChargeLlStation = serviceChargeLlStation;
    this.serviceChargeTvCompany = serviceChargeTvCompany;
    this.serviceChargeTvEndTime = serviceChargeTvEndTime;
    this.serviceChargeTvStartTime = serviceChargeTvStartTime;
    this.serviceChargeTvState = serviceChargeTvState;
    this.serviceChargeTvStation = serviceChargeTvStation;
    this.serviceChargeView = serviceChargeView;
    this.toolbar = toolbar;
  }

  /**
   * Gives back the root handed to bind, typed as the ConstraintLayout it was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root keeps no parent-specific layout
   * parameters.
   */
  @NonNull
  public static ActivityServiceChargeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChargeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from that container.
    // inflate still returns the root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_service_charge_search, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the type of its local. A view of a different class under a
   * listed ID raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityServiceChargeSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this block with id left on the ID just tried; success leaves
    // only through the return inside it.
    missingId: {
      id = R.id.service_charge_ll_company;
      LinearLayoutCompat serviceChargeLlCompany = rootView.findViewById(id);
      if (serviceChargeLlCompany == null) {
        break missingId;
      }

      id = R.id.service_charge_ll_end_time;
      LinearLayoutCompat serviceChargeLlEndTime = rootView.findViewById(id);
      if (serviceChargeLlEndTime == null) {
        break missingId;
      }

      id = R.id.service_charge_ll_start_time;
      LinearLayoutCompat serviceChargeLlStartTime = rootView.findViewById(id);
      if (serviceChargeLlStartTime == null) {
        break missingId;
      }

      id = R.id.service_charge_ll_state;
      LinearLayoutCompat serviceChargeLlState = rootView.findViewById(id);
      if (serviceChargeLlState == null) {
        break missingId;
      }

      id = R.id.service_charge_ll_station;
      LinearLayoutCompat serviceChargeLlStation = rootView.findViewById(id);
      if (serviceChargeLlStation == null) {
        break missingId;
      }

      id = R.id.service_charge_tv_company;
      AppCompatTextView serviceChargeTvCompany = rootView.findViewById(id);
      if (serviceChargeTvCompany == null) {
        break missingId;
      }

      id = R.id.service_charge_tv_end_time;
      AppCompatTextView serviceChargeTvEndTime = rootView.findViewById(id);
      if (serviceChargeTvEndTime == null) {
        break missingId;
      }

      id = R.id.service_charge_tv_start_time;
      AppCompatTextView serviceChargeTvStartTime = rootView.findViewById(id);
      if (serviceChargeTvStartTime == null) {
        break missingId;
      }

      id = R.id.service_charge_tv_state;
      AppCompatTextView serviceChargeTvState = rootView.findViewById(id);
      if (serviceChargeTvState == null) {
        break missingId;
      }

      id = R.id.service_charge_tv_station;
      AppCompatTextView serviceChargeTvStation = rootView.findViewById(id);
      if (serviceChargeTvStation == null) {
        break missingId;
      }

      id = R.id.service_charge_view;
      View serviceChargeView = rootView.findViewById(id);
      if (serviceChargeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is called only after every other lookup has passed, since the toolbar
      // is checked last.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout.
      return new ActivityServiceChargeSearchBinding((ConstraintLayout) rootView,
          serviceChargeLlCompany, serviceChargeLlEndTime, serviceChargeLlStartTime,
          serviceChargeLlState, serviceChargeLlStation, serviceChargeTvCompany,
          serviceChargeTvEndTime, serviceChargeTvStartTime, serviceChargeTvState,
          serviceChargeTvStation, serviceChargeView, binding_toolbar);
    }
    // Example: if the five containers are found but service_charge_tv_company is not, id is
    // R.id.service_charge_tv_company, and getResourceName yields its
    // package:id/service_charge_tv_company name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; bind and both inflate methods either give a complete object
    // or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
