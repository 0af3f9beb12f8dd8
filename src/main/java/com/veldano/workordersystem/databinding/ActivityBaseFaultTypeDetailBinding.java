/*
 * Holds typed references to the views of the fault type detail layout, so callers reach them
 * without their own lookups. Both inflate overloads end in bind. bind searches the root for each
 * required id in a fixed order, then either passes every found view to the private constructor or
 * throws at the first absent one. Every field is final and set once, the root is exposed only
 * through getRoot, and the nested toolbar is held as a ToolbarBinding built from its own view.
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

public final class ActivityBaseFaultTypeDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is guaranteed only by the ConstraintLayout cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView detailIvCompany;

  @NonNull
  public final LinearLayoutCompat detailLlBg;

  @NonNull
  public final LinearLayoutCompat detailLlBgReal;

  @NonNull
  public final LinearLayoutCompat detailLlBonus;

  @NonNull
  public final LinearLayoutCompat detailLlCompany;

  @NonNull
  public final LinearLayoutCompat detailLlDeduction;

  @NonNull
  public final LinearLayoutCompat detailLlRemake;

  @NonNull
  public final LinearLayoutCompat detailLlTime;

  @NonNull
  public final LinearLayoutCompat detailLlType;

  /**
   * Five of the six detailTv fields are AppCompatEditText, while detailTvCompany is an
   * AppCompatTextView; if the layout declares a different class for one of them, the typed
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatEditText detailTvBonus;

  @NonNull
  public final AppCompatTextView detailTvCompany;

  @NonNull
  public final AppCompatEditText detailTvDeduction;

  @NonNull
  public final AppCompatEditText detailTvRemake;

  @NonNull
  public final AppCompatEditText detailTvTime;

  @NonNull
  public final AppCompatEditText detailTvType;

  @NonNull
  public final View detailView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each of these arguments
   * against null.
   */
  private ActivityBaseFaultTypeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView detailIvCompany, @NonNull LinearLayoutCompat detailLlBg,
      @NonNull LinearLayoutCompat detailLlBgReal, @NonNull LinearLayoutCompat detailLlBonus,
      @NonNull LinearLayoutCompat detailLlCompany, @NonNull LinearLayoutCompat detailLlDeduction,
      @NonNull LinearLayoutCompat detailLlRemake, @NonNull LinearLayoutCompat detailLlTime,
      @NonNull LinearLayoutCompat detailLlType, @NonNull AppCompatEditText detailTvBonus,
      @NonNull AppCompatTextView detailTvCompany, @NonNull AppCompatEditText detailTvDeduction,
      @NonNull AppCompatEditText detailTvRemake, @NonNull AppCompatEditText detailTvTime,
      @NonNull AppCompatEditText detailTvType, @NonNull View detailView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.detailIvCompany = detailIvCompany;
    this.detailLlBg = detailLlBg;
    this.detailLlBgReal = detailLlBgReal;
    this.detailLlBonus = detailLlBonus;
    this.detailLlCompany = detailLlCompany;
    this.detailLlDeduction = detailLlDeduction;
    this.detailLlRemake = detailLlRemake;
    this.detailLlTime = detailLlTime;
    this.detailLlType = detailLlType;
    this.detailTvBonus = detailTvBonus;
    this.detailTvCompany = detailTvCompany;
    this.detailTvDeduction = detailTvDeduction;
    this.detailTvRemake = detailTvRemake;
    this.detailTvTime = detailTvTime;
    this.detailTvType = detailTvType;
    this.detailView = detailView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityBaseFaultTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it; with a
   * null parent and false, the result matches the one-argument overload.
   */
  @NonNull
  public static ActivityBaseFaultTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params; attaching, when
    // asked, is done by the addView below, and the root is bound in both cases.
    View root = inflater.inflate(R.layout.activity_base_fault_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFaultTypeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block is left only by a break on a null lookup or by the return at its end, so code
    // after it runs only when a view was absent and id still holds that view's id.
    missingId: {
      // Lookups run in this order, so the error names the first absent id: if detail_tv_time and
      // toolbar are both missing, only detail_tv_time is reported.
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

      id = R.id.detail_ll_bonus;
      LinearLayoutCompat detailLlBonus = rootView.findViewById(id);
      if (detailLlBonus == null) {
        break missingId;
      }

      id = R.id.detail_ll_company;
      LinearLayoutCompat detailLlCompany = rootView.findViewById(id);
      if (detailLlCompany == null) {
        break missingId;
      }

      id = R.id.detail_ll_deduction;
      LinearLayoutCompat detailLlDeduction = rootView.findViewById(id);
      if (detailLlDeduction == null) {
        break missingId;
      }

      id = R.id.detail_ll_remake;
      LinearLayoutCompat detailLlRemake = rootView.findViewById(id);
      if (detailLlRemake == null) {
        break missingId;
      }

      id = R.id.detail_ll_time;
      LinearLayoutCompat detailLlTime = rootView.findViewById(id);
      if (detailLlTime == null) {
        break missingId;
      }

      id = R.id.detail_ll_type;
      LinearLayoutCompat detailLlType = rootView.findViewById(id);
      if (detailLlType == null) {
        break missingId;
      }

      id = R.id.detail_tv_bonus;
      AppCompatEditText detailTvBonus = rootView.findViewById(id);
      if (detailTvBonus == null) {
        break missingId;
      }

      id = R.id.detail_tv_company;
      AppCompatTextView detailTvCompany = rootView.findViewById(id);
      if (detailTvCompany == null) {
        break missingId;
      }

      id = R.id.detail_tv_deduction;
      AppCompatEditText detailTvDeduction = rootView.findViewById(id);
      if (detailTvDeduction == null) {
        break missingId;
      }

      id = R.id.detail_tv_remake;
      AppCompatEditText detailTvRemake = rootView.findViewById(id);
      if (detailTvRemake == null) {
        break missingId;
      }

      id = R.id.detail_tv_time;
      AppCompatEditText detailTvTime = rootView.findViewById(id);
      if (detailTvTime == null) {
        break missingId;
      }

      id = R.id.detail_tv_type;
      AppCompatEditText detailTvType = rootView.findViewById(id);
      if (detailTvType == null) {
        break missingId;
      }

      id = R.id.detail_view;
      View detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is reached only after the null check above; the resulting binding, not
      // the raw view, is what the constructor stores.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new ActivityBaseFaultTypeDetailBinding((ConstraintLayout) rootView,
          detailIvCompany, detailLlBg, detailLlBgReal, detailLlBonus, detailLlCompany,
          detailLlDeduction, detailLlRemake, detailLlTime, detailLlType, detailTvBonus,
          detailTvCompany, detailTvDeduction, detailTvRemake, detailTvTime, detailTvType,
          detailView, binding_toolbar);
    }
    // getResourceName returns the package:type/entry form, so a missing detail_ll_bonus gives a
    // message ending in id/detail_ll_bonus rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
