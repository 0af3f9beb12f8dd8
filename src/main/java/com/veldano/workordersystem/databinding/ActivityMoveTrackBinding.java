/*
 * Binds the activity_move_track layout: a MapView, a RecyclerView, an included toolbar and a
 * distance text view, all under a ConstraintLayout root. inflate builds the tree, and bind
 * resolves the four ids in a fixed order, wrapping the toolbar in a ToolbarBinding. Construction
 * happens only after every lookup succeeds. The first missing id ends the search with a
 * NullPointerException naming that resource.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.veldano.workordersystem.R;

public final class ActivityMoveTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDistance;

  private ActivityMoveTrackBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapview,
      @NonNull RecyclerView recyclerview, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_move_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mapview;
      // The generic findViewById means a view that has this id but is not a MapView fails here
      // with ClassCastException, not with the missing-view message.
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tv_distance is checked. An exception from
      // ToolbarBinding.bind therefore surfaces before a missing tv_distance would be reported, and
      // a built toolbar binding is dropped if tv_distance then turns out to be absent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reassigning id after the toolbar step keeps the report accurate: if tv_distance is
      // missing, the message names tv_distance and not toolbar.
      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ActivityMoveTrackBinding((ConstraintLayout) rootView, mapview, recyclerview,
          binding_toolbar, tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
