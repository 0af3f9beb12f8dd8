/*
 * Binds R.layout.activity_select_picture: a LinearLayout root holding two ImageViews, ivCamera and
 * ivPhoto. inflate creates the tree and passes it to bind, which looks up ivCamera and then
 * ivPhoto, and returns a binding only when both are found.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivitySelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhoto;

  private ActivitySelectPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation; it must not be null if
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPictureBinding bind(@NonNull View rootView) {
    int id;
    // If ivCamera is missing, the error names ivCamera and ivPhoto is never looked up; only when
    // ivCamera is present can the error name ivPhoto.
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Both views share the type ImageView, so swapping these arguments would compile but connect
      // the wrong views.
      return new ActivitySelectPictureBinding((LinearLayout) rootView, ivCamera, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
