// Stand-in for the XPopupExt library (not served by any registry): a small working replacement written for this project.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/** Bottom sheet with one NumberPicker per field of the mode (year, month, day, hour, minute, second) and 取消 / 确定. */
public class TimePickerPopup extends BottomPopupView {
    /** Each mode shows the first (ordinal + 1) of year, month, day, hour, minute, second. */
    public enum Mode { Y, YM, YMD, YMDH, YMDHM, YMDHMS }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private Mode mode = Mode.YMD;
    private Calendar defaultDate = Calendar.getInstance();
    private TimePickerListener timePickerListener;
    private NumberPicker[] pickers;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar defaultDate) {
        this.defaultDate = defaultDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancelView = barButton("取消", Color.GRAY);
        cancelView.setOnClickListener(v -> dismiss());
        TextView confirmView = barButton("确定", Color.parseColor("#1E88E5"));
        confirmView.setGravity(Gravity.END);
        confirmView.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(selectedDate(), v);
            }
            dismiss();
        });
        bar.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout columns = new LinearLayout(getContext());
        columns.setGravity(Gravity.CENTER_HORIZONTAL);
        int[] minimum = {1900, 1, 1, 0, 0, 0};
        int[] maximum = {2100, 12, 31, 23, 59, 59};
        pickers = new NumberPicker[mode.ordinal() + 1];
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker picker = new NumberPicker(getContext());
            picker.setMinValue(minimum[i]);
            picker.setMaxValue(maximum[i]);
            picker.setValue(defaultDate.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
                updateDayRange();
                if (timePickerListener != null) {
                    timePickerListener.onTimeChanged(selectedDate());
                }
            });
            pickers[i] = picker;
            columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        updateDayRange();
        root.addView(columns);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView barButton(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setPadding(dpToPx(16), dpToPx(12), dpToPx(16), dpToPx(12));
        return view;
    }

    private void updateDayRange() {
        if (pickers.length > 2) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
            pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    /** The picked fields; fields the mode leaves out are at their start (day 1, 00:00:00). */
    private Date selectedDate() {
        int[] values = {defaultDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        for (int i = 0; i < pickers.length; i++) {
            values[i] = pickers[i].getValue();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }
}
