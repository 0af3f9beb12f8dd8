/*
 * Binds R.layout.activity_route_nav, whose LinearLayout root holds a single AMapNaviView. inflate
 * builds the tree and hands it to bind, which returns a binding only when the navi_view ID is
 * found.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.veldano.workordersystem.R;

public final class ActivityRouteNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMapNaviView naviView;

  private ActivityRouteNavBinding(@NonNull LinearLayout rootView, @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_route_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteNavBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a missing view always reports R.id.navi_view. A root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    missingId: {
      id = R.id.navi_view;
      AMapNaviView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      return new ActivityRouteNavBinding((LinearLayout) rootView, naviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
