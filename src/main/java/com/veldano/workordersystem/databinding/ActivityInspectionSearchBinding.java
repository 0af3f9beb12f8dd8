/*
 * Binds the inspection search layout, whose views come in pairs. There are five LinearLayoutCompat
 * rows (company, country, end time, start time, station), five matching AppCompatTextView fields,
 * and the toolbar. inflate produces the layout root and hands it to bind. bind looks up the rows
 * first, then the text views, then the toolbar, and constructs the instance only when all eleven
 * views are found. The first missing id aborts with a NullPointerException naming it, so no field
 * of a built instance is null.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityInspectionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat inspectionLlCompany;

  @NonNull
  public final LinearLayoutCompat inspectionLlCountry;

  /**
   * Fields follow name order, so the end-time row comes before the start-time row. bind checks
   * them in that same order.
   */
  @NonNull
  public final LinearLayoutCompat inspectionLlEndTime;

  @NonNull
  public final LinearLayoutCompat inspectionLlStartTime;

  @NonNull
  public final LinearLayoutCompat inspectionLlStation;

  @NonNull
  public final AppCompatTextView inspectionTvCompany;

  @NonNull
  public final AppCompatTextView inspectionTvCountry;

  @NonNull
  public final AppCompatTextView inspectionTvEndTime;

  @NonNull
  public final AppCompatTextView inspectionTvStartTime;

  @NonNull
  public final AppCompatTextView inspectionTvStation;

  /**
   * Nested toolbar binding, built in bind from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Five adjacent parameters are LinearLayoutCompat and five are AppCompatTextView. Swapping two
   * arguments in bind would compile yet wire the wrong views, so this order must match bind's
   * call.
   */
  private ActivityInspectionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat inspectionLlCompany,
      @NonNull LinearLayoutCompat inspectionLlCountry,
      @NonNull LinearLayoutCompat inspectionLlEndTime,
      @NonNull LinearLayoutCompat inspectionLlStartTime,
      @NonNull LinearLayoutCompat inspectionLlStation,
      @NonNull AppCompatTextView inspectionTvCompany,
      @NonNull AppCompatTextView inspectionTvCountry, @NonNull AppCompatTextView inspectionTvEndTime,
      @NonNull AppCompatTextView inspectionTvStartTime,
      @NonNull AppCompatTextView inspectionTvStation, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.inspectionLlCompany = inspectionLlCompany;
    this.inspectionLlCountry = inspectionLlCountry;
    this.inspectionLlEndTime = inspectionLlEndTime;
    this.inspectionLlStartTime = inspectionLlStartTime;
    this.inspectionLlStation = inspectionLlStation;
    this.inspectionTvCompany = inspectionTvCompany;
    this.inspectionTvCountry = inspectionTvCountry;
    this.inspectionTvEndTime = inspectionTvEndTime;
    this.inspectionTvStartTime = inspectionTvStartTime;
    this.inspectionTvStation = inspectionTvStation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityInspectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so root is the layout's own top view. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inspection_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break lands after this block, at the throw; the return inside is the only normal exit.
    missingId: {
      id = R.id.inspection_ll_company;
      LinearLayoutCompat inspectionLlCompany = rootView.findViewById(id);
      if (inspectionLlCompany == null) {
        break missingId;
      }

      id = R.id.inspection_ll_country;
      LinearLayoutCompat inspectionLlCountry = rootView.findViewById(id);
      if (inspectionLlCountry == null) {
        break missingId;
      }

      // If the end-time and start-time rows were both missing, id holds inspection_ll_end_time
      // when the block exits, because that check runs first.
      id = R.id.inspection_ll_end_time;
      LinearLayoutCompat inspectionLlEndTime = rootView.findViewById(id);
      if (inspectionLlEndTime == null) {
        break missingId;
      }

      id = R.id.inspection_ll_start_time;
      LinearLayoutCompat inspectionLlStartTime = rootView.findViewById(id);
      if (inspectionLlStartTime == null) {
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

      id = R.id.inspection_tv_country;
      AppCompatTextView inspectionTvCountry = rootView.findViewById(id);
      if (inspectionTvCountry == null) {
        break missingId;
      }

      // The text views are checked only after all five rows are found. A layout missing both a row
      // and a text view reports the row.
      id = R.id.inspection_tv_end_time;
      AppCompatTextView inspectionTvEndTime = rootView.findViewById(id);
      if (inspectionTvEndTime == null) {
        break missingId;
      }

      id = R.id.inspection_tv_start_time;
      AppCompatTextView inspectionTvStartTime = rootView.findViewById(id);
      if (inspectionTvStartTime == null) {
        break missingId;
      }

      id = R.id.inspection_tv_station;
      AppCompatTextView inspectionTvStation = rootView.findViewById(id);
      if (inspectionTvStation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs last, once every other view is confirmed present.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs a ConstraintLayout root, otherwise ClassCastException is thrown. Arguments
      // follow the constructor's parameter order.
      return new ActivityInspectionSearchBinding((ConstraintLayout) rootView, inspectionLlCompany,
          inspectionLlCountry, inspectionLlEndTime, inspectionLlStartTime, inspectionLlStation,
          inspectionTvCompany, inspectionTvCountry, inspectionTvEndTime, inspectionTvStartTime,
          inspectionTvStation, binding_toolbar);
    }
    // Reached only through break. The id of the failed lookup becomes its package:id/name form,
    // and the exception carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
