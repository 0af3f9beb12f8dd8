/*
 * Exposes the views of the fault report list layout: an add image, two RecyclerViews, a
 * SmartRefreshLayout and the toolbar binding. inflate inflates the layout and hands its root to
 * bind. bind looks up each id in turn, throws a NullPointerException naming the first absent one,
 * and otherwise builds an immutable instance.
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

public final class ActivityFaultReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView faultReportAdd;

  @NonNull
  public final RecyclerView faultReportRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView topRecyclerview;

  private ActivityFaultReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView faultReportAdd, @NonNull RecyclerView faultReportRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView topRecyclerview) {
    this.rootView = rootView;
    this.faultReportAdd = faultReportAdd;
    this.faultReportRecyclerview = faultReportRecyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topRecyclerview = topRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityFaultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching separate: parent only shapes layout params, and the addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.activity_fault_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Order decides the reported id: if fault_report_recyclerview and top_recyclerview are both
      // absent, only fault_report_recyclerview is named.
      id = R.id.fault_report_add;
      AppCompatImageView faultReportAdd = rootView.findViewById(id);
      if (faultReportAdd == null) {
        break missingId;
      }

      id = R.id.fault_report_recyclerview;
      RecyclerView faultReportRecyclerview = rootView.findViewById(id);
      if (faultReportRecyclerview == null) {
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
      // This runs before top_recyclerview is looked up, so on a layout lacking only
      // top_recyclerview, ToolbarBinding.bind is still called before bind throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_recyclerview;
      RecyclerView topRecyclerview = rootView.findViewById(id);
      if (topRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityFaultReportBinding((ConstraintLayout) rootView, faultReportAdd,
          faultReportRecyclerview, refreshLayout, binding_toolbar, topRecyclerview);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
