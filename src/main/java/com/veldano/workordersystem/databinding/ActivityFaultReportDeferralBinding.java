/*
 * Binds the fault-report deferral screen's layout to typed fields for its agree and disagree
 * controls, order code, error description and time inputs, and the included toolbar. Inflation
 * through either inflate method and binding of an existing root both end in bind. bind checks each
 * required view in a fixed order and throws on the first one that is absent. It builds the binding
 * only once all of them are present, wrapping the toolbar in its own ToolbarBinding.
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

/**
 * An instance refers to views inside a single inflated tree, and its fields are final once bind
 * has built it.
 */
public final class ActivityFaultReportDeferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deferralAgree;

  @NonNull
  public final LinearLayoutCompat deferralCheck;

  @NonNull
  public final AppCompatTextView deferralDisagree;

  @NonNull
  public final LinearLayoutCompat deferralLlErrorDescription;

  @NonNull
  public final LinearLayoutCompat deferralLlTime;

  @NonNull
  public final AppCompatTextView deferralOrderCode;

  /**
   * Both the error description and the time are edit texts, so the user can type either value on
   * this screen.
   */
  @NonNull
  public final AppCompatEditText deferralTvErrorDescription;

  @NonNull
  public final AppCompatEditText deferralTvTime;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, after every reference has been checked as non-null.
   */
  private ActivityFaultReportDeferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deferralAgree, @NonNull LinearLayoutCompat deferralCheck,
      @NonNull AppCompatTextView deferralDisagree,
      @NonNull LinearLayoutCompat deferralLlErrorDescription,
      @NonNull LinearLayoutCompat deferralLlTime, @NonNull AppCompatTextView deferralOrderCode,
      @NonNull AppCompatEditText deferralTvErrorDescription,
      @NonNull AppCompatEditText deferralTvTime, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deferralAgree = deferralAgree;
    this.deferralCheck = deferralCheck;
    this.deferralDisagree = deferralDisagree;
    this.deferralLlErrorDescription = deferralLlErrorDescription;
    this.deferralLlTime = deferralLlTime;
    this.deferralOrderCode = deferralOrderCode;
    this.deferralTvErrorDescription = deferralTvErrorDescription;
    this.deferralTvTime = deferralTvTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached from any parent; adding it to the view hierarchy is the caller's
   * job.
   */
  @NonNull
  public static ActivityFaultReportDeferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent is not allowed, since parent is dereferenced to add
   * the root.
   */
  @NonNull
  public static ActivityFaultReportDeferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root itself; the parent,
    // when given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_fault_report_deferral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found under rootView; otherwise it throws,
   * naming the first missing one.
   */
  @NonNull
  public static ActivityFaultReportDeferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the error, carrying the id
    // that failed.
    missingId: {
      // Lookups run in this order, and id is updated before each one, so the reported id is always
      // the earliest absent view.
      id = R.id.deferral_agree;
      AppCompatTextView deferralAgree = rootView.findViewById(id);
      if (deferralAgree == null) {
        break missingId;
      }

      id = R.id.deferral_check;
      LinearLayoutCompat deferralCheck = rootView.findViewById(id);
      if (deferralCheck == null) {
        break missingId;
      }

      id = R.id.deferral_disagree;
      AppCompatTextView deferralDisagree = rootView.findViewById(id);
      if (deferralDisagree == null) {
        break missingId;
      }

      id = R.id.deferral_ll_error_description;
      LinearLayoutCompat deferralLlErrorDescription = rootView.findViewById(id);
      if (deferralLlErrorDescription == null) {
        break missingId;
      }

      id = R.id.deferral_ll_time;
      LinearLayoutCompat deferralLlTime = rootView.findViewById(id);
      if (deferralLlTime == null) {
        break missingId;
      }

      id = R.id.deferral_order_code;
      AppCompatTextView deferralOrderCode = rootView.findViewById(id);
      if (deferralOrderCode == null) {
        break missingId;
      }

      id = R.id.deferral_tv_error_description;
      AppCompatEditText deferralTvErrorDescription = rootView.findViewById(id);
      if (deferralTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.deferral_tv_time;
      AppCompatEditText deferralTvTime = rootView.findViewById(id);
      if (deferralTvTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's children are resolved by its own binding, which can fail separately even
      // though the toolbar view itself was found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casts the root to ConstraintLayout, so binding a view of another type throws
      // ClassCastException after all lookups succeed.
      return new ActivityFaultReportDeferralBinding((ConstraintLayout) rootView, deferralAgree,
          deferralCheck, deferralDisagree, deferralLlErrorDescription, deferralLlTime,
          deferralOrderCode, deferralTvErrorDescription, deferralTvTime, binding_toolbar);
    }
    // getResourceName yields the full package:type/entry name, which makes the message point at
    // the exact missing id in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
