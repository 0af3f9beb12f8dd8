/*
 * Binds the adapter_operation_record layout, whose seventeen children are sixteen text views and
 * one plain View, to final fields so a list item can be filled without searching the tree each
 * time. inflate produces the view and passes its root to bind. bind walks the ids in a fixed
 * order, from app_normal to water_normal_name, and constructs the holder only when every one
 * resolves. A single absent id aborts with a NullPointerException that names it, so callers get
 * either a complete binding or none.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class AdapterOperationRecordBinding implements ViewBinding {
  /**
   * The root is not fetched by id; it is whatever view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appNormal;

  @NonNull
  public final AppCompatTextView appNormalName;

  @NonNull
  public final AppCompatTextView errorDescription;

  @NonNull
  public final AppCompatTextView errorDescriptionName;

  @NonNull
  public final AppCompatTextView offlineStation;

  @NonNull
  public final AppCompatTextView offlineStationName;

  @NonNull
  public final AppCompatTextView operationOperator;

  @NonNull
  public final AppCompatTextView operationOperatorName;

  @NonNull
  public final AppCompatTextView operationTvDate;

  @NonNull
  public final AppCompatTextView operationTvDateName;

  @NonNull
  public final AppCompatTextView operationTvStations;

  @NonNull
  public final AppCompatTextView operationTvTime;

  @NonNull
  public final AppCompatTextView operationTvTimeName;

  /**
   * Typed as View, so bind accepts any view class under this id and checks only that it exists.
   */
  @NonNull
  public final View operationView;

  @NonNull
  public final AppCompatTextView stationsName;

  @NonNull
  public final AppCompatTextView waterNormal;

  @NonNull
  public final AppCompatTextView waterNormalName;

  /**
   * Private, so instances come only from bind, after all seventeen references were found. The
   * parameter order here must match the argument order in bind: many parameters share the same
   * type, and a swap would still compile.
   */
  private AdapterOperationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appNormal, @NonNull AppCompatTextView appNormalName,
      @NonNull AppCompatTextView errorDescription,
      @NonNull AppCompatTextView errorDescriptionName,
      @NonNull AppCompatTextView offlineStation, @NonNull AppCompatTextView offlineStationName,
      @NonNull AppCompatTextView operationOperator,
      @NonNull AppCompatTextView operationOperatorName,
      @NonNull AppCompatTextView operationTvDate, @NonNull AppCompatTextView operationTvDateName,
      @NonNull AppCompatTextView operationTvStations,
      @NonNull AppCompatTextView operationTvTime, @NonNull AppCompatTextView operationTvTimeName,
      @NonNull View operationView, @NonNull AppCompatTextView stationsName,
      @NonNull AppCompatTextView waterNormal, @NonNull AppCompatTextView waterNormalName) {
    // These are assignments only; no view is inspected or modified while the binding is built.
    this.rootView = rootView;
    this.appNormal = appNormal;
    this.appNormalName = appNormalName;
    this.errorDescription = errorDescription;
    this.errorDescriptionName = errorDescriptionName;
    this.offlineStation = offlineStation;
    this.offlineStationName = offlineStationName;
    this.operationOperator = operationOperator;
    this.operationOperatorName = operationOperatorName;
    this.operationTvDate = operationTvDate;
    this.operationTvDateName = operationTvDateName;
    this.operationTvStations = operationTvStations;
    this.operationTvTime = operationTvTime;
    this.operationTvTimeName = operationTvTimeName;
    this.operationView = operationView;
    this.stationsName = stationsName;
    this.waterNormal = waterNormal;
    this.waterNormalName = waterNormalName;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, never a new one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout_ attributes are dropped during inflation. The
    // view gets default layout params from whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind requires.
    // parent still supplies layout params, and addView below attaches the view when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_operation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOperationRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups search the root and its descendants. The first null ends the block, so with both
      // error_description and water_normal absent, only error_description is reported.
      id = R.id.app_normal;
      AppCompatTextView appNormal = rootView.findViewById(id);
      if (appNormal == null) {
        break missingId;
      }

      id = R.id.app_normal_name;
      AppCompatTextView appNormalName = rootView.findViewById(id);
      if (appNormalName == null) {
        break missingId;
      }

      id = R.id.error_description;
      AppCompatTextView errorDescription = rootView.findViewById(id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_description_name;
      AppCompatTextView errorDescriptionName = rootView.findViewById(id);
      if (errorDescriptionName == null) {
        break missingId;
      }

      id = R.id.offline_station;
      AppCompatTextView offlineStation = rootView.findViewById(id);
      if (offlineStation == null) {
        break missingId;
      }

      id = R.id.offline_station_name;
      AppCompatTextView offlineStationName = rootView.findViewById(id);
      if (offlineStationName == null) {
        break missingId;
      }

      id = R.id.operation_operator;
      AppCompatTextView operationOperator = rootView.findViewById(id);
      if (operationOperator == null) {
        break missingId;
      }

      id = R.id.operation_operator_name;
      AppCompatTextView operationOperatorName = rootView.findViewById(id);
      if (operationOperatorName == null) {
        break missingId;
      }

      id = R.id.operation_tv_date;
      AppCompatTextView operationTvDate = rootView.findViewById(id);
      if (operationTvDate == null) {
        break missingId;
      }

      id = R.id.operation_tv_date_name;
      AppCompatTextView operationTvDateName = rootView.findViewById(id);
      if (operationTvDateName == null) {
        break missingId;
      }

      id = R.id.operation_tv_stations;
      AppCompatTextView operationTvStations = rootView.findViewById(id);
      if (operationTvStations == null) {
        break missingId;
      }

      id = R.id.operation_tv_time;
      AppCompatTextView operationTvTime = rootView.findViewById(id);
      if (operationTvTime == null) {
        break missingId;
      }

      id = R.id.operation_tv_time_name;
      AppCompatTextView operationTvTimeName = rootView.findViewById(id);
      if (operationTvTimeName == null) {
        break missingId;
      }

      id = R.id.operation_view;
      View operationView = rootView.findViewById(id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.stations_name;
      AppCompatTextView stationsName = rootView.findViewById(id);
      if (stationsName == null) {
        break missingId;
      }

      id = R.id.water_normal;
      AppCompatTextView waterNormal = rootView.findViewById(id);
      if (waterNormal == null) {
        break missingId;
      }

      id = R.id.water_normal_name;
      AppCompatTextView waterNormalName = rootView.findViewById(id);
      if (waterNormalName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root cast happens here, so a root
      // of another class fails with ClassCastException instead of the missing-id message.
      return new AdapterOperationRecordBinding((ConstraintLayout) rootView, appNormal,
          appNormalName, errorDescription, errorDescriptionName, offlineStation,
          offlineStationName, operationOperator, operationOperatorName, operationTvDate,
          operationTvDateName, operationTvStations, operationTvTime, operationTvTimeName,
          operationView, stationsName, waterNormal, waterNormalName);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to
    // package:type/entry and throws Resources.NotFoundException if the id does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
