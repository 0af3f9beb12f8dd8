/*
 * Holds typed references to the activity_login layout's eighteen id'd views under a
 * ConstraintLayout root, so callers read fields instead of calling findViewById. Both inflate
 * overloads turn the layout resource into views and pass the root to bind. bind looks up the views
 * in a fixed order and builds the immutable holder only once every lookup has succeeded. The first
 * id that fails to resolve stops the search, and its resource name is reported in a
 * NullPointerException.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ipSelect;

  @NonNull
  public final AppCompatImageView ivLoginBg;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final AppCompatCheckBox loginCheck;

  @NonNull
  public final AppCompatImageView loginIvLogo;

  @NonNull
  public final AppCompatImageView loginIvPassword;

  @NonNull
  public final AppCompatImageView loginIvUsername;

  /**
   * Typed as plain View, as is loginLine2, so only View methods are available on these two without
   * a cast.
   */
  @NonNull
  public final View loginLine;

  @NonNull
  public final View loginLine2;

  @NonNull
  public final LinearLayoutCompat loginLlPassword;

  @NonNull
  public final LinearLayoutCompat loginLlUsername;

  @NonNull
  public final AppCompatTextView loginPrivacyPolicy;

  @NonNull
  public final AppCompatCheckBox loginSavePassword;

  @NonNull
  public final AppCompatTextView loginTvForget;

  @NonNull
  public final AppCompatTextView loginTvLogo;

  /**
   * Despite the tv in their names, this field and loginTvUsername are AppCompatEditText inputs, so
   * their current contents are read through getText.
   */
  @NonNull
  public final AppCompatEditText loginTvPassword;

  @NonNull
  public final AppCompatEditText loginTvUsername;

  @NonNull
  public final AppCompatTextView loginUserAgreement;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The argument order here must match the single constructor call at the end of bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ipSelect, @NonNull AppCompatImageView ivLoginBg,
      @NonNull AppCompatTextView login, @NonNull AppCompatCheckBox loginCheck,
      @NonNull AppCompatImageView loginIvLogo, @NonNull AppCompatImageView loginIvPassword,
      @NonNull AppCompatImageView loginIvUsername, @NonNull View loginLine,
      @NonNull View loginLine2, @NonNull LinearLayoutCompat loginLlPassword,
      @NonNull LinearLayoutCompat loginLlUsername, @NonNull AppCompatTextView loginPrivacyPolicy,
      @NonNull AppCompatCheckBox loginSavePassword, @NonNull AppCompatTextView loginTvForget,
      @NonNull AppCompatTextView loginTvLogo, @NonNull AppCompatEditText loginTvPassword,
      @NonNull AppCompatEditText loginTvUsername, @NonNull AppCompatTextView loginUserAgreement) {
    this.rootView = rootView;
    this.ipSelect = ipSelect;
    this.ivLoginBg = ivLoginBg;
    this.login = login;
    this.loginCheck = loginCheck;
    this.loginIvLogo = loginIvLogo;
    this.loginIvPassword = loginIvPassword;
    this.loginIvUsername = loginIvUsername;
    this.loginLine = loginLine;
    this.loginLine2 = loginLine2;
    this.loginLlPassword = loginLlPassword;
    this.loginLlUsername = loginLlUsername;
    this.loginPrivacyPolicy = loginPrivacyPolicy;
    this.loginSavePassword = loginSavePassword;
    this.loginTvForget = loginTvForget;
    this.loginTvLogo = loginTvLogo;
    this.loginTvPassword = loginTvPassword;
    this.loginTvUsername = loginTvUsername;
    this.loginUserAgreement = loginUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, because attachToRoot is false.
    // Attaching is left to addView, so the root is added at most once. A true attachToParent with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if ip_select,
      // iv_login_bg and login resolve but login_check does not, id still holds R.id.login_check
      // when the break fires, so the exception names that resource and the later ids are never
      // queried.
      id = R.id.ip_select;
      // findViewById is generic, so a view that has this id but a different class fails here with
      // ClassCastException rather than with the missing-view exception below.
      AppCompatImageView ipSelect = rootView.findViewById(id);
      if (ipSelect == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      AppCompatImageView ivLoginBg = rootView.findViewById(id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_check;
      AppCompatCheckBox loginCheck = rootView.findViewById(id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_iv_logo;
      AppCompatImageView loginIvLogo = rootView.findViewById(id);
      if (loginIvLogo == null) {
        break missingId;
      }

      id = R.id.login_iv_password;
      AppCompatImageView loginIvPassword = rootView.findViewById(id);
      if (loginIvPassword == null) {
        break missingId;
      }

      id = R.id.login_iv_username;
      AppCompatImageView loginIvUsername = rootView.findViewById(id);
      if (loginIvUsername == null) {
        break missingId;
      }

      id = R.id.login_line;
      // The target is a plain View, so this lookup and the one for login_line2 can fail only when
      // no view has the id, never because of its class.
      View loginLine = rootView.findViewById(id);
      if (loginLine == null) {
        break missingId;
      }

      id = R.id.login_line2;
      View loginLine2 = rootView.findViewById(id);
      if (loginLine2 == null) {
        break missingId;
      }

      id = R.id.login_ll_password;
      LinearLayoutCompat loginLlPassword = rootView.findViewById(id);
      if (loginLlPassword == null) {
        break missingId;
      }

      id = R.id.login_ll_username;
      LinearLayoutCompat loginLlUsername = rootView.findViewById(id);
      if (loginLlUsername == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy;
      AppCompatTextView loginPrivacyPolicy = rootView.findViewById(id);
      if (loginPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.login_save_password;
      AppCompatCheckBox loginSavePassword = rootView.findViewById(id);
      if (loginSavePassword == null) {
        break missingId;
      }

      id = R.id.login_tv_forget;
      AppCompatTextView loginTvForget = rootView.findViewById(id);
      if (loginTvForget == null) {
        break missingId;
      }

      id = R.id.login_tv_logo;
      AppCompatTextView loginTvLogo = rootView.findViewById(id);
      if (loginTvLogo == null) {
        break missingId;
      }

      id = R.id.login_tv_password;
      AppCompatEditText loginTvPassword = rootView.findViewById(id);
      if (loginTvPassword == null) {
        break missingId;
      }

      id = R.id.login_tv_username;
      AppCompatEditText loginTvUsername = rootView.findViewById(id);
      if (loginTvUsername == null) {
        break missingId;
      }

      id = R.id.login_user_agreement;
      AppCompatTextView loginUserAgreement = rootView.findViewById(id);
      if (loginUserAgreement == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned non-null. The cast requires the
      // layout root to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityLoginBinding((ConstraintLayout) rootView, ipSelect, ivLoginBg, login,
          loginCheck, loginIvLogo, loginIvPassword, loginIvUsername, loginLine, loginLine2,
          loginLlPassword, loginLlUsername, loginPrivacyPolicy, loginSavePassword, loginTvForget,
          loginTvLogo, loginTvPassword, loginTvUsername, loginUserAgreement);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one that was
    // not found. getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
