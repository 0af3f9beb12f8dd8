/*
 * Inflates the adapter_service_charge layout and binds its root ConstraintLayout plus thirteen
 * AppCompatTextView children into final fields, giving an adapter direct handles for each
 * service-charge row. Both inflate overloads finish in bind, which checks the children one by one
 * in a fixed order. It builds the binding only when all of them are present. The first absent
 * child is reported through a NullPointerException carrying its resource name, so a layout edit
 * that drops or renames any of these IDs fails as soon as a row is bound.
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

public final class AdapterServiceChargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root view here and into adapterItem, so the two
   * fields always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view itself, not from a findViewById lookup, so removing an ID from the
   * layout's root element does not affect it.
   */
  @NonNull
  public final ConstraintLayout adapterItem;

  @NonNull
  public final AppCompatTextView serviceChargeAmount;

  @NonNull
  public final AppCompatTextView serviceChargeCheck;

  @NonNull
  public final AppCompatTextView serviceChargeCode;

  @NonNull
  public final AppCompatTextView serviceChargeCodeName;

  @NonNull
  public final AppCompatTextView serviceChargeCompany;

  @NonNull
  public final AppCompatTextView serviceChargeCountry;

  @NonNull
  public final AppCompatTextView serviceChargeDescription;

  @NonNull
  public final AppCompatTextView serviceChargeErrorDescription;

  @NonNull
  public final AppCompatTextView serviceChargeMaintenance;

  @NonNull
  public final AppCompatTextView serviceChargeState;

  @NonNull
  public final AppCompatTextView serviceChargeStation;

  @NonNull
  public final AppCompatTextView serviceChargeTime;

  @NonNull
  public final AppCompatTextView serviceChargeUser;

  /**
   * Private, so callers must go through inflate or bind. That route guarantees all fourteen
   * arguments are non-null before the fields are set.
   */
  private AdapterServiceChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItem, @NonNull AppCompatTextView serviceChargeAmount,
      @NonNull AppCompatTextView serviceChargeCheck, @NonNull AppCompatTextView serviceChargeCode,
      @NonNull AppCompatTextView serviceChargeCodeName,
      @NonNull AppCompatTextView serviceChargeCompany,
      @NonNull AppCompatTextView serviceChargeCountry,
      @NonNull AppCompatTextView serviceChargeDescription,
      @NonNull AppCompatTextView serviceChargeErrorDescription,
      @NonNull AppCompatTextView serviceChargeMaintenance,
      @NonNull AppCompatTextView serviceChargeState, @NonNull AppCompatTextView serviceChargeStation,
      @NonNull AppCompatTextView serviceChargeTime, @NonNull AppCompatTextView serviceChargeUser) {
    this.rootView = rootView;
    this.adapterItem = adapterItem;
    this.serviceChargeAmount = serviceChargeAmount;
    this.serviceChargeCheck = serviceChargeCheck;
    this.serviceChargeCode = serviceChargeCode;
    this.serviceChargeCodeName = serviceChargeCodeName;
    this.serviceChargeCompany = serviceChargeCompany;
    this.serviceChargeCountry = serviceChargeCountry;
    this.serviceChargeDescription = serviceChargeDescription;
    this.serviceChargeErrorDescription = serviceChargeErrorDescription;
    this.serviceChargeMaintenance = serviceChargeMaintenance;
    this.serviceChargeState = serviceChargeState;
    this.serviceChargeStation = serviceChargeStation;
    this.serviceChargeTime = serviceChargeTime;
    this.serviceChargeUser = serviceChargeUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout parameters are not resolved against any container, and
   * nothing is attached. The caller adds the returned root where needed.
   */
  @NonNull
  public static AdapterServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters for the root. The attach flag
    // is fixed to false so that adding happens in the explicit step below.
    View root = inflater.inflate(R.layout.adapter_service_charge, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    // The one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceChargeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labelled block knows which view was
    // missing once a break leaves it.
    int id;
    missingId: {
      // This cast happens before any ID check. A layout whose root is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view error.
      ConstraintLayout adapterItem = (ConstraintLayout) rootView;

      // The order of these lookups decides which ID is reported when several are missing. Only the
      // first null triggers the break, for example service_charge_amount before
      // service_charge_check.
      id = R.id.service_charge_amount;
      AppCompatTextView serviceChargeAmount = rootView.findViewById(id);
      if (serviceChargeAmount == null) {
        break missingId;
      }

      id = R.id.service_charge_check;
      AppCompatTextView serviceChargeCheck = rootView.findViewById(id);
      if (serviceChargeCheck == null) {
        break missingId;
      }

      id = R.id.service_charge_code;
      AppCompatTextView serviceChargeCode = rootView.findViewById(id);
      if (serviceChargeCode == null) {
        break missingId;
      }

      id = R.id.service_charge_code_name;
      AppCompatTextView serviceChargeCodeName = rootView.findViewById(id);
      if (serviceChargeCodeName == null) {
        break missingId;
      }

      id = R.id.service_charge_company;
      AppCompatTextView serviceChargeCompany = rootView.findViewById(id);
      if (serviceChargeCompany == null) {
        break missingId;
      }

      id = R.id.service_charge_country;
      AppCompatTextView serviceChargeCountry = rootView.findViewById(id);
      if (serviceChargeCountry == null) {
        break missingId;
      }

      id = R.id.service_charge_description;
      AppCompatTextView serviceChargeDescription = rootView.findViewById(id);
      if (serviceChargeDescription == null) {
        break missingId;
      }

      id = R.id.service_charge_error_description;
      AppCompatTextView serviceChargeErrorDescription = rootView.findViewById(id);
      if (serviceChargeErrorDescription == null) {
        break missingId;
      }

      id = R.id.service_charge_maintenance;
      AppCompatTextView serviceChargeMaintenance = rootView.findViewById(id);
      if (serviceChargeMaintenance == null) {
        break missingId;
      }

      id = R.id.service_charge_state;
      AppCompatTextView serviceChargeState = rootView.findViewById(id);
      if (serviceChargeState == null) {
        break missingId;
      }

      id = R.id.service_charge_station;
      AppCompatTextView serviceChargeStation = rootView.findViewById(id);
      if (serviceChargeStation == null) {
        break missingId;
      }

      id = R.id.service_charge_time;
      AppCompatTextView serviceChargeTime = rootView.findViewById(id);
      if (serviceChargeTime == null) {
        break missingId;
      }

      id = R.id.service_charge_user;
      AppCompatTextView serviceChargeUser = rootView.findViewById(id);
      if (serviceChargeUser == null) {
        break missingId;
      }

      // Only reached once all thirteen child lookups have succeeded, so no field of the returned
      // binding is null.
      return new AdapterServiceChargeBinding((ConstraintLayout) rootView, adapterItem,
          serviceChargeAmount, serviceChargeCheck, serviceChargeCode, serviceChargeCodeName,
          serviceChargeCompany, serviceChargeCountry, serviceChargeDescription,
          serviceChargeErrorDescription, serviceChargeMaintenance, serviceChargeState,
          serviceChargeStation, serviceChargeTime, serviceChargeUser);
    }
    // The numeric ID is turned into its package:type/entry resource name for the message. That
    // call throws its own resource-not-found exception if the ID is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
