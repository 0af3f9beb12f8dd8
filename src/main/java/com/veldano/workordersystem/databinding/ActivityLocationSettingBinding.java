/*
 * Binds the location settings layout: three LinearLayoutCompat rows, an editable interval field,
 * two SwitchCompat toggles and the toolbar. inflate inflates the layout and passes its root to
 * bind. bind finds each view by id in field order, wraps the toolbar in its own binding, and
 * builds the instance only when all seven are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityLocationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llLocationInterval;

  @NonNull
  public final LinearLayoutCompat llMileage;

  @NonNull
  public final LinearLayoutCompat llSpeed;

  /**
   * Text input for the interval. The binding only exposes the view; reading or converting its text
   * is left to the caller.
   */
  @NonNull
  public final AppCompatEditText locationInterval;

  /**
   * mileage and speed share the SwitchCompat type and sit side by side in the constructor, so
   * their argument order in bind must stay aligned.
   */
  @NonNull
  public final SwitchCompat mileage;

  @NonNull
  public final SwitchCompat speed;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLocationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llLocationInterval, @NonNull LinearLayoutCompat llMileage,
      @NonNull LinearLayoutCompat llSpeed, @NonNull AppCompatEditText locationInterval,
      @NonNull SwitchCompat mileage, @NonNull SwitchCompat speed, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llLocationInterval = llLocationInterval;
    this.llMileage = llMileage;
    this.llSpeed = llSpeed;
    this.locationInterval = locationInterval;
    this.mileage = mileage;
    this.speed = speed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks here with id set. The throw after the block reports it, and the
    // constructor is never called.
    missingId: {
      id = R.id.ll_location_interval;
      LinearLayoutCompat llLocationInterval = rootView.findViewById(id);
      if (llLocationInterval == null) {
        break missingId;
      }

      id = R.id.ll_mileage;
      LinearLayoutCompat llMileage = rootView.findViewById(id);
      if (llMileage == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayoutCompat llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.location_interval;
      AppCompatEditText locationInterval = rootView.findViewById(id);
      if (locationInterval == null) {
        break missingId;
      }

      // The element with this id must be a SwitchCompat, or the assignment's cast throws
      // ClassCastException instead of the missing-view error.
      id = R.id.mileage;
      SwitchCompat mileage = rootView.findViewById(id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.speed;
      SwitchCompat speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView must be a ConstraintLayout for the cast to succeed.
      return new ActivityLocationSettingBinding((ConstraintLayout) rootView, llLocationInterval,
          llMileage, llSpeed, locationInterval, mileage, speed, binding_toolbar);
    }
    // Turns the failed id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
