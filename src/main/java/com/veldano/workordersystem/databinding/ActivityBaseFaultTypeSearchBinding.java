/*
 * Binds the views of the fault type search layout to typed final fields. inflate inflates the
 * layout and passes its root to bind. bind looks up the required ids in a fixed order and either
 * builds the instance or throws a NullPointerException that names the first id it could not find.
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

public final class ActivityBaseFaultTypeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchLlType;

  @NonNull
  public final LinearLayoutCompat searchRlCompany;

  @NonNull
  public final AppCompatTextView searchTvCompany;

  @NonNull
  public final AppCompatTextView searchTvType;

  @NonNull
  public final View searchView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseFaultTypeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat searchLlType, @NonNull LinearLayoutCompat searchRlCompany,
      @NonNull AppCompatTextView searchTvCompany, @NonNull AppCompatTextView searchTvType,
      @NonNull View searchView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.searchLlType = searchLlType;
    this.searchRlCompany = searchRlCompany;
    this.searchTvCompany = searchTvCompany;
    this.searchTvType = searchTvType;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFaultTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityBaseFaultTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout params, and attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_base_fault_type_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFaultTypeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Order decides the error: if search_tv_type and search_view are both absent, only
      // search_tv_type is named.
      id = R.id.search_ll_type;
      LinearLayoutCompat searchLlType = rootView.findViewById(id);
      if (searchLlType == null) {
        break missingId;
      }

      id = R.id.search_rl_company;
      LinearLayoutCompat searchRlCompany = rootView.findViewById(id);
      if (searchRlCompany == null) {
        break missingId;
      }

      id = R.id.search_tv_company;
      AppCompatTextView searchTvCompany = rootView.findViewById(id);
      if (searchTvCompany == null) {
        break missingId;
      }

      id = R.id.search_tv_type;
      AppCompatTextView searchTvType = rootView.findViewById(id);
      if (searchTvType == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist, and the constructor stores this binding
      // instead of the view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBaseFaultTypeSearchBinding((ConstraintLayout) rootView, searchLlType,
          searchRlCompany, searchTvCompany, searchTvType, searchView, binding_toolbar);
    }
    // After a break, id holds the missing view's id, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
