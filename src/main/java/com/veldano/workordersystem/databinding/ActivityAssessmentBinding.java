/*
 * Inflates the assessment list screen and binds a RecyclerView, a SmartRefreshLayout from the
 * scwang refresh library and the shared toolbar, under a ConstraintLayout root. Each inflate
 * overload calls bind. bind looks up the three views in order and wraps the toolbar in its own
 * binding. If any view is absent it throws an exception carrying that view's resource name, so a
 * layout edit that drops or renames an id shows up at inflate time rather than later.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assessmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assessmentRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.assessmentRecyclerview = assessmentRecyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step, so a caller
    // that sets attachToParent must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.assessment_recyclerview;
      RecyclerView assessmentRecyclerview = rootView.findViewById(id);
      if (assessmentRecyclerview == null) {
        break missingId;
      }

      // The refreshLayout id has no underscores, unlike the other ids, and must match the layout's
      // id exactly for the lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ToolbarBinding.bind, which is only reached once
      // the toolbar's root view has been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout's top view is a ConstraintLayout.
      return new ActivityAssessmentBinding((ConstraintLayout) rootView, assessmentRecyclerview,
          refreshLayout, binding_toolbar);
    }
    // Reached only through a break, when id holds the resource that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
