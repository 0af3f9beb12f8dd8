/*
 * Binds the inspection list layout. inflate produces the layout root, and bind looks up the add
 * image, the RecyclerView, the SmartRefreshLayout and the toolbar in that order. The private
 * constructor runs only once all four are found. A missing view stops bind with a
 * NullPointerException naming the first absent id, so a built instance never holds nulls.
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

public final class ActivityInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView inspectionIvAdd;

  @NonNull
  public final RecyclerView inspectionRecyclerview;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. The element with id
   * refreshLayout must be of this class, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView inspectionIvAdd, @NonNull RecyclerView inspectionRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.inspectionIvAdd = inspectionIvAdd;
    this.inspectionRecyclerview = inspectionRecyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root, not the parent. Attaching
    // happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.inspection_iv_add;
      AppCompatImageView inspectionIvAdd = rootView.findViewById(id);
      if (inspectionIvAdd == null) {
        break missingId;
      }

      id = R.id.inspection_recyclerview;
      RecyclerView inspectionRecyclerview = rootView.findViewById(id);
      if (inspectionRecyclerview == null) {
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
      // Only the nested toolbar binding is kept; the raw toolbar view is not stored in a field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView must be a ConstraintLayout for this cast. The argument order must follow the
      // constructor's parameter order.
      return new ActivityInspectionBinding((ConstraintLayout) rootView, inspectionIvAdd,
          inspectionRecyclerview, refreshLayout, binding_toolbar);
    }
    // getResourceName converts the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
