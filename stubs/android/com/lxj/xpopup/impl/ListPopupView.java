// Stand-in for the XPopup library (not served by any registry): a small working replacement written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A list of texts shown at the bottom of the screen, or next to popupInfo.atView when one is set. */
public class ListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public ListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        int textColor = popupInfo.isDarkTheme ? Color.WHITE : Color.parseColor("#333333");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(popupInfo.isDarkTheme ? Color.parseColor("#333333") : Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(textColor);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(dpToPx(16), dpToPx(14), dpToPx(16), dpToPx(14));
            root.addView(titleView);
        }
        LinearLayout items = new LinearLayout(getContext());
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextSize(16);
            item.setTextColor(textColor);
            item.setGravity(popupInfo.atView == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
            item.setPadding(dpToPx(16), dpToPx(12), dpToPx(16), dpToPx(12));
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            items.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(items);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams params, DisplayMetrics metrics) {
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (popupInfo.atView == null) {
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.y = popupInfo.offsetY;
            return;
        }
        // Attached: below the view when it sits in the upper half of the screen, else above it;
        // aligned with whichever of its edges is nearer the screen's middle.
        int[] location = new int[2];
        popupInfo.atView.getLocationOnScreen(location);
        params.width = getPopupWidth() > 0 ? getPopupWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
        boolean below = location[1] + popupInfo.atView.getHeight() / 2 < metrics.heightPixels / 2;
        boolean leftSide = location[0] + popupInfo.atView.getWidth() / 2 < metrics.widthPixels / 2;
        params.gravity = (below ? Gravity.TOP : Gravity.BOTTOM) | (leftSide ? Gravity.START : Gravity.END);
        params.x = leftSide ? location[0] : metrics.widthPixels - location[0] - popupInfo.atView.getWidth();
        params.y = (below ? location[1] + popupInfo.atView.getHeight() : metrics.heightPixels - location[1]) + popupInfo.offsetY;
    }
}
