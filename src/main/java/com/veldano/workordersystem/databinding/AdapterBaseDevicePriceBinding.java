/*
 * Binds the adapter_base_device_price layout to typed fields: nine text views and one plain View,
 * found by id under its root. Callers either use one of the two inflate methods or pass an
 * existing root to bind, and both routes end in bind. It checks ids in the order brand, brand
 * name, delete, model, model name, modify, name, price, price name, view, and throws a
 * NullPointerException for the first one absent. The resulting object only holds final references
 * and never reassigns them.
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

/**
 * Generated binding implementation for {@code adapter_base_device_price}.
 */
public final class AdapterBaseDevicePriceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and set from rootView after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceTvBrand;

  @NonNull
  public final AppCompatTextView deviceTvBrandName;

  @NonNull
  public final AppCompatTextView deviceTvDelete;

  @NonNull
  public final AppCompatTextView deviceTvModel;

  @NonNull
  public final AppCompatTextView deviceTvModelName;

  @NonNull
  public final AppCompatTextView deviceTvModify;

  @NonNull
  public final AppCompatTextView deviceTvName;

  @NonNull
  public final AppCompatTextView deviceTvPrice;

  @NonNull
  public final AppCompatTextView deviceTvPriceName;

  /**
   * Declared as View rather than a text view, so bind accepts any view class for device_view.
   */
  @NonNull
  public final View deviceView;

  private AdapterBaseDevicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceTvBrand, @NonNull AppCompatTextView deviceTvBrandName,
      @NonNull AppCompatTextView deviceTvDelete, @NonNull AppCompatTextView deviceTvModel,
      @NonNull AppCompatTextView deviceTvModelName, @NonNull AppCompatTextView deviceTvModify,
      @NonNull AppCompatTextView deviceTvName, @NonNull AppCompatTextView deviceTvPrice,
      @NonNull AppCompatTextView deviceTvPriceName, @NonNull View deviceView) {
    this.rootView = rootView;
    this.deviceTvBrand = deviceTvBrand;
    this.deviceTvBrandName = deviceTvBrandName;
    this.deviceTvDelete = deviceTvDelete;
    this.deviceTvModel = deviceTvModel;
    this.deviceTvModelName = deviceTvModelName;
    this.deviceTvModify = deviceTvModify;
    this.deviceTvName = deviceTvName;
    this.deviceTvPrice = deviceTvPrice;
    this.deviceTvPriceName = deviceTvPriceName;
    this.deviceView = deviceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaseDevicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaseDevicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value would make the inflater
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.adapter_base_device_price, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaseDevicePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_tv_brand;
      // A view with this id but another class throws a ClassCastException at this assignment
      // rather than taking the null path.
      AppCompatTextView deviceTvBrand = rootView.findViewById(id);
      if (deviceTvBrand == null) {
        break missingId;
      }

      id = R.id.device_tv_brand_name;
      AppCompatTextView deviceTvBrandName = rootView.findViewById(id);
      if (deviceTvBrandName == null) {
        break missingId;
      }

      id = R.id.device_tv_delete;
      AppCompatTextView deviceTvDelete = rootView.findViewById(id);
      if (deviceTvDelete == null) {
        break missingId;
      }

      id = R.id.device_tv_model;
      AppCompatTextView deviceTvModel = rootView.findViewById(id);
      if (deviceTvModel == null) {
        break missingId;
      }

      id = R.id.device_tv_model_name;
      AppCompatTextView deviceTvModelName = rootView.findViewById(id);
      if (deviceTvModelName == null) {
        break missingId;
      }

      id = R.id.device_tv_modify;
      AppCompatTextView deviceTvModify = rootView.findViewById(id);
      if (deviceTvModify == null) {
        break missingId;
      }

      id = R.id.device_tv_name;
      AppCompatTextView deviceTvName = rootView.findViewById(id);
      if (deviceTvName == null) {
        break missingId;
      }

      id = R.id.device_tv_price;
      AppCompatTextView deviceTvPrice = rootView.findViewById(id);
      if (deviceTvPrice == null) {
        break missingId;
      }

      id = R.id.device_tv_price_name;
      AppCompatTextView deviceTvPriceName = rootView.findViewById(id);
      if (deviceTvPriceName == null) {
        break missingId;
      }

      id = R.id.device_view;
      View deviceView = rootView.findViewById(id);
      if (deviceView == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view. A root that is not a ConstraintLayout still
      // fails at this cast.
      return new AdapterBaseDevicePriceBinding((ConstraintLayout) rootView, deviceTvBrand,
          deviceTvBrandName, deviceTvDelete, deviceTvModel, deviceTvModelName, deviceTvModify,
          deviceTvName, deviceTvPrice, deviceTvPriceName, deviceView);
    }
    // Builds the message from the id left by the last lookup, e.g. device_tv_model when brand,
    // brand name and delete were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
