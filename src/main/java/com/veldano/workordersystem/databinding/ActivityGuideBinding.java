/*
 * Gives typed, non-null access to five views of the activity_guide layout: two image views and
 * three text views, including the ones with ids login_iv_logo and login_tv_logo. Either inflate
 * overload inflates the resource and passes the root to bind. bind resolves the ids in order,
 * throws on the first absent one, and otherwise builds the holder through the private constructor.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guideImg;

  @NonNull
  public final AppCompatTextView guideText;

  @NonNull
  public final AppCompatTextView guideText2;

  @NonNull
  public final AppCompatImageView loginIvLogo;

  @NonNull
  public final AppCompatTextView loginTvLogo;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideImg, @NonNull AppCompatTextView guideText,
      @NonNull AppCompatTextView guideText2, @NonNull AppCompatImageView loginIvLogo,
      @NonNull AppCompatTextView loginTvLogo) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.guideText = guideText;
    this.guideText2 = guideText2;
    this.loginIvLogo = loginIvLogo;
    this.loginTvLogo = loginTvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind gets the layout's root; any attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order guide_img, guide_text, guide_text2, login_iv_logo,
    // login_tv_logo. If guide_text2 is absent, the search stops there, the two login ids are never
    // checked, and the error names guide_text2.
    missingId: {
      id = R.id.guide_img;
      AppCompatImageView guideImg = rootView.findViewById(id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_text;
      AppCompatTextView guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.guide_text2;
      AppCompatTextView guideText2 = rootView.findViewById(id);
      if (guideText2 == null) {
        break missingId;
      }

      id = R.id.login_iv_logo;
      AppCompatImageView loginIvLogo = rootView.findViewById(id);
      if (loginIvLogo == null) {
        break missingId;
      }

      id = R.id.login_tv_logo;
      AppCompatTextView loginTvLogo = rootView.findViewById(id);
      if (loginTvLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new ActivityGuideBinding((ConstraintLayout) rootView, guideImg, guideText, guideText2,
          loginIvLogo, loginTvLogo);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
