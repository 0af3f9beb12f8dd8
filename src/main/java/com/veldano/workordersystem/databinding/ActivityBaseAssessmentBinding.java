/*
 * Inflates the base assessment list screen and binds an add image, a RecyclerView, a
 * SmartRefreshLayout and the shared toolbar, under a ConstraintLayout root. Callers use one of the
 * inflate overloads, both of which finish in bind. They can also call bind directly on a tree they
 * already inflated. bind checks the four views in order, builds the nested toolbar binding and
 * returns a fully filled object, or throws naming the first missing id.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBaseAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseAssessmentIvAdd;

  @NonNull
  public final RecyclerView baseAssessmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only reachable through bind, which passes only views it has already checked for null.
   */
  private ActivityBaseAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseAssessmentIvAdd,
      @NonNull RecyclerView baseAssessmentRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.baseAssessmentIvAdd = baseAssessmentIvAdd;
    this.baseAssessmentRecyclerview = baseAssessmentRecyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout parameters for the root without
    // attaching it; when attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAssessmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The add image is checked first, so if several views are missing the report names this one
      // before the list or refresh views.
      id = R.id.base_assessment_iv_add;
      AppCompatImageView baseAssessmentIvAdd = rootView.findViewById(id);
      if (baseAssessmentIvAdd == null) {
        break missingId;
      }

      id = R.id.base_assessment_recyclerview;
      RecyclerView baseAssessmentRecyclerview = rootView.findViewById(id);
      if (baseAssessmentRecyclerview == null) {
        break missingId;
      }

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
      // ToolbarBinding.bind resolves the toolbar's children itself, so any failure inside the
      // toolbar layout surfaces from that call.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The layout's top view must be a ConstraintLayout for this cast.
      return new ActivityBaseAssessmentBinding((ConstraintLayout) rootView, baseAssessmentIvAdd,
          baseAssessmentRecyclerview, refreshLayout, binding_toolbar);
    }
    // For example, a missing base_assessment_recyclerview produces a message ending in
    // ":id/base_assessment_recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
