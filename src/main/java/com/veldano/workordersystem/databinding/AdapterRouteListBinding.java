/*
 * Inflates the adapter_route_list layout and returns an object holding typed references to its
 * root ConstraintLayout and twelve AppCompatTextView children, so a route row can be filled
 * without repeated lookups. Both inflate overloads end in bind, which looks up each child by ID in
 * a fixed order. It builds the instance only when every lookup finds a view. The first missing
 * child stops the search and raises a NullPointerException naming that ID. Each instance holds
 * only final view references, set once in the private constructor.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class AdapterRouteListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as adapterItem, because bind passes the cast root
   * view into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is the row's outer
   * layout rather than a child.
   */
  @NonNull
  public final ConstraintLayout adapterItem;

  @NonNull
  public final AppCompatTextView routeCheck;

  @NonNull
  public final AppCompatTextView routeCode;

  @NonNull
  public final AppCompatTextView routeCodeName;

  @NonNull
  public final AppCompatTextView routeCompany;

  @NonNull
  public final AppCompatTextView routeCountry;

  @NonNull
  public final AppCompatTextView routeDetail;

  @NonNull
  public final AppCompatTextView routeMaintenance;

  @NonNull
  public final AppCompatTextView routeMileage;

  @NonNull
  public final AppCompatTextView routeReviewer;

  @NonNull
  public final AppCompatTextView routeSegment;

  @NonNull
  public final AppCompatTextView routeState;

  @NonNull
  public final AppCompatTextView routeStation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private AdapterRouteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItem, @NonNull AppCompatTextView routeCheck,
      @NonNull AppCompatTextView routeCode, @NonNull AppCompatTextView routeCodeName,
      @NonNull AppCompatTextView routeCompany, @NonNull AppCompatTextView routeCountry,
      @NonNull AppCompatTextView routeDetail, @NonNull AppCompatTextView routeMaintenance,
      @NonNull AppCompatTextView routeMileage, @NonNull AppCompatTextView routeReviewer,
      @NonNull AppCompatTextView routeSegment, @NonNull AppCompatTextView routeState,
      @NonNull AppCompatTextView routeStation) {
    this.rootView = rootView;
    this.adapterItem = adapterItem;
    this.routeCheck = routeCheck;
    this.routeCode = routeCode;
    this.routeCodeName = routeCodeName;
    this.routeCompany = routeCompany;
    this.routeCountry = routeCountry;
    this.routeDetail = routeDetail;
    this.routeMaintenance = routeMaintenance;
    this.routeMileage = routeMileage;
    this.routeReviewer = routeReviewer;
    this.routeSegment = routeSegment;
    this.routeState = routeState;
    this.routeStation = routeStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the XML root are not resolved
   * against any container. The caller must supply them when it attaches the view.
   */
  @NonNull
  public static AdapterRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // parameters from it, while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.adapter_route_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The one-argument
    // overload always passes false and never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRouteListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labelled block the
    // error message names the view that was not found.
    int id;
    missingId: {
      // The cast runs before any ID check. If the layout's root is not a ConstraintLayout, bind
      // fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout adapterItem = (ConstraintLayout) rootView;

      // Lookups stop at the first null. If both route_check and route_code were absent, only
      // route_check would appear in the error.
      id = R.id.route_check;
      AppCompatTextView routeCheck = rootView.findViewById(id);
      if (routeCheck == null) {
        break missingId;
      }

      id = R.id.route_code;
      AppCompatTextView routeCode = rootView.findViewById(id);
      if (routeCode == null) {
        break missingId;
      }

      id = R.id.route_code_name;
      AppCompatTextView routeCodeName = rootView.findViewById(id);
      if (routeCodeName == null) {
        break missingId;
      }

      id = R.id.route_company;
      AppCompatTextView routeCompany = rootView.findViewById(id);
      if (routeCompany == null) {
        break missingId;
      }

      id = R.id.route_country;
      AppCompatTextView routeCountry = rootView.findViewById(id);
      if (routeCountry == null) {
        break missingId;
      }

      id = R.id.route_detail;
      AppCompatTextView routeDetail = rootView.findViewById(id);
      if (routeDetail == null) {
        break missingId;
      }

      id = R.id.route_maintenance;
      AppCompatTextView routeMaintenance = rootView.findViewById(id);
      if (routeMaintenance == null) {
        break missingId;
      }

      id = R.id.route_mileage;
      AppCompatTextView routeMileage = rootView.findViewById(id);
      if (routeMileage == null) {
        break missingId;
      }

      id = R.id.route_reviewer;
      AppCompatTextView routeReviewer = rootView.findViewById(id);
      if (routeReviewer == null) {
        break missingId;
      }

      id = R.id.route_segment;
      AppCompatTextView routeSegment = rootView.findViewById(id);
      if (routeSegment == null) {
        break missingId;
      }

      id = R.id.route_state;
      AppCompatTextView routeState = rootView.findViewById(id);
      if (routeState == null) {
        break missingId;
      }

      id = R.id.route_station;
      AppCompatTextView routeStation = rootView.findViewById(id);
      if (routeStation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every field of the new binding is
      // non-null.
      return new AdapterRouteListBinding((ConstraintLayout) rootView, adapterItem, routeCheck,
          routeCode, routeCodeName, routeCompany, routeCountry, routeDetail, routeMaintenance,
          routeMileage, routeReviewer, routeSegment, routeState, routeStation);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws a resource-not-found exception instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
