/*
 * Binds the popup_tips_bottom layout: a root ConstraintLayout and fourteen descendant
 * AppCompatTextViews, each found by id. Both inflate overloads inflate the layout without
 * attaching it during inflation, optionally add it to the parent, and pass the root to bind. bind
 * performs the fourteen lookups in a fixed order and builds the instance only when all succeed.
 * Otherwise it throws a NullPointerException naming the first id it could not find. After that,
 * every public field is non-null and refers to a view inside the tree returned by getRoot.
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

public final class PopupTipsBottomBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, non-null once construction succeeds, because bind stops at the
   * first lookup that returns null.
   */
  @NonNull
  public final AppCompatTextView content3;

  @NonNull
  public final AppCompatTextView content4;

  @NonNull
  public final AppCompatTextView content5;

  @NonNull
  public final AppCompatTextView tipsAgree;

  @NonNull
  public final AppCompatTextView tipsContent1;

  @NonNull
  public final AppCompatTextView tipsContent2;

  @NonNull
  public final AppCompatTextView tipsDisagree;

  @NonNull
  public final AppCompatTextView tipsName1;

  @NonNull
  public final AppCompatTextView tipsName2;

  @NonNull
  public final AppCompatTextView tipsName3;

  @NonNull
  public final AppCompatTextView tipsName4;

  @NonNull
  public final AppCompatTextView tipsName5;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatTextView tipsTitle;

  /**
   * Private, so a caller cannot build an instance with missing views; bind is the only route.
   */
  private PopupTipsBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content3, @NonNull AppCompatTextView content4,
      @NonNull AppCompatTextView content5, @NonNull AppCompatTextView tipsAgree,
      @NonNull AppCompatTextView tipsContent1, @NonNull AppCompatTextView tipsContent2,
      @NonNull AppCompatTextView tipsDisagree, @NonNull AppCompatTextView tipsName1,
      @NonNull AppCompatTextView tipsName2, @NonNull AppCompatTextView tipsName3,
      @NonNull AppCompatTextView tipsName4, @NonNull AppCompatTextView tipsName5,
      @NonNull AppCompatTextView tipsText, @NonNull AppCompatTextView tipsTitle) {
    this.rootView = rootView;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.tipsAgree = tipsAgree;
    this.tipsContent1 = tipsContent1;
    this.tipsContent2 = tipsContent2;
    this.tipsDisagree = tipsDisagree;
    this.tipsName1 = tipsName1;
    this.tipsName2 = tipsName2;
    this.tipsName3 = tipsName3;
    this.tipsName4 = tipsName4;
    this.tipsName5 = tipsName5;
    this.tipsText = tipsText;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for the root. The
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, happens in the next step
    // so that bind receives the layout root.
    View root = inflater.inflate(R.layout.popup_tips_bottom, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipsBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, content3 first and tips_title last. That order decides which
      // id is reported when several are missing.
      id = R.id.content3;
      AppCompatTextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      AppCompatTextView content4 = rootView.findViewById(id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      AppCompatTextView content5 = rootView.findViewById(id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.tips_agree;
      AppCompatTextView tipsAgree = rootView.findViewById(id);
      if (tipsAgree == null) {
        break missingId;
      }

      id = R.id.tips_content1;
      AppCompatTextView tipsContent1 = rootView.findViewById(id);
      if (tipsContent1 == null) {
        break missingId;
      }

      id = R.id.tips_content2;
      AppCompatTextView tipsContent2 = rootView.findViewById(id);
      if (tipsContent2 == null) {
        break missingId;
      }

      id = R.id.tips_disagree;
      AppCompatTextView tipsDisagree = rootView.findViewById(id);
      if (tipsDisagree == null) {
        break missingId;
      }

      id = R.id.tips_name1;
      AppCompatTextView tipsName1 = rootView.findViewById(id);
      if (tipsName1 == null) {
        break missingId;
      }

      id = R.id.tips_name2;
      AppCompatTextView tipsName2 = rootView.findViewById(id);
      if (tipsName2 == null) {
        break missingId;
      }

      id = R.id.tips_name3;
      AppCompatTextView tipsName3 = rootView.findViewById(id);
      if (tipsName3 == null) {
        break missingId;
      }

      id = R.id.tips_name4;
      AppCompatTextView tipsName4 = rootView.findViewById(id);
      if (tipsName4 == null) {
        break missingId;
      }

      id = R.id.tips_name5;
      AppCompatTextView tipsName5 = rootView.findViewById(id);
      if (tipsName5 == null) {
        break missingId;
      }

      id = R.id.tips_text;
      AppCompatTextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tips_title;
      AppCompatTextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a ConstraintLayout. Otherwise it throws
      // ClassCastException even though all fourteen children were found.
      return new PopupTipsBottomBinding((ConstraintLayout) rootView, content3, content4, content5,
          tipsAgree, tipsContent1, tipsContent2, tipsDisagree, tipsName1, tipsName2, tipsName3,
          tipsName4, tipsName5, tipsText, tipsTitle);
    }
    // Example: a layout lacking tips_name2 and tips_text reports only tips_name2, because the
    // ninth lookup breaks out before the thirteenth runs.
    String missingId = rootView.getResources().getResourceName(id);
    // Each failure names one id, so after one missing view is added the next run may report
    // another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
