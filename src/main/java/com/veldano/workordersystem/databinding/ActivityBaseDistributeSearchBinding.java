/*
 * Binds the activity_base_distribute_search layout, holding a LinearLayoutCompat container, an
 * AppCompatTextView and a nested toolbar binding. inflate creates the tree and delegates to bind.
 * bind checks the three ids in order and either builds the instance or throws for the first one
 * absent.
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

public final class ActivityBaseDistributeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchRlCompany;

  @NonNull
  public final AppCompatTextView searchTvCompany;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseDistributeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat searchRlCompany, @NonNull AppCompatTextView searchTvCompany,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.searchRlCompany = searchRlCompany;
    this.searchTvCompany = searchTvCompany;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDistributeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is supplied, so nothing is attached and no container shapes the
    // root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDistributeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; if attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_base_distribute_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDistributeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break jumps over the return to the error path after this block.
    missingId: {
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

      id = R.id.toolbar;
      // Found as a plain View; ToolbarBinding.bind turns it into the binding stored in the toolbar
      // field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown once all lookups have passed.
      return new ActivityBaseDistributeSearchBinding((ConstraintLayout) rootView, searchRlCompany,
          searchTvCompany, binding_toolbar);
    }
    // A missing view surfaces as NullPointerException whose message names the id, for example
    // "com.veldano.workordersystem:id/search_tv_company".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
