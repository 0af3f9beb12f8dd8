/*
 * Inflates the base assessment search screen and binds one row container, one text view and the
 * shared toolbar under a ConstraintLayout root. Both inflate overloads end in bind, which finds
 * each view in turn, binds the toolbar through ToolbarBinding and returns the object only if
 * nothing is missing. Otherwise it throws with the resource name of the id that failed.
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

public final class ActivityBaseAssessmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchRlCompany;

  @NonNull
  public final AppCompatTextView searchTvCompany;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; every instance comes from bind after its null checks.
   */
  private ActivityBaseAssessmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat searchRlCompany, @NonNull AppCompatTextView searchTvCompany,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.searchRlCompany = searchRlCompany;
    this.searchTvCompany = searchTvCompany;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAssessmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAssessmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_assessment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAssessmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The search_rl_company id is bound as a LinearLayoutCompat, so the layout's widget at this
      // id must be that type or a subclass.
      id = R.id.search_rl_company;
      LinearLayoutCompat searchRlCompany = rootView.findViewById(id);
      if (searchRlCompany == null) {
        break missingId;
      }

      id = R.id.search_tv_company;
      AppCompatTextView searchTvCompany = rootView.findViewById(id);
      if (searchTvCompany == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar's root view was found; its children are resolved by
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root.
      return new ActivityBaseAssessmentSearchBinding((ConstraintLayout) rootView, searchRlCompany,
          searchTvCompany, binding_toolbar);
    }
    // id holds the last id tried, for example search_tv_company, giving a name ending in
    // ":id/search_tv_company".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
