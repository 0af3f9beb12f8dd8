/*
 * Inflates the change_theme_item layout and binds its RelativeLayout root together with an image
 * view, a text view and a Button. The two inflate overloads delegate to bind. bind checks the
 * three children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ChangeThemeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it into both fields.
   */
  @NonNull
  public final RelativeLayout themeItemRl;

  @NonNull
  public final AppCompatImageView themeIv;

  @NonNull
  public final AppCompatTextView themeNameTv;

  @NonNull
  public final Button themeSelectTv;

  private ChangeThemeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout themeItemRl, @NonNull AppCompatImageView themeIv,
      @NonNull AppCompatTextView themeNameTv, @NonNull Button themeSelectTv) {
    this.rootView = rootView;
    this.themeItemRl = themeItemRl;
    this.themeIv = themeIv;
    this.themeNameTv = themeNameTv;
    this.themeSelectTv = themeSelectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching is done explicitly
    // afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.change_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeThemeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a non-RelativeLayout root fails with ClassCastException
      // before any ID is checked.
      RelativeLayout themeItemRl = (RelativeLayout) rootView;

      id = R.id.theme_iv;
      AppCompatImageView themeIv = rootView.findViewById(id);
      if (themeIv == null) {
        break missingId;
      }

      id = R.id.theme_name_tv;
      AppCompatTextView themeNameTv = rootView.findViewById(id);
      if (themeNameTv == null) {
        break missingId;
      }

      // findViewById infers its type from the assignment, so a view with this ID that is not a
      // Button throws ClassCastException here rather than reaching the null check.
      id = R.id.theme_select_tv;
      Button themeSelectTv = rootView.findViewById(id);
      if (themeSelectTv == null) {
        break missingId;
      }

      return new ChangeThemeItemBinding((RelativeLayout) rootView, themeItemRl, themeIv,
          themeNameTv, themeSelectTv);
    }
    // Uses the ID from the last attempted lookup, which is the one that returned null, and turns
    // it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
