/*
 * Binds the adapter_device_check layout: four text views looked up by id under a ConstraintLayout
 * root. It uses the same ids as AdapterDeviceBinding minus device_ll_name, and binds device_count
 * as a text view rather than an edit text. inflate hands the root to bind, which stops at the
 * first absent id with a NullPointerException naming it.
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
 * Generated binding implementation for {@code adapter_device_check}.
 */
public final class AdapterDeviceCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView deviceCount;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView devicePrice;

  private AdapterDeviceCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView delete, @NonNull AppCompatTextView deviceCount,
      @NonNull AppCompatTextView deviceName, @NonNull AppCompatTextView devicePrice) {
    this.rootView = rootView;
    this.delete = delete;
    this.deviceCount = deviceCount;
    this.deviceName = deviceName;
    this.devicePrice = devicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated and returned without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the call returns the layout root; attaching to the parent follows only
    // on request.
    View root = inflater.inflate(R.layout.adapter_device_check, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw, carrying the failed id in id.
    missingId: {
      id = R.id.delete;
      AppCompatTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.device_count;
      AppCompatTextView deviceCount = rootView.findViewById(id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.device_name;
      AppCompatTextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_price;
      AppCompatTextView devicePrice = rootView.findViewById(id);
      if (devicePrice == null) {
        break missingId;
      }

      // All four lookups succeeded; the ConstraintLayout cast is the last check before
      // construction.
      return new AdapterDeviceCheckBinding((ConstraintLayout) rootView, delete, deviceCount,
          deviceName, devicePrice);
    }
    // For example, with delete and device_count present but device_name absent, the message names
    // device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
