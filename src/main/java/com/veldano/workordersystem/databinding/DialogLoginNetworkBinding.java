/*
 * Inflates the dialog_login_network layout and gives typed access to its LinearLayout root and
 * eleven child views: buttons, an IPEditText, a port EditText, containers and labels. The inflate
 * overloads both end in bind, which looks up each child by ID in a fixed order. It returns a
 * binding only when all are found, and otherwise throws a NullPointerException naming the first
 * missing ID. Unlike a binding that stores its root as a child field, this one keeps the root only
 * in the private rootView field exposed by getRoot.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.customview.IPEditText;

/**
 * All fields are final and set once from bind's checked lookups, so a caller holding an instance
 * can use any of them without null checks.
 */
public final class DialogLoginNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnDismiss;

  /**
   * Typed as the custom IPEditText. bind's lookup therefore fails with ClassCastException if the
   * view under et_network is another EditText type.
   */
  @NonNull
  public final IPEditText etNetwork;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final RelativeLayout itemStringBg;

  @NonNull
  public final ConstraintLayout llControl;

  @NonNull
  public final RelativeLayout rlNetwork;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which rejects any missing
   * child before calling it.
   */
  private DialogLoginNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView btnDismiss, @NonNull IPEditText etNetwork,
      @NonNull EditText etPort, @NonNull RelativeLayout itemStringBg,
      @NonNull ConstraintLayout llControl, @NonNull RelativeLayout rlNetwork,
      @NonNull TextView tvNetwork, @NonNull TextView tvPort, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.etNetwork = etNetwork;
    this.etPort = etPort;
    this.itemStringBg = itemStringBg;
    this.llControl = llControl;
    this.rlNetwork = rlNetwork;
    this.tvNetwork = tvNetwork;
    this.tvPort = tvPort;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML root's layout parameters are not applied against a container.
   * Callers that show this view in a dialog or add it later must set them themselves.
   */
  @NonNull
  public static DialogLoginNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only informs the root's layout
    // parameters here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_login_network, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws. The single-argument
    // overload passes false and so never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNetworkBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break, the code below the block can
    // report which view was missing.
    int id;
    missingId: {
      // Unlike the other bindings, the root is not cast before the lookups. A root that is not a
      // LinearLayout is only caught by the cast in the return statement, after every child was
      // found.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ImageView btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.et_network;
      IPEditText etNetwork = rootView.findViewById(id);
      if (etNetwork == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = rootView.findViewById(id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.item_string_bg;
      RelativeLayout itemStringBg = rootView.findViewById(id);
      if (itemStringBg == null) {
        break missingId;
      }

      id = R.id.ll_control;
      ConstraintLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.rl_network;
      RelativeLayout rlNetwork = rootView.findViewById(id);
      if (rlNetwork == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = rootView.findViewById(id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = rootView.findViewById(id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast to LinearLayout here throws
      // ClassCastException if the layout's root has a different type.
      return new DialogLoginNetworkBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnDismiss, etNetwork, etPort, itemStringBg, llControl, rlNetwork, tvNetwork, tvPort,
          txtTitle);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the message. That
    // conversion throws a resource-not-found exception if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
