/*
 * Gives typed access to the views of the inspection-add layout, so callers do not look each one
 * up. Both inflate overloads inflate the layout and pass its root to bind. bind finds every
 * required view by id in a fixed order, builds the nested toolbar binding, and only then calls the
 * private constructor. If any view is absent, bind throws before an instance exists. Every public
 * field of a built instance is therefore non-null and assigned once, and getRoot returns the same
 * root view that bind searched.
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

public final class ActivityInspectionAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the searched view to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inspectionAgree;

  @NonNull
  public final LinearLayoutCompat inspectionCheck;

  @NonNull
  public final AppCompatTextView inspectionDisagree;

  @NonNull
  public final AppCompatImageView inspectionIvCompany;

  @NonNull
  public final AppCompatImageView inspectionIvCountry;

  @NonNull
  public final AppCompatImageView inspectionIvFindTime;

  /**
   * The three image views are filled in bind in img1, img2, img3 order, and their ids differ only
   * in the trailing digit.
   */
  @NonNull
  public final AppCompatImageView inspectionIvImg1;

  @NonNull
  public final AppCompatImageView inspectionIvImg2;

  @NonNull
  public final AppCompatImageView inspectionIvImg3;

  @NonNull
  public final AppCompatImageView inspectionIvProcessingTime;

  @NonNull
  public final AppCompatImageView inspectionIvStation;

  @NonNull
  public final LinearLayoutCompat inspectionLlBgReal;

  @NonNull
  public final LinearLayoutCompat inspectionLlCompany;

  @NonNull
  public final LinearLayoutCompat inspectionLlContent;

  @NonNull
  public final LinearLayoutCompat inspectionLlCountry;

  @NonNull
  public final LinearLayoutCompat inspectionLlFindTime;

  @NonNull
  public final LinearLayoutCompat inspectionLlProcessingTime;

  @NonNull
  public final LinearLayoutCompat inspectionLlStation;

  @NonNull
  public final AppCompatTextView inspectionTvCompany;

  /**
   * Unlike the other Tv fields, this one is an AppCompatEditText, so its text can be edited. bind
   * looks it up under the inspection_tv_content id.
   */
  @NonNull
  public final AppCompatEditText inspectionTvContent;

  @NonNull
  public final AppCompatTextView inspectionTvCountry;

  @NonNull
  public final AppCompatTextView inspectionTvFindTime;

  @NonNull
  public final AppCompatTextView inspectionTvProcessingTime;

  @NonNull
  public final AppCompatTextView inspectionTvStation;

  /**
   * Nested binding for the toolbar. bind builds it from the view with id toolbar instead of
   * storing the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Several neighbouring parameters share a type, so this order must match the argument order in
   * bind's return statement; swapping two of them would compile and wire the wrong views.
   */
  private ActivityInspectionAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inspectionAgree, @NonNull LinearLayoutCompat inspectionCheck,
      @NonNull AppCompatTextView inspectionDisagree, @NonNull AppCompatImageView inspectionIvCompany,
      @NonNull AppCompatImageView inspectionIvCountry,
      @NonNull AppCompatImageView inspectionIvFindTime,
      @NonNull AppCompatImageView inspectionIvImg1, @NonNull AppCompatImageView inspectionIvImg2,
      @NonNull AppCompatImageView inspectionIvImg3,
      @NonNull AppCompatImageView inspectionIvProcessingTime,
      @NonNull AppCompatImageView inspectionIvStation, @NonNull LinearLayoutCompat inspectionLlBgReal,
      @NonNull LinearLayoutCompat inspectionLlCompany,
      @NonNull LinearLayoutCompat inspectionLlContent, @NonNull LinearLayoutCompat inspectionLlCountry,
      @NonNull LinearLayoutCompat inspectionLlFindTime,
      @NonNull LinearLayoutCompat inspectionLlProcessingTime,
      @NonNull LinearLayoutCompat inspectionLlStation,
      @NonNull AppCompatTextView inspectionTvCompany,
      @NonNull AppCompatEditText inspectionTvContent,
      @NonNull AppCompatTextView inspectionTvCountry,
      @NonNull AppCompatTextView inspectionTvFindTime,
      @NonNull AppCompatTextView inspectionTvProcessingTime,
      @NonNull AppCompatTextView inspectionTvStation, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.inspectionAgree = inspectionAgree;
    this.inspectionCheck = inspectionCheck;
    this.inspectionDisagree = inspectionDisagree;
    this.inspectionIvCompany = inspectionIvCompany;
    this.inspectionIvCountry = inspectionIvCountry;
    this.inspectionIvFindTime = inspectionIvFindTime;
    this.inspectionIvImg1 = inspectionIvImg1;
    this.inspectionIvImg2 = inspectionIvImg2;
    this.inspectionIvImg3 = inspectionIvImg3;
    this.inspectionIvProcessingTime = inspectionIvProcessingTime;
    this.inspectionIvStation = inspectionIvStation;
    this.inspectionLlBgReal = inspectionLlBgReal;
    this.inspectionLlCompany = inspectionLlCompany;
    this.inspectionLlContent = inspectionLlContent;
    this.inspectionLlCountry = inspectionLlCountry;
    this.inspectionLlFindTime = inspectionLlFindTime;
    this.inspectionLlProcessingTime = inspectionLlProcessingTime;
    this.inspectionLlStation = inspectionLlStation;
    this.inspectionTvCompany = inspectionTvCompany;
    this.inspectionTvContent = inspectionTvContent;
    this.inspectionTvCountry = inspectionTvCountry;
    this.inspectionTvFindTime = inspectionTvFindTime;
    this.inspectionTvProcessingTime = inspectionTvProcessingTime;
    this.inspectionTvStation = inspectionTvStation;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that bind searched, so every view reached through the fields is
   * that root or one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout params are not
   * derived from any container and nothing is attached.
   */
  @NonNull
  public static ActivityInspectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls LayoutInflater with attach forced to false, so it returns the layout's own root; with
   * true it would return the parent instead. bind therefore always receives the layout root. A
   * given parent still supplies layout params. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityInspectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_add, parent, false);
    // Attaching after inflation keeps root pointing at the layout's top view rather than at the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, because findViewById checks the view itself
   * and its descendants. No view is optional, so a layout variant that lacks any one id fails
   * here.
   */
  @NonNull
  public static ActivityInspectionAddBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving the block with break skips the constructor call and reaches the throw. The only
    // normal exit is the return at the end of the block.
    missingId: {
      // Lookups run in declaration order. For example, if inspection_agree and toolbar were both
      // absent, the error names inspection_agree, because its failed check breaks out before the
      // later lookups run.
      id = R.id.inspection_agree;
      // findViewById is generic, so its result is cast to the variable's type. A layout element of
      // another class under this id raises ClassCastException instead of the missing-view error.
      AppCompatTextView inspectionAgree = rootView.findViewById(id);
      if (inspectionAgree == null) {
        break missingId;
      }

      id = R.id.inspection_check;
      LinearLayoutCompat inspectionCheck = rootView.findViewById(id);
      if (inspectionCheck == null) {
        break missingId;
      }

      id = R.id.inspection_disagree;
      AppCompatTextView inspectionDisagree = rootView.findViewById(id);
      if (inspectionDisagree == null) {
        break missingId;
      }

      id = R.id.inspection_iv_company;
      AppCompatImageView inspectionIvCompany = rootView.findViewById(id);
      if (inspectionIvCompany == null) {
        break missingId;
      }

      id = R.id.inspection_iv_country;
      AppCompatImageView inspectionIvCountry = rootView.findViewById(id);
      if (inspectionIvCountry == null) {
        break missingId;
      }

      id = R.id.inspection_iv_find_time;
      AppCompatImageView inspectionIvFindTime = rootView.findViewById(id);
      if (inspectionIvFindTime == null) {
        break missingId;
      }

      id = R.id.inspection_iv_img1;
      AppCompatImageView inspectionIvImg1 = rootView.findViewById(id);
      if (inspectionIvImg1 == null) {
        break missingId;
      }

      id = R.id.inspection_iv_img2;
      AppCompatImageView inspectionIvImg2 = rootView.findViewById(id);
      if (inspectionIvImg2 == null) {
        break missingId;
      }

      id = R.id.inspection_iv_img3;
      AppCompatImageView inspectionIvImg3 = rootView.findViewById(id);
      if (inspectionIvImg3 == null) {
        break missingId;
      }

      id = R.id.inspection_iv_processing_time;
      AppCompatImageView inspectionIvProcessingTime = rootView.findViewById(id);
      if (inspectionIvProcessingTime == null) {
        break missingId;
      }

      id = R.id.inspection_iv_station;
      AppCompatImageView inspectionIvStation = rootView.findViewById(id);
      if (inspectionIvStation == null) {
        break missingId;
      }

      id = R.id.inspection_ll_bg_real;
      LinearLayoutCompat inspectionLlBgReal = rootView.findViewById(id);
      if (inspectionLlBgReal == null) {
        break missingId;
      }

      id = R.id.inspection_ll_company;
      LinearLayoutCompat inspectionLlCompany = rootView.findViewById(id);
      if (inspectionLlCompany == null) {
        break missingId;
      }

      id = R.id.inspection_ll_content;
      LinearLayoutCompat inspectionLlContent = rootView.findViewById(id);
      if (inspectionLlContent == null) {
        break missingId;
      }

      id = R.id.inspection_ll_country;
      LinearLayoutCompat inspectionLlCountry = rootView.findViewById(id);
      if (inspectionLlCountry == null) {
        break missingId;
      }

      id = R.id.inspection_ll_find_time;
      LinearLayoutCompat inspectionLlFindTime = rootView.findViewById(id);
      if (inspectionLlFindTime == null) {
        break missingId;
      }

      id = R.id.inspection_ll_processing_time;
      LinearLayoutCompat inspectionLlProcessingTime = rootView.findViewById(id);
      if (inspectionLlProcessingTime == null) {
        break missingId;
      }

      id = R.id.inspection_ll_station;
      LinearLayoutCompat inspectionLlStation = rootView.findViewById(id);
      if (inspectionLlStation == null) {
        break missingId;
      }

      id = R.id.inspection_tv_company;
      AppCompatTextView inspectionTvCompany = rootView.findViewById(id);
      if (inspectionTvCompany == null) {
        break missingId;
      }

      id = R.id.inspection_tv_content;
      // The element with this tv_ id must be an AppCompatEditText or a subclass; otherwise the
      // assignment's cast fails.
      AppCompatEditText inspectionTvContent = rootView.findViewById(id);
      if (inspectionTvContent == null) {
        break missingId;
      }

      id = R.id.inspection_tv_country;
      AppCompatTextView inspectionTvCountry = rootView.findViewById(id);
      if (inspectionTvCountry == null) {
        break missingId;
      }

      id = R.id.inspection_tv_find_time;
      AppCompatTextView inspectionTvFindTime = rootView.findViewById(id);
      if (inspectionTvFindTime == null) {
        break missingId;
      }

      id = R.id.inspection_tv_processing_time;
      AppCompatTextView inspectionTvProcessingTime = rootView.findViewById(id);
      if (inspectionTvProcessingTime == null) {
        break missingId;
      }

      id = R.id.inspection_tv_station;
      AppCompatTextView inspectionTvStation = rootView.findViewById(id);
      if (inspectionTvStation == null) {
        break missingId;
      }

      // Fetched as a plain View, since ToolbarBinding receives it next. A missing toolbar id is
      // reported like any other missing view.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after every other lookup has passed, so the toolbar's own binding runs last.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires rootView to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown here, even though every lookup succeeded.
      return new ActivityInspectionAddBinding((ConstraintLayout) rootView, inspectionAgree,
          inspectionCheck, inspectionDisagree, inspectionIvCompany, inspectionIvCountry,
          inspectionIvFindTime, inspectionIvImg1, inspectionIvImg2, inspectionIvImg3,
          inspectionIvProcessingTime, inspectionIvStation, inspectionLlBgReal, inspectionLlCompany,
          inspectionLlContent, inspectionLlCountry, inspectionLlFindTime, inspectionLlProcessingTime,
          inspectionLlStation, inspectionTvCompany, inspectionTvContent, inspectionTvCountry,
          inspectionTvFindTime, inspectionTvProcessingTime, inspectionTvStation, binding_toolbar);
    }
    // Reached only through break, with id still holding the failed lookup. getResourceName turns
    // it into the package:id/name form used in the message, ending for example in
    // id/inspection_check.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully bound instance or this exception; a partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
