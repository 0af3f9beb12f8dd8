/*
 * Binds the adapter_faul_report_travel layout: a LinearLayoutCompat and two AppCompatTextView
 * views under a ConstraintLayout root. inflate builds the view tree and hands it to bind, which
 * finds the three views by id and returns a binding holding them, or throws if one is absent.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class AdapterFaulReportTravelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as LinearLayoutCompat, so the travel_ll_track view must be that class or a
     * subclass; findViewById's result is cast on assignment.
     */
    @NonNull
    public final LinearLayoutCompat travelLlTrack;

    @NonNull
    public final AppCompatTextView travelTrack;

    @NonNull
    public final AppCompatTextView travelTrackName;

    private AdapterFaulReportTravelBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull LinearLayoutCompat travelLlTrack,
                                           @NonNull AppCompatTextView travelTrack,
                                           @NonNull AppCompatTextView travelTrackName) {
        this.rootView = rootView;
        this.travelLlTrack = travelLlTrack;
        this.travelTrack = travelTrack;
        this.travelTrackName = travelTrackName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFaulReportTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFaulReportTravelBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens after inflation so bind
        // gets the layout root, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_faul_report_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFaulReportTravelBinding bind(@NonNull View rootView) {
        // Checked in the order travel_ll_track, travel_track, travel_track_name; when several are
        // absent, the exception names the first of these.
        int id;
        missingId: {
            id = R.id.travel_ll_track;
            LinearLayoutCompat travelLlTrack = rootView.findViewById(id);
            if (travelLlTrack == null) {
                break missingId;
            }

            id = R.id.travel_track;
            AppCompatTextView travelTrack = rootView.findViewById(id);
            if (travelTrack == null) {
                break missingId;
            }

            id = R.id.travel_track_name;
            AppCompatTextView travelTrackName = rootView.findViewById(id);
            if (travelTrackName == null) {
                break missingId;
            }

            return new AdapterFaulReportTravelBinding((ConstraintLayout) rootView, travelLlTrack,
                    travelTrack, travelTrackName);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
