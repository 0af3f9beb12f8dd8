/*
 * Wraps the activity_base_device_price layout in an object holding typed, non-null references to
 * its add image, RecyclerView, SmartRefreshLayout and nested toolbar binding. Both inflate
 * overloads build the view tree and pass it to bind. bind looks each view up beneath the root in a
 * fixed order and either returns a finished instance or throws for the first absent id.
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

public final class ActivityBaseDevicePriceBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out with the return type narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deviceIvAdd;

  @NonNull
  public final RecyclerView deviceRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseDevicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deviceIvAdd, @NonNull RecyclerView deviceRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deviceIvAdd = deviceIvAdd;
    this.deviceRecyclerview = deviceRecyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDevicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container, so no parent can supply layout
    // parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDevicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by the explicit addView below; when
    // attachToParent is true, parent must be non-null or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_device_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDevicePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Labeled block: any break skips the return and drops to the throw after it.
    missingId: {
      id = R.id.device_iv_add;
      AppCompatImageView deviceIvAdd = rootView.findViewById(id);
      if (deviceIvAdd == null) {
        break missingId;
      }

      id = R.id.device_recyclerview;
      RecyclerView deviceRecyclerview = rootView.findViewById(id);
      if (deviceRecyclerview == null) {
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
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityBaseDevicePriceBinding((ConstraintLayout) rootView, deviceIvAdd,
          deviceRecyclerview, refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
