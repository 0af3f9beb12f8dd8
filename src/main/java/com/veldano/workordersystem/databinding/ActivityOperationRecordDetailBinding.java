/*
 * Gives typed access to the activity_operation_record_detail layout. inflate builds the tree, and
 * bind resolves every child the class exposes before calling the private constructor with all of
 * them. Those children are image views, LinearLayoutCompat rows, text views, one editable text
 * field and the toolbar include. The constructor only stores arguments, so the fields are fixed
 * for the binding's life, and each corresponds to exactly one id looked up in bind. Because the
 * lookups and the constructor's argument list follow the same order, adding or removing a view
 * means changing the field, the lookup, the parameter list and the call's argument list together.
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
 * Instances come only from bind through the private constructor; getRoot returns the
 * ConstraintLayout the binding was built on.
 */
public final class ActivityOperationRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five AppCompatImageView fields follow, each filled from the detail_iv_ id that matches its
   * name.
   */
  @NonNull
  public final AppCompatImageView detailIvAppNormal;

  @NonNull
  public final AppCompatImageView detailIvCompany;

  @NonNull
  public final AppCompatImageView detailIvOfflineStations;

  @NonNull
  public final AppCompatImageView detailIvStations;

  @NonNull
  public final AppCompatImageView detailIvWaterNormal;

  /**
   * All eleven LinearLayoutCompat fields from here through detailRlDate, including the two with Rl
   * in their names, are looked up and cast as LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat detailLlAppNormal;

  @NonNull
  public final LinearLayoutCompat detailLlBg;

  @NonNull
  public final LinearLayoutCompat detailLlBgReal;

  @NonNull
  public final LinearLayoutCompat detailLlErrorDescription;

  @NonNull
  public final LinearLayoutCompat detailLlOfflineStations;

  @NonNull
  public final LinearLayoutCompat detailLlOperator;

  @NonNull
  public final LinearLayoutCompat detailLlStations;

  @NonNull
  public final LinearLayoutCompat detailLlTime;

  @NonNull
  public final LinearLayoutCompat detailLlWaterNormal;

  @NonNull
  public final LinearLayoutCompat detailRlCompany;

  @NonNull
  public final LinearLayoutCompat detailRlDate;

  /**
   * Nine text fields start here, and all but one are AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView detailTvAppNormal;

  @NonNull
  public final AppCompatTextView detailTvCompany;

  @NonNull
  public final AppCompatTextView detailTvDate;

  /**
   * This field shares the Tv naming of its neighbours but is an AppCompatEditText. The layout
   * element with this id must therefore be an AppCompatEditText or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText detailTvErrorDescription;

  @NonNull
  public final AppCompatTextView detailTvOfflineStations;

  @NonNull
  public final AppCompatTextView detailTvOperator;

  @NonNull
  public final AppCompatTextView detailTvStations;

  @NonNull
  public final AppCompatTextView detailTvTime;

  @NonNull
  public final AppCompatTextView detailTvWaterNormal;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind inside this class's
   * bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Takes the root plus 26 views in the same order as the fields. bind passes them positionally,
   * so swapping two adjacent parameters of the same type would compile and silently put views in
   * the wrong fields.
   */
  private ActivityOperationRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView detailIvAppNormal, @NonNull AppCompatImageView detailIvCompany,
      @NonNull AppCompatImageView detailIvOfflineStations,
      @NonNull AppCompatImageView detailIvStations, @NonNull AppCompatImageView detailIvWaterNormal,
      @NonNull LinearLayoutCompat detailLlAppNormal, @NonNull LinearLayoutCompat detailLlBg,
      @NonNull LinearLayoutCompat detailLlBgReal,
      @NonNull LinearLayoutCompat detailLlErrorDescription,
      @NonNull LinearLayoutCompat detailLlOfflineStations,
      @NonNull LinearLayoutCompat detailLlOperator, @NonNull LinearLayoutCompat detailLlStations,
      @NonNull LinearLayoutCompat detailLlTime, @NonNull LinearLayoutCompat detailLlWaterNormal,
      @NonNull LinearLayoutCompat detailRlCompany, @NonNull LinearLayoutCompat detailRlDate,
      @NonNull AppCompatTextView detailTvAppNormal, @NonNull AppCompatTextView detailTvCompany,
      @NonNull AppCompatTextView detailTvDate,
      @NonNull AppCompatEditText detailTvErrorDescription,
      @NonNull AppCompatTextView detailTvOfflineStations,
      @NonNull AppCompatTextView detailTvOperator, @NonNull AppCompatTextView detailTvStations,
      @NonNull AppCompatTextView detailTvTime, @NonNull AppCompatTextView detailTvWaterNormal,
      @NonNull ToolbarBinding toolbar) {
    // Only stores references; no view state is read or changed, so building a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.detailIvAppNormal = detailIvAppNormal;
    this.detailIvCompany = detailIvCompany;
    this.detailIvOfflineStations = detailIvOfflineStations;
    this.detailIvStations = detailIvStations;
    this.detailIvWaterNormal = detailIvWaterNormal;
    this.detailLlAppNormal = detailLlAppNormal;
    this.detailLlBg = detailLlBg;
    this.detailLlBgReal = detailLlBgReal;
    this.detailLlErrorDescription = detailLlErrorDescription;
    this.detailLlOfflineStations = detailLlOfflineStations;
    this.detailLlOperator = detailLlOperator;
    this.detailLlStations = detailLlStations;
    this.detailLlTime = detailLlTime;
    this.detailLlWaterNormal = detailLlWaterNormal;
    this.detailRlCompany = detailRlCompany;
    this.detailRlDate = detailRlDate;
    this.detailTvAppNormal = detailTvAppNormal;
    this.detailTvCompany = detailTvCompany;
    this.detailTvDate = detailTvDate;
    this.detailTvErrorDescription = detailTvErrorDescription;
    this.detailTvOfflineStations = detailTvOfflineStations;
    this.detailTvOperator = detailTvOperator;
    this.detailTvStations = detailTvStations;
    this.detailTvTime = detailTvTime;
    this.detailTvWaterNormal = detailTvWaterNormal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which for inflate is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityOperationRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // that parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.activity_operation_record_detail, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationRecordDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // The 26 lookups run in field order and stop at the first null. If several ids are absent,
    // only the earliest one in this sequence appears in the message.
    missingId: {
      // A null rootView fails here with a plain NullPointerException, not the missing-view message
      // built below.
      id = R.id.detail_iv_app_normal;
      AppCompatImageView detailIvAppNormal = rootView.findViewById(id);
      if (detailIvAppNormal == null) {
        break missingId;
      }

      id = R.id.detail_iv_company;
      AppCompatImageView detailIvCompany = rootView.findViewById(id);
      if (detailIvCompany == null) {
        break missingId;
      }

      id = R.id.detail_iv_offline_stations;
      AppCompatImageView detailIvOfflineStations = rootView.findViewById(id);
      if (detailIvOfflineStations == null) {
        break missingId;
      }

      id = R.id.detail_iv_stations;
      AppCompatImageView detailIvStations = rootView.findViewById(id);
      if (detailIvStations == null) {
        break missingId;
      }

      id = R.id.detail_iv_water_normal;
      AppCompatImageView detailIvWaterNormal = rootView.findViewById(id);
      if (detailIvWaterNormal == null) {
        break missingId;
      }

      id = R.id.detail_ll_app_normal;
      LinearLayoutCompat detailLlAppNormal = rootView.findViewById(id);
      if (detailLlAppNormal == null) {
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

      id = R.id.detail_ll_error_description;
      LinearLayoutCompat detailLlErrorDescription = rootView.findViewById(id);
      if (detailLlErrorDescription == null) {
        break missingId;
      }

      id = R.id.detail_ll_offline_stations;
      LinearLayoutCompat detailLlOfflineStations = rootView.findViewById(id);
      if (detailLlOfflineStations == null) {
        break missingId;
      }

      id = R.id.detail_ll_operator;
      LinearLayoutCompat detailLlOperator = rootView.findViewById(id);
      if (detailLlOperator == null) {
        break missingId;
      }

      id = R.id.detail_ll_stations;
      LinearLayoutCompat detailLlStations = rootView.findViewById(id);
      if (detailLlStations == null) {
        break missingId;
      }

      id = R.id.detail_ll_time;
      LinearLayoutCompat detailLlTime = rootView.findViewById(id);
      if (detailLlTime == null) {
        break missingId;
      }

      id = R.id.detail_ll_water_normal;
      LinearLayoutCompat detailLlWaterNormal = rootView.findViewById(id);
      if (detailLlWaterNormal == null) {
        break missingId;
      }

      id = R.id.detail_rl_company;
      LinearLayoutCompat detailRlCompany = rootView.findViewById(id);
      if (detailRlCompany == null) {
        break missingId;
      }

      id = R.id.detail_rl_date;
      LinearLayoutCompat detailRlDate = rootView.findViewById(id);
      if (detailRlDate == null) {
        break missingId;
      }

      id = R.id.detail_tv_app_normal;
      AppCompatTextView detailTvAppNormal = rootView.findViewById(id);
      if (detailTvAppNormal == null) {
        break missingId;
      }

      id = R.id.detail_tv_company;
      AppCompatTextView detailTvCompany = rootView.findViewById(id);
      if (detailTvCompany == null) {
        break missingId;
      }

      id = R.id.detail_tv_date;
      AppCompatTextView detailTvDate = rootView.findViewById(id);
      if (detailTvDate == null) {
        break missingId;
      }

      id = R.id.detail_tv_error_description;
      AppCompatEditText detailTvErrorDescription = rootView.findViewById(id);
      if (detailTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.detail_tv_offline_stations;
      AppCompatTextView detailTvOfflineStations = rootView.findViewById(id);
      if (detailTvOfflineStations == null) {
        break missingId;
      }

      id = R.id.detail_tv_operator;
      AppCompatTextView detailTvOperator = rootView.findViewById(id);
      if (detailTvOperator == null) {
        break missingId;
      }

      id = R.id.detail_tv_stations;
      AppCompatTextView detailTvStations = rootView.findViewById(id);
      if (detailTvStations == null) {
        break missingId;
      }

      id = R.id.detail_tv_time;
      AppCompatTextView detailTvTime = rootView.findViewById(id);
      if (detailTvTime == null) {
        break missingId;
      }

      id = R.id.detail_tv_water_normal;
      AppCompatTextView detailTvWaterNormal = rootView.findViewById(id);
      if (detailTvWaterNormal == null) {
        break missingId;
      }

      // findViewById returns only one view for this id, so R.id.toolbar must be unique within this
      // layout for the include to be the view that gets bound.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once every other id in this method has been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast happens only after every lookup succeeded, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when all children exist.
      return new ActivityOperationRecordDetailBinding((ConstraintLayout) rootView,
          detailIvAppNormal, detailIvCompany, detailIvOfflineStations, detailIvStations,
          detailIvWaterNormal, detailLlAppNormal, detailLlBg, detailLlBgReal,
          detailLlErrorDescription, detailLlOfflineStations, detailLlOperator, detailLlStations,
          detailLlTime, detailLlWaterNormal, detailRlCompany, detailRlDate, detailTvAppNormal,
          detailTvCompany, detailTvDate, detailTvErrorDescription, detailTvOfflineStations,
          detailTvOperator, detailTvStations, detailTvTime, detailTvWaterNormal, binding_toolbar);
    }
    // For example, if detail_tv_date is absent while all earlier ids exist, the message ends in
    // com.veldano.workordersystem:id/detail_tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of inflate or bind. No binding is created, so a
    // partly filled set of fields is never visible.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
