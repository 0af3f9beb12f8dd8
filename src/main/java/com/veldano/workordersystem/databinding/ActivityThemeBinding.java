/*
 * Binds the activity_theme layout to two fields, a RecyclerView and the toolbar's nested binding.
 * The inflate methods inflate the layout and delegate to bind. bind fails with a
 * NullPointerException naming the first ID not found.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the widget is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView themeRv;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView themeRv, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.themeRv = themeRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root for bind; attaching happens through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.theme_rv;
      RecyclerView themeRv = rootView.findViewById(id);
      if (themeRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when theme_rv was found, so a missing RecyclerView is reported before
      // ToolbarBinding.bind runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast fails with ClassCastException if the root bind received is not a
      // ConstraintLayout.
      return new ActivityThemeBinding((ConstraintLayout) rootView, themeRv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
