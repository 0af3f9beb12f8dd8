/*
 * Wraps the activity_base_fault_type layout: an add image, a RecyclerView, a SmartRefreshLayout
 * and a nested toolbar binding are held as non-null public fields. Both inflate overloads end in
 * bind, which resolves the four ids in a fixed order. It returns an instance only when all exist,
 * otherwise it throws NullPointerException with the resource name of the first missing id.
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

public final class ActivityBaseFaultTypeBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView faultIvAdd;

  @NonNull
  public final RecyclerView faultRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseFaultTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView faultIvAdd, @NonNull RecyclerView faultRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.faultIvAdd = faultIvAdd;
    this.faultRecyclerview = faultRecyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFaultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFaultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_base_fault_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFaultTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break from this labeled block lands on the throw; only the path that finds all four views
    // reaches the return.
    missingId: {
      id = R.id.fault_iv_add;
      AppCompatImageView faultIvAdd = rootView.findViewById(id);
      if (faultIvAdd == null) {
        break missingId;
      }

      id = R.id.fault_recyclerview;
      RecyclerView faultRecyclerview = rootView.findViewById(id);
      if (faultRecyclerview == null) {
        break missingId;
      }

      // Only rootView's subtree is searched, so the same refreshLayout id used in other layouts
      // has no bearing here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Presence is checked on the raw View before ToolbarBinding.bind wraps it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBaseFaultTypeBinding((ConstraintLayout) rootView, faultIvAdd,
          faultRecyclerview, refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
