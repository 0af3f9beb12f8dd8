/*
 * Holds the three text views of the adapter_route layout, tvDistance, tvRoute and tvTime, under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * each id in that order and returns the holder only if all three exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class AdapterRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvRoute;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvRoute,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvRoute = tvRoute;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not kept, and a later container
    // assigns default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRouteBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_distance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_route;
      AppCompatTextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterRouteBinding((ConstraintLayout) rootView, tvDistance, tvRoute, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
