/*
 * Binds the adapter_device layout, whose fields mix widget kinds: three text views, an editable
 * count field and a LinearLayoutCompat container. inflate creates the layout and passes its root
 * to bind. bind finds delete, device_count, device_ll_name, device_name and device_price in that
 * order and throws a NullPointerException naming the first one absent.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

/**
 * Generated binding implementation for {@code adapter_device}.
 */
public final class AdapterDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView delete;

  /**
   * Editable, unlike the text view bound to device_count in AdapterDeviceCheckBinding.
   */
  @NonNull
  public final AppCompatEditText deviceCount;

  /**
   * A layout container rather than a text view; bind requires its class to be LinearLayoutCompat
   * or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat deviceLlName;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView devicePrice;

  private AdapterDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView delete, @NonNull AppCompatEditText deviceCount,
      @NonNull LinearLayoutCompat deviceLlName, @NonNull AppCompatTextView deviceName,
      @NonNull AppCompatTextView devicePrice) {
    this.rootView = rootView;
    this.delete = delete;
    this.deviceCount = deviceCount;
    this.deviceLlName = deviceLlName;
    this.deviceName = deviceName;
    this.devicePrice = devicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflater returns this root even when a parent is given;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_device, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete;
      AppCompatTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.device_count;
      // The device_count view must be an AppCompatEditText or a subclass; any other class fails
      // the implicit cast.
      AppCompatEditText deviceCount = rootView.findViewById(id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.device_ll_name;
      LinearLayoutCompat deviceLlName = rootView.findViewById(id);
      if (deviceLlName == null) {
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

      // Only reached when all five lookups succeed, and the root must be a ConstraintLayout for
      // this cast.
      return new AdapterDeviceBinding((ConstraintLayout) rootView, delete, deviceCount,
          deviceLlName, deviceName, devicePrice);
    }
    // id holds the last id tried, so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
