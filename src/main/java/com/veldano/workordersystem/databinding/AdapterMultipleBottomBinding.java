/*
 * Holds the three child views of the adapter_multiple_bottom layout: an XPopup CheckView, the
 * LinearLayoutCompat row and its TextView label. bind checks them by id in that order and stops at
 * the first one not found, reporting its resource name in a NullPointerException. Both inflate
 * overloads end in bind, so the same check applies to freshly created and reused views.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.lxj.xpopup.widget.CheckView;

public final class AdapterMultipleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final TextView tvText;

  private AdapterMultipleBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckView checkView, @NonNull LinearLayoutCompat llItem, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.llItem = llItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMultipleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMultipleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_multiple_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMultipleBottomBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.check_view;
      // The generic return of findViewById is cast to the declared type at this line. A view with
      // this id but of another class therefore fails here with ClassCastException, not with the
      // missing-id message.
      CheckView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayoutCompat llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast only at this point, after all three ids were found.
      return new AdapterMultipleBottomBinding((ConstraintLayout) rootView, checkView, llItem,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
