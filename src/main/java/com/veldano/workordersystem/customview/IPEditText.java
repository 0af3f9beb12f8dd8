package com.veldano.workordersystem.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.veldano.workordersystem.databinding.IptextBinding;

/**
 * The four octet fields of an IP address (layout iptext: edit1..edit4).
 */
public class IPEditText extends LinearLayout {

    public IPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        IptextBinding.inflate(android.view.LayoutInflater.from(context), this);
    }
}
