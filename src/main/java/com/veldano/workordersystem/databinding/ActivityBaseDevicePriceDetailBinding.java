/*
 * Binds the activity_base_device_price_detail layout, exposing six LinearLayoutCompat containers,
 * four AppCompatEditText inputs and a nested toolbar binding as public final fields. inflate
 * creates the tree and forwards it to bind, and bind can also wrap a tree inflated by other code.
 * bind resolves the views in the same order the constructor takes them, so a failure always names
 * the earliest absent id in that sequence. The toolbar is wrapped in its own ToolbarBinding only
 * after every other view was found.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

/**
 * Holds the views of activity_base_device_price_detail. The private constructor is reached only
 * from bind, so no instance exists unless all ten views and the toolbar were found.
 */
public final class ActivityBaseDevicePriceDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only via getRoot; the root is the inflated tree itself and
   * is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat detailLlBg;

  @NonNull
  public final LinearLayoutCompat detailLlBgReal;

  @NonNull
  public final LinearLayoutCompat detailLlBrand;

  @NonNull
  public final LinearLayoutCompat detailLlDeviceModel;

  @NonNull
  public final LinearLayoutCompat detailLlDeviceName;

  @NonNull
  public final LinearLayoutCompat detailLlPrice;

  @NonNull
  public final AppCompatEditText detailTvBrand;

  @NonNull
  public final AppCompatEditText detailTvDeviceModel;

  @NonNull
  public final AppCompatEditText detailTvDeviceName;

  @NonNull
  public final AppCompatEditText detailTvPrice;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Each reference is stored once; the fields are final, so a binding never points at a different
   * view later.
   */
  private ActivityBaseDevicePriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat detailLlBg, @NonNull LinearLayoutCompat detailLlBgReal,
      @NonNull LinearLayoutCompat detailLlBrand, @NonNull LinearLayoutCompat detailLlDeviceModel,
      @NonNull LinearLayoutCompat detailLlDeviceName, @NonNull LinearLayoutCompat detailLlPrice,
      @NonNull AppCompatEditText detailTvBrand, @NonNull AppCompatEditText detailTvDeviceModel,
      @NonNull AppCompatEditText detailTvDeviceName, @NonNull AppCompatEditText detailTvPrice,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.detailLlBg = detailLlBg;
    this.detailLlBgReal = detailLlBgReal;
    this.detailLlBrand = detailLlBrand;
    this.detailLlDeviceModel = detailLlDeviceModel;
    this.detailLlDeviceName = detailLlDeviceName;
    this.detailLlPrice = detailLlPrice;
    this.detailTvBrand = detailTvBrand;
    this.detailTvDeviceModel = detailTvDeviceModel;
    this.detailTvDeviceName = detailTvDeviceName;
    this.detailTvPrice = detailTvPrice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDevicePriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, the one combination in which a null
    // parent cannot reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDevicePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout parameters, and attaching
    // is left to the addView call below when requested.
    View root = inflater.inflate(R.layout.activity_base_device_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDevicePriceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Every break leaves this block and jumps straight to the throw below, skipping the return.
    missingId: {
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

      id = R.id.detail_ll_brand;
      LinearLayoutCompat detailLlBrand = rootView.findViewById(id);
      if (detailLlBrand == null) {
        break missingId;
      }

      id = R.id.detail_ll_device_model;
      LinearLayoutCompat detailLlDeviceModel = rootView.findViewById(id);
      if (detailLlDeviceModel == null) {
        break missingId;
      }

      id = R.id.detail_ll_device_name;
      LinearLayoutCompat detailLlDeviceName = rootView.findViewById(id);
      if (detailLlDeviceName == null) {
        break missingId;
      }

      id = R.id.detail_ll_price;
      LinearLayoutCompat detailLlPrice = rootView.findViewById(id);
      if (detailLlPrice == null) {
        break missingId;
      }

      id = R.id.detail_tv_brand;
      // findViewById is generic, so the cast to AppCompatEditText happens on this assignment; a
      // different widget type under this id throws ClassCastException instead of reaching the null
      // check.
      AppCompatEditText detailTvBrand = rootView.findViewById(id);
      if (detailTvBrand == null) {
        break missingId;
      }

      id = R.id.detail_tv_device_model;
      AppCompatEditText detailTvDeviceModel = rootView.findViewById(id);
      if (detailTvDeviceModel == null) {
        break missingId;
      }

      id = R.id.detail_tv_device_name;
      AppCompatEditText detailTvDeviceName = rootView.findViewById(id);
      if (detailTvDeviceName == null) {
        break missingId;
      }

      id = R.id.detail_tv_price;
      AppCompatEditText detailTvPrice = rootView.findViewById(id);
      if (detailTvPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only existence is checked here; the toolbar view is then passed to ToolbarBinding.bind,
      // and the field holds the binding it returns, not the view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Argument order must match the constructor exactly: several parameters share a type, so a
      // swap would compile and silently store the wrong view in a field.
      return new ActivityBaseDevicePriceDetailBinding((ConstraintLayout) rootView, detailLlBg,
          detailLlBgReal, detailLlBrand, detailLlDeviceModel, detailLlDeviceName, detailLlPrice,
          detailTvBrand, detailTvDeviceModel, detailTvDeviceName, detailTvPrice, binding_toolbar);
    }
    // getResourceName gives "package:type/entry", so a missing price field reads as
    // "com.veldano.workordersystem:id/detail_tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
