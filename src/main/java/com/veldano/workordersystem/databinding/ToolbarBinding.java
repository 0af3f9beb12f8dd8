/*
 * Binds the toolbar layout, whose root ConstraintLayout is exposed twice: privately as rootView
 * for getRoot and publicly as toolbarBg, the same object. bind takes toolbarBg straight from the
 * root without any id lookup. It then finds four descendants by id and throws a
 * NullPointerException naming the first one missing. The inflate overloads feed their inflated
 * root into bind the same way.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so any change made through toolbarBg applies to the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout toolbarBg;

  @NonNull
  public final AppCompatImageView toolbarIvBack;

  @NonNull
  public final AppCompatImageView toolbarIvSearch;

  @NonNull
  public final AppCompatTextView toolbarTvSearch;

  @NonNull
  public final AppCompatTextView toolbarTvTitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbarBg,
      @NonNull AppCompatImageView toolbarIvBack, @NonNull AppCompatImageView toolbarIvSearch,
      @NonNull AppCompatTextView toolbarTvSearch, @NonNull AppCompatTextView toolbarTvTitle) {
    this.rootView = rootView;
    this.toolbarBg = toolbarBg;
    this.toolbarIvBack = toolbarIvBack;
    this.toolbarIvSearch = toolbarIvSearch;
    this.toolbarTvSearch = toolbarTvSearch;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // True with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than found by id, so this step never breaks out of the block. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout toolbarBg = (ConstraintLayout) rootView;

      // Example: if toolbar_tv_search and toolbar_tv_title are both absent, the third lookup
      // breaks out with id set to toolbar_tv_search, and only that name is reported.
      id = R.id.toolbar_iv_back;
      AppCompatImageView toolbarIvBack = rootView.findViewById(id);
      if (toolbarIvBack == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_search;
      AppCompatImageView toolbarIvSearch = rootView.findViewById(id);
      if (toolbarIvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_search;
      AppCompatTextView toolbarTvSearch = rootView.findViewById(id);
      if (toolbarTvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      AppCompatTextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both of the first two constructor arguments are
      // the same object.
      return new ToolbarBinding((ConstraintLayout) rootView, toolbarBg, toolbarIvBack,
          toolbarIvSearch, toolbarTvSearch, toolbarTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
