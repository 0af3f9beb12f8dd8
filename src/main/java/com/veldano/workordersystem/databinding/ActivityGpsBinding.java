/*
 * Binds the activity_gps layout, whose only looked-up view is the TextView with id tv_GPS, to a
 * typed holder. inflate creates the tree from the resource and passes it to bind. bind throws
 * NullPointerException with the id's resource name if that view is absent, and otherwise returns a
 * holder rooted at the cast ConstraintLayout.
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

public final class ActivityGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGPS;

  private ActivityGpsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGPS) {
    this.rootView = rootView;
    this.tvGPS = tvGPS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; if asked, addView
    // attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the single lookup, this is the only id the error message below can name.
      id = R.id.tv_GPS;
      TextView tvGPS = rootView.findViewById(id);
      if (tvGPS == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGpsBinding((ConstraintLayout) rootView, tvGPS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
