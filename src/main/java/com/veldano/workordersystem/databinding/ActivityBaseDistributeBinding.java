/*
 * Wraps the activity_base_distribute layout: an add image, a RecyclerView, a SmartRefreshLayout
 * and a nested toolbar binding become non-null public fields. inflate builds the tree and always
 * ends in bind. bind checks the four ids in turn and throws naming the first one absent, so an
 * instance exists only when all were found.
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

public final class ActivityBaseDistributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView distributeIvAdd;

  @NonNull
  public final RecyclerView distributeRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView distributeIvAdd, @NonNull RecyclerView distributeRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.distributeIvAdd = distributeIvAdd;
    this.distributeRecyclerview = distributeRecyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; with attachToParent true and a null parent, the addView
    // call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_distribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDistributeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break anywhere inside exits to the lookup of the failed id's name instead of reaching the
    // return.
    missingId: {
      id = R.id.distribute_iv_add;
      AppCompatImageView distributeIvAdd = rootView.findViewById(id);
      if (distributeIvAdd == null) {
        break missingId;
      }

      id = R.id.distribute_recyclerview;
      RecyclerView distributeRecyclerview = rootView.findViewById(id);
      if (distributeRecyclerview == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so other layouts that use the
      // same refreshLayout id do not affect this lookup.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View, and only its presence is checked before it is
      // handed to ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityBaseDistributeBinding((ConstraintLayout) rootView, distributeIvAdd,
          distributeRecyclerview, refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
