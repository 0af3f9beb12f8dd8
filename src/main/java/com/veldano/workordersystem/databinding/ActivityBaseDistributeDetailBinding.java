/*
 * Binds the activity_base_distribute_detail layout, exposing an image view, five
 * LinearLayoutCompat containers, one AppCompatTextView, two AppCompatEditText inputs, a plain View
 * and a nested toolbar binding. The inflate overloads create the tree and end in bind. bind checks
 * the ids in the constructor's argument order and throws on the first one absent. getRoot returns
 * the tree's root for installing, and the fields stay fixed for the object's life.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

/**
 * Holds the views of activity_base_distribute_detail. bind guarantees that all ten views and
 * the toolbar exist before an instance is made.
 */
public final class ActivityBaseDistributeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView detailIvCompany;

  @NonNull
  public final LinearLayoutCompat detailLlBg;

  @NonNull
  public final LinearLayoutCompat detailLlBgReal;

  @NonNull
  public final LinearLayoutCompat detailLlCompany;

  @NonNull
  public final LinearLayoutCompat detailLlRepair;

  @NonNull
  public final LinearLayoutCompat detailLlReview;

  /**
   * Typed AppCompatTextView, while the two other text fields are AppCompatEditText; the widget
   * under detail_tv_company must be an AppCompatTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView detailTvCompany;

  @NonNull
  public final AppCompatEditText detailTvRepair;

  @NonNull
  public final AppCompatEditText detailTvReview;

  /**
   * Declared as plain View, so any widget type under detail_view passes bind, and callers get only
   * View methods through this field.
   */
  @NonNull
  public final View detailView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseDistributeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView detailIvCompany, @NonNull LinearLayoutCompat detailLlBg,
      @NonNull LinearLayoutCompat detailLlBgReal, @NonNull LinearLayoutCompat detailLlCompany,
      @NonNull LinearLayoutCompat detailLlRepair, @NonNull LinearLayoutCompat detailLlReview,
      @NonNull AppCompatTextView detailTvCompany, @NonNull AppCompatEditText detailTvRepair,
      @NonNull AppCompatEditText detailTvReview, @NonNull View detailView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.detailIvCompany = detailIvCompany;
    this.detailLlBg = detailLlBg;
    this.detailLlBgReal = detailLlBgReal;
    this.detailLlCompany = detailLlCompany;
    this.detailLlRepair = detailLlRepair;
    this.detailLlReview = detailLlReview;
    this.detailTvCompany = detailTvCompany;
    this.detailTvRepair = detailTvRepair;
    this.detailTvReview = detailTvReview;
    this.detailView = detailView;
    this.toolbar = toolbar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, which the cast in bind
   * makes hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDistributeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDistributeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent; the addView below would
    // otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_distribute_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDistributeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out skips both the return and the constructor, so no partly filled instance can
    // escape.
    missingId: {
      id = R.id.detail_iv_company;
      AppCompatImageView detailIvCompany = rootView.findViewById(id);
      if (detailIvCompany == null) {
        break missingId;
      }

      id = R.id.detail_ll_bg;
      LinearLayoutCompat detailLlBg = rootView.findViewById(id);
      if (detailLlBg == null) {
        break missingId;
      }

      id = R.id.detail_ll_bg_real;
      LinearLayoutCompat detailLlBgReal = rootView.findViewById(id);
      if (detailLlBgReal == null) {
        break missingId;
      }

      id = R.id.detail_ll_company;
      LinearLayoutCompat detailLlCompany = rootView.findViewById(id);
      if (detailLlCompany == null) {
        break missingId;
      }

      id = R.id.detail_ll_repair;
      LinearLayoutCompat detailLlRepair = rootView.findViewById(id);
      if (detailLlRepair == null) {
        break missingId;
      }

      id = R.id.detail_ll_review;
      LinearLayoutCompat detailLlReview = rootView.findViewById(id);
      if (detailLlReview == null) {
        break missingId;
      }

      id = R.id.detail_tv_company;
      AppCompatTextView detailTvCompany = rootView.findViewById(id);
      if (detailTvCompany == null) {
        break missingId;
      }

      id = R.id.detail_tv_repair;
      AppCompatEditText detailTvRepair = rootView.findViewById(id);
      if (detailTvRepair == null) {
        break missingId;
      }

      id = R.id.detail_tv_review;
      AppCompatEditText detailTvReview = rootView.findViewById(id);
      if (detailTvReview == null) {
        break missingId;
      }

      id = R.id.detail_view;
      // No cast narrower than View applies here, so this lookup fails only when detail_view is
      // absent under the root.
      View detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up last; its view is checked for presence and then replaced by the
      // binding that ToolbarBinding.bind returns.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The constructor takes several LinearLayoutCompat and AppCompatEditText parameters in a
      // row, so arguments in the wrong order would still compile; keep this list aligned with the
      // parameter list.
      return new ActivityBaseDistributeDetailBinding((ConstraintLayout) rootView, detailIvCompany,
          detailLlBg, detailLlBgReal, detailLlCompany, detailLlRepair, detailLlReview,
          detailTvCompany, detailTvRepair, detailTvReview, detailView, binding_toolbar);
    }
    // id still holds the failed lookup. For example, a missing review field is reported as
    // "com.veldano.workordersystem:id/detail_tv_review".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
