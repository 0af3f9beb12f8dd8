/*
 * Holds typed references to the views of the adapter_assessment layout so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * which finds five text views by id in a fixed order and passes them to the private constructor.
 * bind also works on a row inflated elsewhere. The first id not found stops the lookups with a
 * NullPointerException that names that resource.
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
 * Generated binding implementation for {@code adapter_assessment}.
 */
public final class AdapterAssessmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as adapterItem, since bind casts the one root view
   * into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adapterItem;

  @NonNull
  public final AppCompatTextView assessmentAppend;

  @NonNull
  public final AppCompatTextView assessmentCompany;

  @NonNull
  public final AppCompatTextView assessmentDeduct;

  @NonNull
  public final AppCompatTextView assessmentName;

  @NonNull
  public final AppCompatTextView assessmentScore;

  private AdapterAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItem, @NonNull AppCompatTextView assessmentAppend,
      @NonNull AppCompatTextView assessmentCompany, @NonNull AppCompatTextView assessmentDeduct,
      @NonNull AppCompatTextView assessmentName, @NonNull AppCompatTextView assessmentScore) {
    this.rootView = rootView;
    this.adapterItem = adapterItem;
    this.assessmentAppend = assessmentAppend;
    this.assessmentCompany = assessmentCompany;
    this.assessmentDeduct = assessmentDeduct;
    this.assessmentName = assessmentName;
    this.assessmentScore = assessmentScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while still
    // returning the inflated root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.adapter_assessment, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssessmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
      // lookup runs.
      ConstraintLayout adapterItem = (ConstraintLayout) rootView;

      id = R.id.assessment_append;
      // findViewById searches the root and its descendants and yields null for an absent id. A
      // view of another class under that id fails the implicit cast instead.
      AppCompatTextView assessmentAppend = rootView.findViewById(id);
      if (assessmentAppend == null) {
        break missingId;
      }

      id = R.id.assessment_company;
      AppCompatTextView assessmentCompany = rootView.findViewById(id);
      if (assessmentCompany == null) {
        break missingId;
      }

      id = R.id.assessment_deduct;
      AppCompatTextView assessmentDeduct = rootView.findViewById(id);
      if (assessmentDeduct == null) {
        break missingId;
      }

      id = R.id.assessment_name;
      AppCompatTextView assessmentName = rootView.findViewById(id);
      if (assessmentName == null) {
        break missingId;
      }

      id = R.id.assessment_score;
      AppCompatTextView assessmentScore = rootView.findViewById(id);
      if (assessmentScore == null) {
        break missingId;
      }

      return new AdapterAssessmentBinding((ConstraintLayout) rootView, adapterItem,
          assessmentAppend, assessmentCompany, assessmentDeduct, assessmentName, assessmentScore);
    }
    // id still holds the failed lookup, e.g. assessment_deduct when append and company were both
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
