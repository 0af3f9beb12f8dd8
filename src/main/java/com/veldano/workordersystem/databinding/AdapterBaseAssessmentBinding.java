/*
 * Gives typed access to the ten views of the adapter_base_assessment layout: nine text views and
 * one plain View. inflate builds the layout and delegates to bind, which looks up each id beneath
 * the root in declaration order and only then constructs the instance, so a returned binding has
 * every field set. A lookup that yields null aborts bind with a NullPointerException naming the
 * resource. The cast of the root to ConstraintLayout happens only after all ten lookups succeed.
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
 * Generated binding implementation for {@code adapter_base_assessment}.
 */
public final class AdapterBaseAssessmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView baseAssessmentTvBonus;

  @NonNull
  public final AppCompatTextView baseAssessmentTvBonusName;

  @NonNull
  public final AppCompatTextView baseAssessmentTvCompany;

  @NonNull
  public final AppCompatTextView baseAssessmentTvDeduction;

  @NonNull
  public final AppCompatTextView baseAssessmentTvDeductionName;

  @NonNull
  public final AppCompatTextView baseAssessmentTvDelete;

  @NonNull
  public final AppCompatTextView baseAssessmentTvModify;

  /**
   * Typed as plain View, so any widget class under base_assessment_view is accepted.
   */
  @NonNull
  public final View baseAssessmentView;

  @NonNull
  public final AppCompatTextView personType;

  @NonNull
  public final AppCompatTextView personTypeName;

  private AdapterBaseAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView baseAssessmentTvBonus,
      @NonNull AppCompatTextView baseAssessmentTvBonusName,
      @NonNull AppCompatTextView baseAssessmentTvCompany,
      @NonNull AppCompatTextView baseAssessmentTvDeduction,
      @NonNull AppCompatTextView baseAssessmentTvDeductionName,
      @NonNull AppCompatTextView baseAssessmentTvDelete,
      @NonNull AppCompatTextView baseAssessmentTvModify, @NonNull View baseAssessmentView,
      @NonNull AppCompatTextView personType, @NonNull AppCompatTextView personTypeName) {
    this.rootView = rootView;
    this.baseAssessmentTvBonus = baseAssessmentTvBonus;
    this.baseAssessmentTvBonusName = baseAssessmentTvBonusName;
    this.baseAssessmentTvCompany = baseAssessmentTvCompany;
    this.baseAssessmentTvDeduction = baseAssessmentTvDeduction;
    this.baseAssessmentTvDeductionName = baseAssessmentTvDeductionName;
    this.baseAssessmentTvDelete = baseAssessmentTvDelete;
    this.baseAssessmentTvModify = baseAssessmentTvModify;
    this.baseAssessmentView = baseAssessmentView;
    this.personType = personType;
    this.personTypeName = personTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaseAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaseAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the inflater returns the layout root rather than parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.adapter_base_assessment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaseAssessmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each miss breaks out of this block to the throw after it; only a full set of lookups reaches
    // the return inside.
    missingId: {
      id = R.id.base_assessment_tv_bonus;
      AppCompatTextView baseAssessmentTvBonus = rootView.findViewById(id);
      if (baseAssessmentTvBonus == null) {
        break missingId;
      }

      id = R.id.base_assessment_tv_bonus_name;
      AppCompatTextView baseAssessmentTvBonusName = rootView.findViewById(id);
      if (baseAssessmentTvBonusName == null) {
        break missingId;
      }

      id = R.id.base_assessment_tv_company;
      AppCompatTextView baseAssessmentTvCompany = rootView.findViewById(id);
      if (baseAssessmentTvCompany == null) {
        break missingId;
      }

      id = R.id.base_assessment_tv_deduction;
      AppCompatTextView baseAssessmentTvDeduction = rootView.findViewById(id);
      if (baseAssessmentTvDeduction == null) {
        break missingId;
      }

      id = R.id.base_assessment_tv_deduction_name;
      AppCompatTextView baseAssessmentTvDeductionName = rootView.findViewById(id);
      if (baseAssessmentTvDeductionName == null) {
        break missingId;
      }

      id = R.id.base_assessment_tv_delete;
      AppCompatTextView baseAssessmentTvDelete = rootView.findViewById(id);
      if (baseAssessmentTvDelete == null) {
        break missingId;
      }

      id = R.id.base_assessment_tv_modify;
      AppCompatTextView baseAssessmentTvModify = rootView.findViewById(id);
      if (baseAssessmentTvModify == null) {
        break missingId;
      }

      id = R.id.base_assessment_view;
      // Looked up as plain View, unlike the text views around it.
      View baseAssessmentView = rootView.findViewById(id);
      if (baseAssessmentView == null) {
        break missingId;
      }

      id = R.id.person_type;
      AppCompatTextView personType = rootView.findViewById(id);
      if (personType == null) {
        break missingId;
      }

      id = R.id.person_type_name;
      AppCompatTextView personTypeName = rootView.findViewById(id);
      if (personTypeName == null) {
        break missingId;
      }

      // The root cast can still fail here with a ClassCastException if the layout's top element is
      // not a ConstraintLayout.
      return new AdapterBaseAssessmentBinding((ConstraintLayout) rootView, baseAssessmentTvBonus,
          baseAssessmentTvBonusName, baseAssessmentTvCompany, baseAssessmentTvDeduction,
          baseAssessmentTvDeductionName, baseAssessmentTvDelete, baseAssessmentTvModify,
          baseAssessmentView, personType, personTypeName);
    }
    // getResourceName turns the failed id into its full resource name. For example, when
    // person_type is absent, the message names person_type even though the eight earlier views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
