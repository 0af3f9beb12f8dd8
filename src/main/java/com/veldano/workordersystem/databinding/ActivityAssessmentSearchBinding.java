/*
 * Inflates the assessment search screen and binds two row containers, two text views and the
 * shared toolbar under a ConstraintLayout root. The inflate overloads differ only in whether a
 * parent supplies layout parameters and receives the root. Both pass the tree to bind, which
 * resolves each id in order, binds the toolbar through ToolbarBinding and constructs the object
 * only when nothing is missing. A missing view ends the lookup, and the exception names that view.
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

public final class ActivityAssessmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat assessmentLlCompany;

  @NonNull
  public final LinearLayoutCompat assessmentLlTime;

  @NonNull
  public final AppCompatTextView assessmentTvCompany;

  @NonNull
  public final AppCompatTextView assessmentTvTime;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private constructor; the null checks in bind are what guarantee every field is set.
   */
  private ActivityAssessmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat assessmentLlCompany,
      @NonNull LinearLayoutCompat assessmentLlTime,
      @NonNull AppCompatTextView assessmentTvCompany,
      @NonNull AppCompatTextView assessmentTvTime, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.assessmentLlCompany = assessmentLlCompany;
    this.assessmentLlTime = assessmentLlTime;
    this.assessmentTvCompany = assessmentTvCompany;
    this.assessmentTvTime = assessmentTvTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach step, giving a root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater so that attaching is controlled only by the branch
    // below; there a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_assessment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The lookups stop at the first null. For example, if assessment_ll_time is absent, id still
      // holds that value when the block is left, and the later views are never searched.
      id = R.id.assessment_ll_company;
      LinearLayoutCompat assessmentLlCompany = rootView.findViewById(id);
      if (assessmentLlCompany == null) {
        break missingId;
      }

      id = R.id.assessment_ll_time;
      LinearLayoutCompat assessmentLlTime = rootView.findViewById(id);
      if (assessmentLlTime == null) {
        break missingId;
      }

      id = R.id.assessment_tv_company;
      AppCompatTextView assessmentTvCompany = rootView.findViewById(id);
      if (assessmentTvCompany == null) {
        break missingId;
      }

      id = R.id.assessment_tv_time;
      AppCompatTextView assessmentTvTime = rootView.findViewById(id);
      if (assessmentTvTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens only after its root view has been checked for null, so the
      // nested bind always receives a real view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout or this cast fails.
      return new ActivityAssessmentSearchBinding((ConstraintLayout) rootView, assessmentLlCompany,
          assessmentLlTime, assessmentTvCompany, assessmentTvTime, binding_toolbar);
    }
    // The full resource name, for example one ending in ":id/assessment_tv_company", tells which
    // layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
