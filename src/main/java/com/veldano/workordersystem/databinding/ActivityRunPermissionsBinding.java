/*
 * Binds R.layout.activity_run_permissions, whose root is a LinearLayoutCompat, to four
 * AppCompatTextView fields, a RelativeLayout and the included toolbar. Callers get an instance
 * from inflate, which builds the tree, or from bind on an existing one. bind checks the IDs in a
 * fixed order and throws NullPointerException naming the first one that is missing.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityRunPermissionsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires the tree's root to be a
   * LinearLayoutCompat, or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView run1;

  @NonNull
  public final AppCompatTextView runBackground;

  @NonNull
  public final AppCompatTextView runBattery;

  @NonNull
  public final RelativeLayout runRlBattery;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tunTutorial;

  private ActivityRunPermissionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView run1, @NonNull AppCompatTextView runBackground,
      @NonNull AppCompatTextView runBattery, @NonNull RelativeLayout runRlBattery,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tunTutorial) {
    this.rootView = rootView;
    this.run1 = run1;
    this.runBackground = runBackground;
    this.runBattery = runBattery;
    this.runRlBattery = runRlBattery;
    this.toolbar = toolbar;
    this.tunTutorial = tunTutorial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView runs only when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_run_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order run_1, run_background, run_battery, run_rl_battery, toolbar,
    // tun_tutorial. The first null breaks out of the block with id still set to that ID, so the
    // later IDs are not checked.
    missingId: {
      id = R.id.run_1;
      AppCompatTextView run1 = rootView.findViewById(id);
      if (run1 == null) {
        break missingId;
      }

      id = R.id.run_background;
      AppCompatTextView runBackground = rootView.findViewById(id);
      if (runBackground == null) {
        break missingId;
      }

      id = R.id.run_battery;
      AppCompatTextView runBattery = rootView.findViewById(id);
      if (runBattery == null) {
        break missingId;
      }

      id = R.id.run_rl_battery;
      RelativeLayout runRlBattery = rootView.findViewById(id);
      if (runRlBattery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before the last lookup for tun_tutorial, so the
      // toolbar include is already resolved when that lookup runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tun_tutorial;
      AppCompatTextView tunTutorial = rootView.findViewById(id);
      if (tunTutorial == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. run1, runBackground and
      // runBattery share a type, so a swap would compile but connect the wrong views.
      return new ActivityRunPermissionsBinding((LinearLayoutCompat) rootView, run1, runBackground,
          runBattery, runRlBattery, binding_toolbar, tunTutorial);
    }
    // getResourceName turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
