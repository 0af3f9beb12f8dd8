/*
 * Gives typed access to the activity_new_amap layout. inflate builds the view tree and passes its
 * root to bind, which finds five required children by id. bind then either returns a binding
 * holding them or throws, naming the first id it could not find. The public final fields are set
 * once in the private constructor, and callers read them directly.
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

public final class ActivityNewAmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToNav;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView toNav;

  @NonNull
  public final TextView toSelect;

  private ActivityNewAmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToNav, @NonNull MapView map, @NonNull RecyclerView recyclerview,
      @NonNull TextView toNav, @NonNull TextView toSelect) {
    this.rootView = rootView;
    this.clToNav = clToNav;
    this.map = map;
    this.recyclerview = recyclerview;
    this.toNav = toNav;
    this.toSelect = toSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root instead of the parent, while
    // a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_new_amap, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so that case needs a non-null parent or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAmapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_to_nav;
      ConstraintLayout clToNav = rootView.findViewById(id);
      if (clToNav == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.to_nav;
      TextView toNav = rootView.findViewById(id);
      if (toNav == null) {
        break missingId;
      }

      id = R.id.to_select;
      TextView toSelect = rootView.findViewById(id);
      if (toSelect == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityNewAmapBinding((ConstraintLayout) rootView, clToNav, map, recyclerview,
          toNav, toSelect);
    }
    // getResourceName gives the full package:type/entry name, so a missing map view yields a
    // message ending in com.veldano.workordersystem:id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
