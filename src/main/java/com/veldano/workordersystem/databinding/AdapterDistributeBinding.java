/*
 * Gives typed, non-null access to the views of the adapter_distribute layout: seven
 * AppCompatTextView fields and one plain View, held with the ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each view by id in a
 * fixed order and either returns a filled binding or throws a NullPointerException naming the
 * first id it could not find. The fields are final and set once, so a binding keeps pointing at
 * the tree it was made from.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class AdapterDistributeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each AppCompatTextView field receives findViewById's result through a cast on assignment, so
     * a view of another class under its id raises ClassCastException during bind rather than being
     * stored.
     */
    @NonNull
    public final AppCompatTextView distributeTvCompany;

    @NonNull
    public final AppCompatTextView distributeTvDelete;

    @NonNull
    public final AppCompatTextView distributeTvModify;

    @NonNull
    public final AppCompatTextView distributeTvTime;

    @NonNull
    public final AppCompatTextView distributeTvTimeName;

    @NonNull
    public final AppCompatTextView distributeTvType;

    @NonNull
    public final AppCompatTextView distributeTvTypeName;

    /**
     * Typed as plain View, so any widget carrying the distribute_view id passes this lookup.
     */
    @NonNull
    public final View distributeView;

    /**
     * Only bind calls this, and only after all eight lookups returned non-null, so no field here
     * is ever null.
     */
    private AdapterDistributeBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView distributeTvCompany,
                                     @NonNull AppCompatTextView distributeTvDelete,
                                     @NonNull AppCompatTextView distributeTvModify,
                                     @NonNull AppCompatTextView distributeTvTime,
                                     @NonNull AppCompatTextView distributeTvTimeName,
                                     @NonNull AppCompatTextView distributeTvType,
                                     @NonNull AppCompatTextView distributeTvTypeName,
                                     @NonNull View distributeView) {
        this.rootView = rootView;
        this.distributeTvCompany = distributeTvCompany;
        this.distributeTvDelete = distributeTvDelete;
        this.distributeTvModify = distributeTvModify;
        this.distributeTvTime = distributeTvTime;
        this.distributeTvTimeName = distributeTvTimeName;
        this.distributeTvType = distributeTvType;
        this.distributeTvTypeName = distributeTvTypeName;
        this.distributeView = distributeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDistributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no LayoutParams from a container and stays
        // detached; the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDistributeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets LayoutInflater build LayoutParams
        // for that parent while still returning the layout's own root, which bind needs;
        // attachToParent true then requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_distribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDistributeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a failing check breaks out while it still holds
        // that id, so the message below names exactly the first absent view in the order
        // distribute_tv_company through distribute_view.
        int id;
        // This labeled block is left only by the return at its end or by a break on a null lookup,
        // so no partial binding is ever produced.
        missingId: {
            id = R.id.distribute_tv_company;
            AppCompatTextView distributeTvCompany = rootView.findViewById(id);
            if (distributeTvCompany == null) {
                break missingId;
            }

            id = R.id.distribute_tv_delete;
            AppCompatTextView distributeTvDelete = rootView.findViewById(id);
            if (distributeTvDelete == null) {
                break missingId;
            }

            id = R.id.distribute_tv_modify;
            AppCompatTextView distributeTvModify = rootView.findViewById(id);
            if (distributeTvModify == null) {
                break missingId;
            }

            id = R.id.distribute_tv_time;
            AppCompatTextView distributeTvTime = rootView.findViewById(id);
            if (distributeTvTime == null) {
                break missingId;
            }

            id = R.id.distribute_tv_time_name;
            AppCompatTextView distributeTvTimeName = rootView.findViewById(id);
            if (distributeTvTimeName == null) {
                break missingId;
            }

            id = R.id.distribute_tv_type;
            AppCompatTextView distributeTvType = rootView.findViewById(id);
            if (distributeTvType == null) {
                break missingId;
            }

            id = R.id.distribute_tv_type_name;
            AppCompatTextView distributeTvTypeName = rootView.findViewById(id);
            if (distributeTvTypeName == null) {
                break missingId;
            }

            id = R.id.distribute_view;
            View distributeView = rootView.findViewById(id);
            if (distributeView == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups, so a tree with every id but a root of
            // another class fails here with ClassCastException instead of the missing-view
            // exception.
            return new AdapterDistributeBinding((ConstraintLayout) rootView, distributeTvCompany,
                    distributeTvDelete, distributeTvModify, distributeTvTime, distributeTvTimeName,
                    distributeTvType, distributeTvTypeName, distributeView);
        }
        // getResourceName returns "package:type/entry", e.g.
        // "com.veldano.workordersystem:id/distribute_tv_delete".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
