/*
 * Binds the adapter_home layout to a ConstraintLayout root holding an ImageView and a TextView,
 * both looked up by id in bind; inflate builds the tree and delegates to bind, and a missing view
 * ends the call with a NullPointerException.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class AdapterHomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared with the framework ImageView and TextView types, so AppCompatImageView or
     * AppCompatTextView widgets under these ids also pass, as both are subclasses.
     */
    @NonNull
    public final ImageView homeAdapterImg;

    @NonNull
    public final TextView homeAdapterText;

    private AdapterHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeAdapterImg,
                               @NonNull TextView homeAdapterText) {
        this.rootView = rootView;
        this.homeAdapterImg = homeAdapterImg;
        this.homeAdapterText = homeAdapterText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent-derived LayoutParams and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams; attachToParent true requires a non-null parent,
        // which receives the root after inflation.
        View root = inflater.inflate(R.layout.adapter_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.home_adapter_img;
            ImageView homeAdapterImg = rootView.findViewById(id);
            if (homeAdapterImg == null) {
                break missingId;
            }

            id = R.id.home_adapter_text;
            TextView homeAdapterText = rootView.findViewById(id);
            if (homeAdapterText == null) {
                break missingId;
            }

            // Reached only when both lookups are non-null; the cast requires the root itself to be
            // a ConstraintLayout.
            return new AdapterHomeBinding((ConstraintLayout) rootView, homeAdapterImg, homeAdapterText);
        }
        // Names the first missing view, e.g. "com.veldano.workordersystem:id/home_adapter_img" when
        // the image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
