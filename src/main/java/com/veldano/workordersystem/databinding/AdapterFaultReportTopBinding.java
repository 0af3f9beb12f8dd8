/*
 * Binds the adapter_fault_report_top layout, pairing an AppCompatImageView and an
 * AppCompatTextView with the ConstraintLayout root. inflate builds the tree and calls bind, which
 * finds both views by id and returns the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class AdapterFaultReportTopBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The image view's lookup comes first, so when both views are absent the message names
     * fault_report_top_img.
     */
    @NonNull
    public final AppCompatImageView faultReportTopImg;

    @NonNull
    public final AppCompatTextView faultReportTopText;

    private AdapterFaultReportTopBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView faultReportTopImg,
                                         @NonNull AppCompatTextView faultReportTopText) {
        this.rootView = rootView;
        this.faultReportTopImg = faultReportTopImg;
        this.faultReportTopText = faultReportTopText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFaultReportTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFaultReportTopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent supplies only LayoutParams; attaching happens afterwards by hand so bind
        // receives the layout root, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_fault_report_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFaultReportTopBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup so the exception below can name it after a break.
        int id;
        missingId: {
            id = R.id.fault_report_top_img;
            AppCompatImageView faultReportTopImg = rootView.findViewById(id);
            if (faultReportTopImg == null) {
                break missingId;
            }

            id = R.id.fault_report_top_text;
            AppCompatTextView faultReportTopText = rootView.findViewById(id);
            if (faultReportTopText == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, so a root of another class raises
            // ClassCastException instead of the missing-view exception.
            return new AdapterFaultReportTopBinding((ConstraintLayout) rootView, faultReportTopImg,
                    faultReportTopText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
