/*
 * Holds direct references to the root and the ten text views of the adapter_inspection layout, so
 * callers can fill them without repeated lookups. inflate creates the layout and hands its root to
 * bind, or a caller passes an existing view straight to bind. bind resolves each child by id in a
 * fixed order and builds the holder only when all of them are present. The first child not found
 * ends the lookup with a NullPointerException naming that resource, so no binding exists with an
 * absent view.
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

public final class AdapterInspectionBinding implements ViewBinding {
  /**
   * This is the same object as adapterItem, since bind takes both from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adapterItem;

  @NonNull
  public final AppCompatTextView inspectionCheck;

  @NonNull
  public final AppCompatTextView inspectionCompany;

  @NonNull
  public final AppCompatTextView inspectionContent;

  @NonNull
  public final AppCompatTextView inspectionCountry;

  @NonNull
  public final AppCompatTextView inspectionDetail;

  @NonNull
  public final AppCompatTextView inspectionFindDate;

  @NonNull
  public final AppCompatTextView inspectionOperator;

  @NonNull
  public final AppCompatTextView inspectionProcessingDate;

  @NonNull
  public final AppCompatTextView inspectionState;

  @NonNull
  public final AppCompatTextView inspectionStation;

  /**
   * Private so that every instance comes from bind, which has already found each argument in the
   * layout.
   */
  private AdapterInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItem, @NonNull AppCompatTextView inspectionCheck,
      @NonNull AppCompatTextView inspectionCompany, @NonNull AppCompatTextView inspectionContent,
      @NonNull AppCompatTextView inspectionCountry, @NonNull AppCompatTextView inspectionDetail,
      @NonNull AppCompatTextView inspectionFindDate,
      @NonNull AppCompatTextView inspectionOperator,
      @NonNull AppCompatTextView inspectionProcessingDate,
      @NonNull AppCompatTextView inspectionState,
      @NonNull AppCompatTextView inspectionStation) {
    this.rootView = rootView;
    this.adapterItem = adapterItem;
    this.inspectionCheck = inspectionCheck;
    this.inspectionCompany = inspectionCompany;
    this.inspectionContent = inspectionContent;
    this.inspectionCountry = inspectionCountry;
    this.inspectionDetail = inspectionDetail;
    this.inspectionFindDate = inspectionFindDate;
    this.inspectionOperator = inspectionOperator;
    this.inspectionProcessingDate = inspectionProcessingDate;
    this.inspectionState = inspectionState;
    this.inspectionStation = inspectionStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored, and a container that adds getRoot()
   * later gives it default layout params.
   */
  @NonNull
  public static AdapterInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of parent, which is what
    // bind needs, while parent still supplies layout params. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInspectionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // There is no lookup here: the root itself becomes adapterItem. A root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout adapterItem = (ConstraintLayout) rootView;

      // findViewById searches the root and its descendants. Checks run in field order, so if
      // inspection_check and inspection_station were both absent, only inspection_check would be
      // reported.
      id = R.id.inspection_check;
      AppCompatTextView inspectionCheck = rootView.findViewById(id);
      if (inspectionCheck == null) {
        break missingId;
      }

      id = R.id.inspection_company;
      AppCompatTextView inspectionCompany = rootView.findViewById(id);
      if (inspectionCompany == null) {
        break missingId;
      }

      id = R.id.inspection_content;
      AppCompatTextView inspectionContent = rootView.findViewById(id);
      if (inspectionContent == null) {
        break missingId;
      }

      id = R.id.inspection_country;
      AppCompatTextView inspectionCountry = rootView.findViewById(id);
      if (inspectionCountry == null) {
        break missingId;
      }

      id = R.id.inspection_detail;
      AppCompatTextView inspectionDetail = rootView.findViewById(id);
      if (inspectionDetail == null) {
        break missingId;
      }

      id = R.id.inspection_find_date;
      AppCompatTextView inspectionFindDate = rootView.findViewById(id);
      if (inspectionFindDate == null) {
        break missingId;
      }

      id = R.id.inspection_operator;
      AppCompatTextView inspectionOperator = rootView.findViewById(id);
      if (inspectionOperator == null) {
        break missingId;
      }

      id = R.id.inspection_processing_date;
      AppCompatTextView inspectionProcessingDate = rootView.findViewById(id);
      if (inspectionProcessingDate == null) {
        break missingId;
      }

      id = R.id.inspection_state;
      AppCompatTextView inspectionState = rootView.findViewById(id);
      if (inspectionState == null) {
        break missingId;
      }

      id = R.id.inspection_station;
      AppCompatTextView inspectionStation = rootView.findViewById(id);
      if (inspectionStation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new AdapterInspectionBinding((ConstraintLayout) rootView, adapterItem,
          inspectionCheck, inspectionCompany, inspectionContent, inspectionCountry,
          inspectionDetail, inspectionFindDate, inspectionOperator, inspectionProcessingDate,
          inspectionState, inspectionStation);
    }
    // getResourceName expands the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
