/*
 * Exposes the views of R.layout.activity_route_search: five LinearLayoutCompat rows (company, end
 * time, maintianer, start time, state), each with a matching AppCompatTextView, plus the included
 * toolbar. Callers get an instance from inflate, which builds the tree and passes it to bind, or
 * from bind on a tree they already have. bind resolves every ID in field order and either returns
 * a complete binding or throws, naming the first missing ID.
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

public final class ActivityRouteSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five routeLl fields are the row containers; the routeTv field with the same suffix is
   * looked up separately by its own ID.
   */
  @NonNull
  public final LinearLayoutCompat routeLlCompany;

  @NonNull
  public final LinearLayoutCompat routeLlEndTime;

  @NonNull
  public final LinearLayoutCompat routeLlMaintianer;

  @NonNull
  public final LinearLayoutCompat routeLlStartTime;

  @NonNull
  public final LinearLayoutCompat routeLlState;

  @NonNull
  public final AppCompatTextView routeTvCompany;

  @NonNull
  public final AppCompatTextView routeTvEndTime;

  @NonNull
  public final AppCompatTextView routeTvMaintianer;

  @NonNull
  public final AppCompatTextView routeTvStartTime;

  @NonNull
  public final AppCompatTextView routeTvState;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityRouteSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat routeLlCompany, @NonNull LinearLayoutCompat routeLlEndTime,
      @NonNull LinearLayoutCompat routeLlMaintianer, @NonNull LinearLayoutCompat routeLlStartTime,
      @NonNull LinearLayoutCompat routeLlState, @NonNull AppCompatTextView routeTvCompany,
      @NonNull AppCompatTextView routeTvEndTime, @NonNull AppCompatTextView routeTvMaintianer,
      @NonNull AppCompatTextView routeTvStartTime, @NonNull AppCompatTextView routeTvState,
      @NonNull ToolbarBinding toolbar) {
    // Each field is assigned exactly once here and is final, so a binding always refers to the
    // views found when bind ran.
    this.rootView = rootView;
    this.routeLlCompany = routeLlCompany;
    this.routeLlEndTime = routeLlEndTime;
    this.routeLlMaintianer = routeLlMaintianer;
    this.routeLlStartTime = routeLlStartTime;
    this.routeLlState = routeLlState;
    this.routeTvCompany = routeTvCompany;
    this.routeTvEndTime = routeTvEndTime;
    this.routeTvMaintianer = routeTvMaintianer;
    this.routeTvStartTime = routeTvStartTime;
    this.routeTvState = routeTvState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that the parent only contributes layout parameters.
    // attachToParent then decides whether addView is called, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // block, id names that view. For example, a layout missing route_tv_state has its ten earlier
    // lookups succeed, then breaks with id equal to R.id.route_tv_state.
    missingId: {
      id = R.id.route_ll_company;
      LinearLayoutCompat routeLlCompany = rootView.findViewById(id);
      if (routeLlCompany == null) {
        break missingId;
      }

      id = R.id.route_ll_end_time;
      LinearLayoutCompat routeLlEndTime = rootView.findViewById(id);
      if (routeLlEndTime == null) {
        break missingId;
      }

      id = R.id.route_ll_maintianer;
      LinearLayoutCompat routeLlMaintianer = rootView.findViewById(id);
      if (routeLlMaintianer == null) {
        break missingId;
      }

      id = R.id.route_ll_start_time;
      LinearLayoutCompat routeLlStartTime = rootView.findViewById(id);
      if (routeLlStartTime == null) {
        break missingId;
      }

      id = R.id.route_ll_state;
      LinearLayoutCompat routeLlState = rootView.findViewById(id);
      if (routeLlState == null) {
        break missingId;
      }

      id = R.id.route_tv_company;
      AppCompatTextView routeTvCompany = rootView.findViewById(id);
      if (routeTvCompany == null) {
        break missingId;
      }

      id = R.id.route_tv_end_time;
      AppCompatTextView routeTvEndTime = rootView.findViewById(id);
      if (routeTvEndTime == null) {
        break missingId;
      }

      id = R.id.route_tv_maintianer;
      AppCompatTextView routeTvMaintianer = rootView.findViewById(id);
      if (routeTvMaintianer == null) {
        break missingId;
      }

      id = R.id.route_tv_start_time;
      AppCompatTextView routeTvStartTime = rootView.findViewById(id);
      if (routeTvStartTime == null) {
        break missingId;
      }

      id = R.id.route_tv_state;
      AppCompatTextView routeTvState = rootView.findViewById(id);
      if (routeTvState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is checked last, and only the view it finds is handed to ToolbarBinding.bind,
      // so its children are looked up under that view rather than the whole tree.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The parameters are positional, and most of them share a type. The argument order must
      // follow the constructor exactly, or rows and text views would be assigned to the wrong
      // fields without any compile error.
      return new ActivityRouteSearchBinding((ConstraintLayout) rootView, routeLlCompany,
          routeLlEndTime, routeLlMaintianer, routeLlStartTime, routeLlState, routeTvCompany,
          routeTvEndTime, routeTvMaintianer, routeTvStartTime, routeTvState, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the failed int ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
