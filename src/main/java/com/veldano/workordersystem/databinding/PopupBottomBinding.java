/*
 * Inflates the popup_bottom layout and wraps only its ConstraintLayout root, since no child views
 * are bound. Both inflate overloads go through bind, which checks for a null view and casts it.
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

public final class PopupBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-ID lookups other bindings do. With no children to find,
    // a null root is the only failure reported as NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
    return new PopupBottomBinding((ConstraintLayout) rootView);
  }
}
