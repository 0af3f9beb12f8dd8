/*
 * Inflates the about screen's layout and collects its views into typed final fields, so callers
 * avoid repeated findViewById calls. Both inflate overloads end in bind, which looks up each
 * required view in a fixed order and wraps the included toolbar in its own ToolbarBinding. The
 * object is built only when every view is found; otherwise bind throws, naming the first view it
 * could not find. The fields are set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat aboutCancellation;

  @NonNull
  public final LinearLayoutCompat aboutPhone;

  @NonNull
  public final LinearLayoutCompat aboutVision;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView travelTvVision;

  /**
   * Private, so instances come only from bind or from the inflate methods that call it.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat aboutCancellation, @NonNull LinearLayoutCompat aboutPhone,
      @NonNull LinearLayoutCompat aboutVision, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView travelTvVision) {
    this.rootView = rootView;
    this.aboutCancellation = aboutCancellation;
    this.aboutPhone = aboutPhone;
    this.aboutVision = aboutVision;
    this.toolbar = toolbar;
    this.travelTvVision = travelTvVision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and gets no layout parameters from a
   * container; this fits passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // happens in the separate step below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.about_cancellation;
      LinearLayoutCompat aboutCancellation = rootView.findViewById(id);
      if (aboutCancellation == null) {
        break missingId;
      }

      id = R.id.about_phone;
      LinearLayoutCompat aboutPhone = rootView.findViewById(id);
      if (aboutPhone == null) {
        break missingId;
      }

      id = R.id.about_vision;
      LinearLayoutCompat aboutVision = rootView.findViewById(id);
      if (aboutVision == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is its own layout, so only its root view is found here and ToolbarBinding.bind
      // resolves its children; a failure there comes from that method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.travel_tv_vision;
      AppCompatTextView travelTvVision = rootView.findViewById(id);
      if (travelTvVision == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutCancellation, aboutPhone,
          aboutVision, binding_toolbar, travelTvVision);
    }
    // getResourceName returns the full name. For example, a missing about_phone gives "Missing
    // required view with ID: " followed by a name ending in ":id/about_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
