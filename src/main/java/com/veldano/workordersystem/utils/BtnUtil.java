/*
 * Holds the permission names that buttons are gated on and shows or hides a view by whether a
 * joined permission string contains one.
 */
package com.veldano.workordersystem.utils;

import android.view.View;

/**
 * Button permissions: the menu entry's permission values are joined with "," and searched for these names.
 */
public class BtnUtil {
    public static final String ADD = "Add";
    public static final String EDIT = "Edit";
    public static final String DELETE = "Delete";
    public static final String CHECK = "Audit";
    public static final String DISTRIBUTE = "Distribute";
    public static final String ORDER_TAKING = "Take";
    public static final String ADD_DELAY_INFO = "DelayApply";
    public static final String CHECK_DELAY_INFO = "DelayApprove";
    public static final String RESULT = "Result";
    public static final String OFFER = "Offer";
    public static final String CHECK_REPAIR_INFO = "Review";
    public static final String BY_TRAVEL = "Travel";

    public static void setVisibleByPermission(String permissionValues, String permission, View view) {
        // A plain substring test: "Edit" is also found inside any longer value that contains it,
        // and a missing name hides the view with GONE, freeing its space.
        view.setVisibility(permissionValues.contains(permission) ? View.VISIBLE : View.GONE);
    }
}
