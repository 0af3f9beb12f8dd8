/*
 * Wraps the activity_map_choose_point layout, whose binding exposes only its LinearLayout root
 * because no child views are bound.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityMapChoosePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMapChoosePointBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapChoosePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapChoosePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_choose_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapChoosePointBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is where a null root is rejected. It
    // throws before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
    // thrown.
    return new ActivityMapChoosePointBinding((LinearLayout) rootView);
  }
}
