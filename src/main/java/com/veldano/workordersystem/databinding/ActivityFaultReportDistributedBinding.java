/*
 * Wraps the inflated layout R.layout.activity_fault_report_distributed and exposes typed
 * references to an editable text field, a name row, four text views and a nested toolbar binding.
 * Both inflate methods funnel into bind, which looks up each view by id in a fixed order and
 * builds the object through the private constructor. It throws a NullPointerException naming the
 * first id that is absent.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityFaultReportDistributedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.detail_tv_error_description constant as the detail binding; ids are shared
   * across layouts, and here the view must also be an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText detailTvErrorDescription;

  @NonNull
  public final LinearLayoutCompat distributedLlName;

  @NonNull
  public final AppCompatTextView distributedOrderCode;

  @NonNull
  public final AppCompatTextView distributedTvName;

  @NonNull
  public final AppCompatTextView distributedTvTime;

  @NonNull
  public final AppCompatTextView distributedTvType;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFaultReportDistributedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText detailTvErrorDescription,
      @NonNull LinearLayoutCompat distributedLlName, @NonNull AppCompatTextView distributedOrderCode,
      @NonNull AppCompatTextView distributedTvName, @NonNull AppCompatTextView distributedTvTime,
      @NonNull AppCompatTextView distributedTvType, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.detailTvErrorDescription = detailTvErrorDescription;
    this.distributedLlName = distributedLlName;
    this.distributedOrderCode = distributedOrderCode;
    this.distributedTvName = distributedTvName;
    this.distributedTvTime = distributedTvTime;
    this.distributedTvType = distributedTvType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attachToParent as false, so it returns the inflated root rather
    // than the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_fault_report_distributed, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportDistributedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id; if every
    // lookup succeeds, the return inside the block is reached and the throw is skipped.
    missingId: {
      id = R.id.detail_tv_error_description;
      AppCompatEditText detailTvErrorDescription = rootView.findViewById(id);
      if (detailTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.distributed_ll_name;
      LinearLayoutCompat distributedLlName = rootView.findViewById(id);
      if (distributedLlName == null) {
        break missingId;
      }

      id = R.id.distributed_order_code;
      AppCompatTextView distributedOrderCode = rootView.findViewById(id);
      if (distributedOrderCode == null) {
        break missingId;
      }

      id = R.id.distributed_tv_name;
      AppCompatTextView distributedTvName = rootView.findViewById(id);
      if (distributedTvName == null) {
        break missingId;
      }

      id = R.id.distributed_tv_time;
      AppCompatTextView distributedTvTime = rootView.findViewById(id);
      if (distributedTvTime == null) {
        break missingId;
      }

      id = R.id.distributed_tv_type;
      AppCompatTextView distributedTvType = rootView.findViewById(id);
      if (distributedTvType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and passed to ToolbarBinding.bind; any exception
      // from that call propagates directly to the caller.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup succeeded.
      return new ActivityFaultReportDistributedBinding((ConstraintLayout) rootView,
          detailTvErrorDescription, distributedLlName, distributedOrderCode, distributedTvName,
          distributedTvTime, distributedTvType, binding_toolbar);
    }
    // For example, if only distributed_tv_time is absent, id holds it at the break, and the
    // message ends with its full name in the form package:id/distributed_tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
