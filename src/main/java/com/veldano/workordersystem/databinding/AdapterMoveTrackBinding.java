/*
 * Wraps the adapter_move_track layout and exposes its two text views, trackDate and trackPoint,
 * from a root that must be a ConstraintLayout. inflate builds the view tree and forwards its root
 * to bind. bind looks up both children by id and either returns the holder or throws, naming the
 * first absent id.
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

public final class AdapterMoveTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView trackDate;

  @NonNull
  public final AppCompatTextView trackPoint;

  private AdapterMoveTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView trackDate, @NonNull AppCompatTextView trackPoint) {
    this.rootView = rootView;
    this.trackDate = trackDate;
    this.trackPoint = trackPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoveTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root rather than parent. Attaching, when
    // requested, is done separately with addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_move_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoveTrackBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.track_date;
      AppCompatTextView trackDate = rootView.findViewById(id);
      if (trackDate == null) {
        break missingId;
      }

      id = R.id.track_point;
      AppCompatTextView trackPoint = rootView.findViewById(id);
      if (trackPoint == null) {
        break missingId;
      }

      // The cast happens only after both lookups pass, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id message.
      return new AdapterMoveTrackBinding((ConstraintLayout) rootView, trackDate, trackPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
