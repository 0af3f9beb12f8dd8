/*
 * Wraps the root ConstraintLayout of the popup_position layout and exposes no child views, so bind
 * only checks and casts the root that getRoot later returns.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class PopupPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupPositionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPositionBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes. A non-null root that is not a
    // ConstraintLayout fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupPositionBinding((ConstraintLayout) rootView);
  }
}
