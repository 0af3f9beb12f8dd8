/*
 * Gives typed access to the activity_operation_record layout. inflate builds the tree, and bind
 * looks up an AppCompatImageView, a RecyclerView, a SmartRefreshLayout and the toolbar include. It
 * returns a binding or throws with the first missing id. The toolbar is exposed as a nested
 * ToolbarBinding rather than a raw view, so callers go through that nested binding.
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

public final class ActivityOperationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView operationIvAdd;

  @NonNull
  public final RecyclerView operationRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityOperationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView operationIvAdd, @NonNull RecyclerView operationRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.operationIvAdd = operationIvAdd;
    this.operationRecyclerview = operationRecyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.operation_iv_add;
      AppCompatImageView operationIvAdd = rootView.findViewById(id);
      if (operationIvAdd == null) {
        break missingId;
      }

      id = R.id.operation_recyclerview;
      RecyclerView operationRecyclerview = rootView.findViewById(id);
      if (operationRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById is generic and casts to the declared local type, so if the element with this
      // id is another class, the assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View so that any root type of the included layout is accepted before
      // it is bound separately.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar id was found, so a missing toolbar is reported by this method
      // as R.id.toolbar rather than surfacing from ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityOperationRecordBinding((ConstraintLayout) rootView, operationIvAdd,
          operationRecyclerview, refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
