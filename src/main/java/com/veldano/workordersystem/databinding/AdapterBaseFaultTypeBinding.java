/*
 * Maps the adapter_base_fault_type layout onto twelve final fields: eleven text views and one
 * plain View. The two inflate methods create the layout, optionally attach it to a parent, and
 * hand the root to bind. bind searches under that root for each id in a fixed order, and only once
 * all are found does it cast the root to ConstraintLayout and construct the object. On the first
 * absent id, bind reports it by resource name through a NullPointerException, so it never returns
 * a partly filled binding.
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

/**
 * Generated binding implementation for {@code adapter_base_fault_type}.
 */
public final class AdapterBaseFaultTypeBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, as the ViewBinding contract specifies.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView faultTvBonus;

  @NonNull
  public final AppCompatTextView faultTvBonusName;

  @NonNull
  public final AppCompatTextView faultTvCompany;

  @NonNull
  public final AppCompatTextView faultTvDeduction;

  @NonNull
  public final AppCompatTextView faultTvDeductionName;

  @NonNull
  public final AppCompatTextView faultTvDelete;

  @NonNull
  public final AppCompatTextView faultTvModify;

  @NonNull
  public final AppCompatTextView faultTvTime;

  @NonNull
  public final AppCompatTextView faultTvTimeName;

  @NonNull
  public final AppCompatTextView faultTvType;

  @NonNull
  public final AppCompatTextView faultTvTypeName;

  /**
   * Plain View, so its class is not checked beyond being a view.
   */
  @NonNull
  public final View faultView;

  private AdapterBaseFaultTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView faultTvBonus, @NonNull AppCompatTextView faultTvBonusName,
      @NonNull AppCompatTextView faultTvCompany, @NonNull AppCompatTextView faultTvDeduction,
      @NonNull AppCompatTextView faultTvDeductionName, @NonNull AppCompatTextView faultTvDelete,
      @NonNull AppCompatTextView faultTvModify, @NonNull AppCompatTextView faultTvTime,
      @NonNull AppCompatTextView faultTvTimeName, @NonNull AppCompatTextView faultTvType,
      @NonNull AppCompatTextView faultTvTypeName, @NonNull View faultView) {
    this.rootView = rootView;
    this.faultTvBonus = faultTvBonus;
    this.faultTvBonusName = faultTvBonusName;
    this.faultTvCompany = faultTvCompany;
    this.faultTvDeduction = faultTvDeduction;
    this.faultTvDeductionName = faultTvDeductionName;
    this.faultTvDelete = faultTvDelete;
    this.faultTvModify = faultTvModify;
    this.faultTvTime = faultTvTime;
    this.faultTvTimeName = faultTvTimeName;
    this.faultTvType = faultTvType;
    this.faultTvTypeName = faultTvTypeName;
    this.faultView = faultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaseFaultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaseFaultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Returning the inflated root needs attachToRoot
    // false, so attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_base_fault_type, parent, false);
    if (attachToParent) {
      // Callers passing true must pass a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaseFaultTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A successful pass returns from inside this block. Falling out of it means a lookup failed,
    // and id names that view.
    missingId: {
      id = R.id.fault_tv_bonus;
      // findViewById returns the root or a descendant with this id, or null when none exists.
      AppCompatTextView faultTvBonus = rootView.findViewById(id);
      if (faultTvBonus == null) {
        break missingId;
      }

      id = R.id.fault_tv_bonus_name;
      AppCompatTextView faultTvBonusName = rootView.findViewById(id);
      if (faultTvBonusName == null) {
        break missingId;
      }

      id = R.id.fault_tv_company;
      AppCompatTextView faultTvCompany = rootView.findViewById(id);
      if (faultTvCompany == null) {
        break missingId;
      }

      id = R.id.fault_tv_deduction;
      AppCompatTextView faultTvDeduction = rootView.findViewById(id);
      if (faultTvDeduction == null) {
        break missingId;
      }

      id = R.id.fault_tv_deduction_name;
      AppCompatTextView faultTvDeductionName = rootView.findViewById(id);
      if (faultTvDeductionName == null) {
        break missingId;
      }

      id = R.id.fault_tv_delete;
      AppCompatTextView faultTvDelete = rootView.findViewById(id);
      if (faultTvDelete == null) {
        break missingId;
      }

      id = R.id.fault_tv_modify;
      AppCompatTextView faultTvModify = rootView.findViewById(id);
      if (faultTvModify == null) {
        break missingId;
      }

      id = R.id.fault_tv_time;
      AppCompatTextView faultTvTime = rootView.findViewById(id);
      if (faultTvTime == null) {
        break missingId;
      }

      id = R.id.fault_tv_time_name;
      AppCompatTextView faultTvTimeName = rootView.findViewById(id);
      if (faultTvTimeName == null) {
        break missingId;
      }

      id = R.id.fault_tv_type;
      AppCompatTextView faultTvType = rootView.findViewById(id);
      if (faultTvType == null) {
        break missingId;
      }

      id = R.id.fault_tv_type_name;
      AppCompatTextView faultTvTypeName = rootView.findViewById(id);
      if (faultTvTypeName == null) {
        break missingId;
      }

      id = R.id.fault_view;
      // Last lookup; fault_view is the only id here not cast to a text view.
      View faultView = rootView.findViewById(id);
      if (faultView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all twelve lookups, so a wrong root type
      // shows up as a ClassCastException here rather than as an absent-view error.
      return new AdapterBaseFaultTypeBinding((ConstraintLayout) rootView, faultTvBonus,
          faultTvBonusName, faultTvCompany, faultTvDeduction, faultTvDeductionName, faultTvDelete,
          faultTvModify, faultTvTime, faultTvTimeName, faultTvType, faultTvTypeName, faultView);
    }
    // For a layout lacking fault_tv_time, the first seven lookups pass and this names
    // fault_tv_time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
