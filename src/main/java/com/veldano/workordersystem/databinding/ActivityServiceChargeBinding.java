/*
 * Binds R.layout.activity_service_charge: a SmartRefreshLayout, a RecyclerView and the included
 * toolbar under a ConstraintLayout root. Callers get an instance from inflate, which builds the
 * tree and hands it to bind, or from bind on a tree they already hold. bind returns a binding only
 * when all three IDs are found; otherwise it throws with the name of the first ID that was
 * missing.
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

public final class ActivityServiceChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView serviceChargeRecyclerview;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityServiceChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView serviceChargeRecyclerview, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.serviceChargeRecyclerview = serviceChargeRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly, so parent serves only for layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceChargeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this labeled block leaves the failing ID
    // in id. For example, a tree that has refreshLayout but no service_charge_recyclerview breaks
    // on the second lookup, and the toolbar is never checked.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.service_charge_recyclerview;
      RecyclerView serviceChargeRecyclerview = rootView.findViewById(id);
      if (serviceChargeRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar include's root is found here; ToolbarBinding.bind then resolves the views
      // inside it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the passed tree's root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityServiceChargeBinding((ConstraintLayout) rootView, refreshLayout,
          serviceChargeRecyclerview, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
