/*
 * Gives callers typed, non-null references to the views of R.layout.activity_fault_report_search.
 * Both inflate methods build the view tree and hand its root to bind. bind looks up eighteen
 * children by id, wraps the toolbar child in a ToolbarBinding, and only then calls the private
 * constructor to store them. A lookup miss makes bind throw at once, so no instance ever holds a
 * null view. Every field is final and set once, and getRoot returns the ConstraintLayout that bind
 * was given.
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

public final class ActivityFaultReportSearchBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; only getRoot hands it out,
   * and it returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight LinearLayoutCompat fields from here to searchLlType are all required, and bind fails
   * if the id of any one of them is absent.
   */
  @NonNull
  public final LinearLayoutCompat searchLlCompany;

  @NonNull
  public final LinearLayoutCompat searchLlCountry;

  @NonNull
  public final LinearLayoutCompat searchLlEndTime;

  @NonNull
  public final LinearLayoutCompat searchLlName;

  @NonNull
  public final LinearLayoutCompat searchLlStartTime;

  @NonNull
  public final LinearLayoutCompat searchLlState;

  @NonNull
  public final LinearLayoutCompat searchLlStation;

  @NonNull
  public final LinearLayoutCompat searchLlType;

  @NonNull
  public final AppCompatTextView searchTvCompany;

  @NonNull
  public final AppCompatTextView searchTvCountry;

  @NonNull
  public final AppCompatTextView searchTvEndTime;

  /**
   * It is typed as AppCompatEditText although it shares the searchTv prefix with the text views,
   * so bind needs an editable view under R.id.search_tv_name.
   */
  @NonNull
  public final AppCompatEditText searchTvName;

  @NonNull
  public final AppCompatTextView searchTvStartTime;

  @NonNull
  public final AppCompatTextView searchTvState;

  @NonNull
  public final AppCompatTextView searchTvStation;

  @NonNull
  public final AppCompatTextView searchTvType;

  /**
   * It is a plain View, so bind accepts a view of any class under R.id.search_view.
   */
  @NonNull
  public final View searchView;

  /**
   * This holds the nested binding that bind builds from the view found under R.id.toolbar, not the
   * toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor stores its arguments and checks nothing. It is private so that instances come
   * only from bind, after every lookup has succeeded.
   */
  private ActivityFaultReportSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat searchLlCompany, @NonNull LinearLayoutCompat searchLlCountry,
      @NonNull LinearLayoutCompat searchLlEndTime, @NonNull LinearLayoutCompat searchLlName,
      @NonNull LinearLayoutCompat searchLlStartTime, @NonNull LinearLayoutCompat searchLlState,
      @NonNull LinearLayoutCompat searchLlStation, @NonNull LinearLayoutCompat searchLlType,
      @NonNull AppCompatTextView searchTvCompany, @NonNull AppCompatTextView searchTvCountry,
      @NonNull AppCompatTextView searchTvEndTime, @NonNull AppCompatEditText searchTvName,
      @NonNull AppCompatTextView searchTvStartTime, @NonNull AppCompatTextView searchTvState,
      @NonNull AppCompatTextView searchTvStation, @NonNull AppCompatTextView searchTvType,
      @NonNull View searchView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.searchLlCompany = searchLlCompany;
    this.searchLlCountry = searchLlCountry;
    this.searchLlEndTime = searchLlEndTime;
    this.searchLlName = searchLlName;
    this.searchLlStartTime = searchLlStartTime;
    this.searchLlState = searchLlState;
    this.searchLlStation = searchLlStation;
    this.searchLlType = searchLlType;
    this.searchTvCompany = searchTvCompany;
    this.searchTvCountry = searchTvCountry;
    this.searchTvEndTime = searchTvEndTime;
    this.searchTvName = searchTvName;
    this.searchTvStartTime = searchTvStartTime;
    this.searchTvState = searchTvState;
    this.searchTvStation = searchTvStation;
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
  public static ActivityFaultReportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and the caller must place it, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root and
    // the attaching is done by hand below. When attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_fault_report_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so its result does not depend on whether root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each miss breaks out of this labeled block with id still holding the id that failed. The
    // success path returns from inside the block, so the lines after it run only on a miss.
    missingId: {
      id = R.id.search_ll_company;
      // Assigning to a typed local casts the result, so a view of another class under this id
      // raises ClassCastException rather than giving null. The same holds for every lookup below.
      LinearLayoutCompat searchLlCompany = rootView.findViewById(id);
      if (searchLlCompany == null) {
        break missingId;
      }

      id = R.id.search_ll_country;
      LinearLayoutCompat searchLlCountry = rootView.findViewById(id);
      if (searchLlCountry == null) {
        break missingId;
      }

      id = R.id.search_ll_end_time;
      LinearLayoutCompat searchLlEndTime = rootView.findViewById(id);
      if (searchLlEndTime == null) {
        break missingId;
      }

      id = R.id.search_ll_name;
      LinearLayoutCompat searchLlName = rootView.findViewById(id);
      if (searchLlName == null) {
        break missingId;
      }

      id = R.id.search_ll_start_time;
      LinearLayoutCompat searchLlStartTime = rootView.findViewById(id);
      if (searchLlStartTime == null) {
        break missingId;
      }

      id = R.id.search_ll_state;
      LinearLayoutCompat searchLlState = rootView.findViewById(id);
      if (searchLlState == null) {
        break missingId;
      }

      id = R.id.search_ll_station;
      LinearLayoutCompat searchLlStation = rootView.findViewById(id);
      if (searchLlStation == null) {
        break missingId;
      }

      id = R.id.search_ll_type;
      LinearLayoutCompat searchLlType = rootView.findViewById(id);
      if (searchLlType == null) {
        break missingId;
      }

      id = R.id.search_tv_company;
      AppCompatTextView searchTvCompany = rootView.findViewById(id);
      if (searchTvCompany == null) {
        break missingId;
      }

      id = R.id.search_tv_country;
      AppCompatTextView searchTvCountry = rootView.findViewById(id);
      if (searchTvCountry == null) {
        break missingId;
      }

      id = R.id.search_tv_end_time;
      AppCompatTextView searchTvEndTime = rootView.findViewById(id);
      if (searchTvEndTime == null) {
        break missingId;
      }

      id = R.id.search_tv_name;
      AppCompatEditText searchTvName = rootView.findViewById(id);
      if (searchTvName == null) {
        break missingId;
      }

      id = R.id.search_tv_start_time;
      AppCompatTextView searchTvStartTime = rootView.findViewById(id);
      if (searchTvStartTime == null) {
        break missingId;
      }

      id = R.id.search_tv_state;
      AppCompatTextView searchTvState = rootView.findViewById(id);
      if (searchTvState == null) {
        break missingId;
      }

      id = R.id.search_tv_station;
      AppCompatTextView searchTvStation = rootView.findViewById(id);
      if (searchTvStation == null) {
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
      // It is fetched as a plain View because only ToolbarBinding.bind uses it, and any exception
      // that call throws passes straight out of this method.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityFaultReportSearchBinding((ConstraintLayout) rootView, searchLlCompany,
          searchLlCountry, searchLlEndTime, searchLlName, searchLlStartTime, searchLlState,
          searchLlStation, searchLlType, searchTvCompany, searchTvCountry, searchTvEndTime,
          searchTvName, searchTvStartTime, searchTvState, searchTvStation, searchTvType,
          searchView, binding_toolbar);
    }
    // Example: if search_ll_company and search_ll_country are found but search_ll_end_time is not,
    // id still holds R.id.search_ll_end_time here. The remaining fifteen lookups never ran, and
    // getResourceName yields that id's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
