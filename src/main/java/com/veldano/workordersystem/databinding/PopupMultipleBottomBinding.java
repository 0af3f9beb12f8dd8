/*
 * Holds typed references to the root ConstraintLayout of the popup_multiple_bottom layout and to
 * six of its descendants. Both inflate overloads inflate that layout and hand the root to bind,
 * which is also the entry point for an already inflated view. bind resolves every view once, so
 * callers read final fields instead of repeating lookups. A layout lacking any required id fails
 * inside bind rather than at first use.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class PopupMultipleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView multipleConfirm;

  @NonNull
  public final VerticalRecyclerView multipleRecyclerview;

  @NonNull
  public final TextView multipleTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vvDivider;

  @NonNull
  public final View xpopupDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and that the root is a ConstraintLayout.
   */
  private PopupMultipleBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView multipleConfirm, @NonNull VerticalRecyclerView multipleRecyclerview,
      @NonNull TextView multipleTitle, @NonNull TextView tvCancel, @NonNull View vvDivider,
      @NonNull View xpopupDivider) {
    this.rootView = rootView;
    this.multipleConfirm = multipleConfirm;
    this.multipleRecyclerview = multipleRecyclerview;
    this.multipleTitle = multipleTitle;
    this.tvCancel = tvCancel;
    this.vvDivider = vvDivider;
    this.xpopupDivider = xpopupDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMultipleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMultipleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. With attachToRoot false the call
    // returns the inflated root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.popup_multiple_bottom, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMultipleBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.multiple_confirm;
      TextView multipleConfirm = rootView.findViewById(id);
      if (multipleConfirm == null) {
        break missingId;
      }

      id = R.id.multiple_recyclerview;
      VerticalRecyclerView multipleRecyclerview = rootView.findViewById(id);
      if (multipleRecyclerview == null) {
        break missingId;
      }

      id = R.id.multiple_title;
      TextView multipleTitle = rootView.findViewById(id);
      if (multipleTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      View vvDivider = rootView.findViewById(id);
      if (vvDivider == null) {
        break missingId;
      }

      id = R.id.xpopup_divider;
      View xpopupDivider = rootView.findViewById(id);
      if (xpopupDivider == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other type
      // throws ClassCastException here, after all six lookups succeeded.
      return new PopupMultipleBottomBinding((ConstraintLayout) rootView, multipleConfirm,
          multipleRecyclerview, multipleTitle, tvCancel, vvDivider, xpopupDivider);
    }
    // Example: if both multiple_title and tv_cancel are absent, the title check breaks out first.
    // id still holds R.id.multiple_title, so only that name, in package:type/entry form, appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
