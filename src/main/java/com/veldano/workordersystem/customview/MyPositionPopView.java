/*
 * An XPopup position-anchored popup whose content comes from the popup_position layout, with no
 * behavior of its own.
 */
package com.veldano.workordersystem.customview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.veldano.workordersystem.R;
import com.lxj.xpopup.core.PositionPopupView;

public class MyPositionPopView extends PositionPopupView {

    public MyPositionPopView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_position;
    }
}
