/*
 * Inflates the alarm location screen and binds its controls: a button, two check boxes, two text
 * inputs, an interval container and two text views, all under a LinearLayout root. Both inflate
 * overloads hand the inflated tree to bind. bind finds every view by id in declaration order and
 * builds the binding only when all eight are present. This screen has no toolbar, so there is no
 * nested binding. A missing view ends the lookup, and its resource name goes into the thrown
 * exception.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityAlarmLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLocation;

  @NonNull
  public final CheckBox cbGpsFirst;

  @NonNull
  public final CheckBox cbNeedAddress;

  @NonNull
  public final EditText etAlarm;

  @NonNull
  public final EditText etInterval;

  @NonNull
  public final LinearLayout layoutInterval;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResult;

  private ActivityAlarmLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btLocation,
      @NonNull CheckBox cbGpsFirst, @NonNull CheckBox cbNeedAddress, @NonNull EditText etAlarm,
      @NonNull EditText etInterval, @NonNull LinearLayout layoutInterval, @NonNull TextView tvInfo,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btLocation = btLocation;
    this.cbGpsFirst = cbGpsFirst;
    this.cbNeedAddress = cbNeedAddress;
    this.etAlarm = etAlarm;
    this.etInterval = etInterval;
    this.layoutInterval = layoutInterval;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach step, so the returned root has no parent
    // and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, if asked for, is done by addView
    // below. A true attachToParent with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.activity_alarm_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it holds the id that failed. Because checks
      // run in order, if both et_alarm and tv_result are absent only et_alarm is reported.
      id = R.id.bt_location;
      Button btLocation = rootView.findViewById(id);
      if (btLocation == null) {
        break missingId;
      }

      id = R.id.cb_gpsFirst;
      CheckBox cbGpsFirst = rootView.findViewById(id);
      if (cbGpsFirst == null) {
        break missingId;
      }

      id = R.id.cb_needAddress;
      CheckBox cbNeedAddress = rootView.findViewById(id);
      if (cbNeedAddress == null) {
        break missingId;
      }

      id = R.id.et_alarm;
      EditText etAlarm = rootView.findViewById(id);
      if (etAlarm == null) {
        break missingId;
      }

      id = R.id.et_interval;
      EditText etInterval = rootView.findViewById(id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.layout_interval;
      LinearLayout layoutInterval = rootView.findViewById(id);
      if (layoutInterval == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; it is the same view that getRoot
      // later returns.
      return new ActivityAlarmLocationBinding((LinearLayout) rootView, btLocation, cbGpsFirst,
          cbNeedAddress, etAlarm, etInterval, layoutInterval, tvInfo, tvResult);
    }
    // The message ends with the full resource name, for example one ending in ":id/et_interval"
    // when that input is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
