/*
 * Maps the activity_main layout's nine text views onto public final fields under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind. bind resolves each
 * id in field order and constructs the binding only after the last one succeeds. A missing id
 * aborts the search with a NullPointerException that carries the resource name.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView GPS;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView mapBaidu;

  @NonNull
  public final TextView mapGaode;

  @NonNull
  public final TextView mapMoveTrack;

  @NonNull
  public final TextView mapNavigation;

  @NonNull
  public final TextView mapNew;

  @NonNull
  public final TextView picture;

  @NonNull
  public final TextView signature;

  /**
   * Private, so every instance comes from bind with all nine views already found. The parameter
   * order must match the constructor call in bind.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView GPS,
      @NonNull TextView login, @NonNull TextView mapBaidu, @NonNull TextView mapGaode,
      @NonNull TextView mapMoveTrack, @NonNull TextView mapNavigation, @NonNull TextView mapNew,
      @NonNull TextView picture, @NonNull TextView signature) {
    this.rootView = rootView;
    this.GPS = GPS;
    this.login = login;
    this.mapBaidu = mapBaidu;
    this.mapGaode = mapGaode;
    this.mapMoveTrack = mapMoveTrack;
    this.mapNavigation = mapNavigation;
    this.mapNew = mapNew;
    this.picture = picture;
    this.signature = signature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and detached from any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // solely through addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups stop at the first null. For example, with GPS and login present but map_baidu
      // absent, id equals R.id.map_baidu at the break, the message names that resource, and
      // map_gaode through signature are never queried.
      id = R.id.GPS;
      // Every field is a TextView, so a view that has one of these ids but is not a TextView fails
      // on the assignment with ClassCastException rather than with the missing-view message.
      TextView GPS = rootView.findViewById(id);
      if (GPS == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.map_baidu;
      TextView mapBaidu = rootView.findViewById(id);
      if (mapBaidu == null) {
        break missingId;
      }

      id = R.id.map_gaode;
      TextView mapGaode = rootView.findViewById(id);
      if (mapGaode == null) {
        break missingId;
      }

      id = R.id.map_move_track;
      TextView mapMoveTrack = rootView.findViewById(id);
      if (mapMoveTrack == null) {
        break missingId;
      }

      id = R.id.map_navigation;
      TextView mapNavigation = rootView.findViewById(id);
      if (mapNavigation == null) {
        break missingId;
      }

      id = R.id.map_new;
      TextView mapNew = rootView.findViewById(id);
      if (mapNew == null) {
        break missingId;
      }

      id = R.id.picture;
      TextView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      // The root's class is not checked beforehand; it must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, GPS, login, mapBaidu, mapGaode,
          mapMoveTrack, mapNavigation, mapNew, picture, signature);
    }
    // Only reachable through a break, so id is the lookup that returned null, and it is converted
    // to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
