/*
 * Gives typed access to the activity_operation_record_search layout. inflate builds the tree, and
 * bind resolves three LinearLayoutCompat rows, three AppCompatTextView fields, a plain View and
 * the toolbar include, in that order. It throws on the first one not found. The toolbar is held as
 * a nested ToolbarBinding.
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

public final class ActivityOperationRecordSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchRlCompany;

  @NonNull
  public final LinearLayoutCompat searchRlEndTime;

  @NonNull
  public final LinearLayoutCompat searchRlStartTime;

  @NonNull
  public final AppCompatTextView searchTvCompany;

  @NonNull
  public final AppCompatTextView searchTvEndTime;

  @NonNull
  public final AppCompatTextView searchTvStartTime;

  /**
   * Declared as plain View, so an element of any type with R.id.search_view satisfies the lookup,
   * and callers must cast to reach type-specific methods.
   */
  @NonNull
  public final View searchView;

  /**
   * Nested binding of the include, not the included root view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameters of the same type sit side by side and are passed positionally from bind, so
   * swapping two would compile but mix up rows or texts.
   */
  private ActivityOperationRecordSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat searchRlCompany, @NonNull LinearLayoutCompat searchRlEndTime,
      @NonNull LinearLayoutCompat searchRlStartTime, @NonNull AppCompatTextView searchTvCompany,
      @NonNull AppCompatTextView searchTvEndTime, @NonNull AppCompatTextView searchTvStartTime,
      @NonNull View searchView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.searchRlCompany = searchRlCompany;
    this.searchRlEndTime = searchRlEndTime;
    this.searchRlStartTime = searchRlStartTime;
    this.searchTvCompany = searchTvCompany;
    this.searchTvEndTime = searchTvEndTime;
    this.searchTvStartTime = searchTvStartTime;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operation_record_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationRecordSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go rows first, then texts, then search_view and the toolbar. For example, with
      // both search_tv_company and toolbar missing, the message names search_tv_company.
      id = R.id.search_rl_company;
      LinearLayoutCompat searchRlCompany = rootView.findViewById(id);
      if (searchRlCompany == null) {
        break missingId;
      }

      id = R.id.search_rl_end_time;
      LinearLayoutCompat searchRlEndTime = rootView.findViewById(id);
      if (searchRlEndTime == null) {
        break missingId;
      }

      id = R.id.search_rl_start_time;
      LinearLayoutCompat searchRlStartTime = rootView.findViewById(id);
      if (searchRlStartTime == null) {
        break missingId;
      }

      id = R.id.search_tv_company;
      AppCompatTextView searchTvCompany = rootView.findViewById(id);
      if (searchTvCompany == null) {
        break missingId;
      }

      id = R.id.search_tv_end_time;
      AppCompatTextView searchTvEndTime = rootView.findViewById(id);
      if (searchTvEndTime == null) {
        break missingId;
      }

      id = R.id.search_tv_start_time;
      AppCompatTextView searchTvStartTime = rootView.findViewById(id);
      if (searchTvStartTime == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Any View subtype is accepted here because the local is typed View, so only a missing id
      // can fail this step.
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once all eight ids, toolbar included, were found; anything it throws reaches the
      // caller unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casts the root to ConstraintLayout; a different root element type throws
      // ClassCastException at this point.
      return new ActivityOperationRecordSearchBinding((ConstraintLayout) rootView, searchRlCompany,
          searchRlEndTime, searchRlStartTime, searchTvCompany, searchTvEndTime, searchTvStartTime,
          searchView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
