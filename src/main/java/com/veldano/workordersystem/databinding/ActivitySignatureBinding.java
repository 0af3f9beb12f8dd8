/*
 * Binds the activity_signature layout: a LinePathView under R.id.signature, the toolbar's nested
 * binding and two TextViews. Both inflate methods inflate the layout without letting the inflater
 * attach it. They then hand the root to bind, which builds the object only if all four lookups
 * succeed.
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
import com.veldano.workordersystem.customview.LinePathView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a LinePathView under R.id.signature; a view of another class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinePathView signature;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinePathView signature, @NonNull ToolbarBinding toolbar, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.signature = signature;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root. addView below does the attaching, and
    // it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.signature;
      LinePathView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs before tv_clear and tv_confirm are checked, so ToolbarBinding.bind is
      // invoked even when one of those two turns out missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((ConstraintLayout) rootView, signature,
          binding_toolbar, tvClear, tvConfirm);
    }
    // id names the lookup that broke out; for a missing tv_confirm the message ends with its
    // package:id/tv_confirm resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
