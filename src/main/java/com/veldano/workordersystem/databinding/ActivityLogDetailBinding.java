/*
 * Binds the activity_log_detail layout to typed references under a LinearLayout root. inflate
 * builds the view tree from the layout resource and hands the root to bind. bind looks up the log
 * text view and then the toolbar, and wraps the toolbar view in its own ToolbarBinding. If either
 * id is missing, bind throws a NullPointerException that names the missing resource.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityLogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logTxt;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLogDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView logTxt,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.logTxt = logTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root. attachToRoot
    // stays false so that attaching happens only in the addView below. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.log_txt;
      TextView logTxt = rootView.findViewById(id);
      if (logTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's child views are reached through this nested binding rather than through
      // direct fields on this class. Any exception thrown by ToolbarBinding.bind propagates out of
      // this method as it is.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityLogDetailBinding((LinearLayout) rootView, logTxt, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
