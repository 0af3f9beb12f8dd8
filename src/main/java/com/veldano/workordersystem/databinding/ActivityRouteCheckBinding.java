/*
 * Wires the views of R.layout.activity_route_check into final fields: a text field for the
 * description, several text views, a NestedScrollView, a LinearLayoutCompat called travel_check
 * with the text views travel_agree and travel_disagree, and the included toolbar. The inflate
 * overloads create the tree and pass it to bind. bind looks up the IDs in the same alphabetical
 * order as the fields and stops at the first one it cannot find. A binding only exists once every
 * lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

/**
 * Typed handles for R.layout.activity_route_check. Instances come only from bind, which resolves
 * all twelve views and the toolbar binding or throws.
 */
public final class ActivityRouteCheckBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText checkDescription;

  @NonNull
  public final AppCompatTextView checkMileage;

  @NonNull
  public final NestedScrollView checkNsBgReal;

  @NonNull
  public final AppCompatTextView checkOrderCode;

  @NonNull
  public final AppCompatTextView checkPrice;

  @NonNull
  public final AppCompatTextView checkTvCompany;

  @NonNull
  public final AppCompatTextView checkTvCountry;

  @NonNull
  public final AppCompatTextView checkTvMaintenance;

  @NonNull
  public final AppCompatTextView checkTvStation;

  /**
   * Nested binding for the included toolbar layout, built only after the view with R.id.toolbar
   * has been found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView travelAgree;

  @NonNull
  public final LinearLayoutCompat travelCheck;

  @NonNull
  public final AppCompatTextView travelDisagree;

  private ActivityRouteCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText checkDescription, @NonNull AppCompatTextView checkMileage,
      @NonNull NestedScrollView checkNsBgReal, @NonNull AppCompatTextView checkOrderCode,
      @NonNull AppCompatTextView checkPrice, @NonNull AppCompatTextView checkTvCompany,
      @NonNull AppCompatTextView checkTvCountry, @NonNull AppCompatTextView checkTvMaintenance,
      @NonNull AppCompatTextView checkTvStation, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView travelAgree, @NonNull LinearLayoutCompat travelCheck,
      @NonNull AppCompatTextView travelDisagree) {
    this.rootView = rootView;
    this.checkDescription = checkDescription;
    this.checkMileage = checkMileage;
    this.checkNsBgReal = checkNsBgReal;
    this.checkOrderCode = checkOrderCode;
    this.checkPrice = checkPrice;
    this.checkTvCompany = checkTvCompany;
    this.checkTvCountry = checkTvCountry;
    this.checkTvMaintenance = checkTvMaintenance;
    this.checkTvStation = checkTvStation;
    this.toolbar = toolbar;
    this.travelAgree = travelAgree;
    this.travelCheck = travelCheck;
    this.travelDisagree = travelDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachToParent in every case, so parent only supplies layout
    // parameters. A true flag requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_route_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out of this labeled block if the view
    // is missing. The code after the block therefore reports the first ID that failed. For
    // example, if check_price is absent, the lookups before it succeed, the break happens with id
    // equal to R.id.check_price, and the later IDs are never tried.
    missingId: {
      id = R.id.check_description;
      AppCompatEditText checkDescription = rootView.findViewById(id);
      if (checkDescription == null) {
        break missingId;
      }

      id = R.id.check_mileage;
      AppCompatTextView checkMileage = rootView.findViewById(id);
      if (checkMileage == null) {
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

      id = R.id.check_tv_maintenance;
      AppCompatTextView checkTvMaintenance = rootView.findViewById(id);
      if (checkTvMaintenance == null) {
        break missingId;
      }

      id = R.id.check_tv_station;
      AppCompatTextView checkTvStation = rootView.findViewById(id);
      if (checkTvStation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View, and ToolbarBinding.bind then resolves its
      // children. The lookups for travel_agree onward run only after that nested binding has been
      // built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.travel_agree;
      AppCompatTextView travelAgree = rootView.findViewById(id);
      if (travelAgree == null) {
        break missingId;
      }

      id = R.id.travel_check;
      LinearLayoutCompat travelCheck = rootView.findViewById(id);
      if (travelCheck == null) {
        break missingId;
      }

      id = R.id.travel_disagree;
      AppCompatTextView travelDisagree = rootView.findViewById(id);
      if (travelDisagree == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. Because several parameters share
      // the type AppCompatTextView, swapping two of them would still compile but would connect the
      // wrong views.
      return new ActivityRouteCheckBinding((ConstraintLayout) rootView, checkDescription,
          checkMileage, checkNsBgReal, checkOrderCode, checkPrice, checkTvCompany, checkTvCountry,
          checkTvMaintenance, checkTvStation, binding_toolbar, travelAgree, travelCheck,
          travelDisagree);
    }
    // getResourceName turns the int ID of the failed lookup into its full resource name, so the
    // message names the view by its ID name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
