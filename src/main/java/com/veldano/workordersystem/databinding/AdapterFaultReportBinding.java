/*
 * Binds the adapter_fault_report layout, whose view tree holds twenty-five AppCompatTextView
 * widgets and three plain Views under a ConstraintLayout root. inflate produces the tree and hands
 * it to bind. bind casts the root, runs twenty-eight id lookups in alphabetical id order from
 * fault_report_check_status to fault_report_view2, and passes the results to the private
 * constructor. The first lookup that returns null stops the chain and becomes a
 * NullPointerException naming that id, so a caller gets either a binding with every field set or
 * no binding. The root is stored twice, as rootView and as adapterItem.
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

public final class AdapterFaultReportBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object as adapterItem, because bind casts its argument
     * once for adapterItem and again for this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind takes the root view itself for this field, so it needs no
     * fault_report id and reading it gives the same object as getRoot.
     */
    @NonNull
    public final ConstraintLayout adapterItem;

    /**
     * Most text fields come in pairs whose ids differ only by a _name suffix, such as
     * fault_report_check_status and fault_report_check_status_name; each member of a pair is
     * looked up and checked on its own, so either one missing stops bind.
     */
    @NonNull
    public final AppCompatTextView faultReportCheckStatus;

    @NonNull
    public final AppCompatTextView faultReportCheckStatusName;

    @NonNull
    public final AppCompatTextView faultReportDate;

    @NonNull
    public final AppCompatTextView faultReportDateName;

    @NonNull
    public final AppCompatTextView faultReportMaintenance;

    @NonNull
    public final AppCompatTextView faultReportMaintenanceName;

    @NonNull
    public final AppCompatTextView faultReportSender;

    @NonNull
    public final AppCompatTextView faultReportSenderName;

    /**
     * fault_report_status and fault_report_check_status are separate ids with separate fields, and
     * both pairs must be present.
     */
    @NonNull
    public final AppCompatTextView faultReportStatus;

    @NonNull
    public final AppCompatTextView faultReportStatusName;

    @NonNull
    public final AppCompatTextView faultReportTime;

    @NonNull
    public final AppCompatTextView faultReportTimeName;

    /**
     * From here on the ids carry a tv_ segment and the earlier ones do not; field names mirror the
     * ids, so fault_report_tv_code maps to faultReportTvCode and fault_report_time to
     * faultReportTime.
     */
    @NonNull
    public final AppCompatTextView faultReportTvCode;

    @NonNull
    public final AppCompatTextView faultReportTvCodeName;

    @NonNull
    public final AppCompatTextView faultReportTvCompany;

    @NonNull
    public final AppCompatTextView faultReportTvCompanyName;

    @NonNull
    public final AppCompatTextView faultReportTvContent;

    @NonNull
    public final AppCompatTextView faultReportTvContentName;

    /**
     * The only text field without a _name partner; its lookup sits between
     * fault_report_tv_content_name and fault_report_tv_station in the chain.
     */
    @NonNull
    public final AppCompatTextView faultReportTvMore;

    @NonNull
    public final AppCompatTextView faultReportTvStation;

    @NonNull
    public final AppCompatTextView faultReportTvStationName;

    @NonNull
    public final AppCompatTextView faultReportTvType;

    @NonNull
    public final AppCompatTextView faultReportTvTypeName;

    @NonNull
    public final AppCompatTextView faultReportTvVillage;

    @NonNull
    public final AppCompatTextView faultReportTvVillageName;

    /**
     * The three View fields accept any widget class under their ids, unlike the text fields, whose
     * assignment casts findViewById's result to AppCompatTextView and throws ClassCastException
     * for another class.
     */
    @NonNull
    public final View faultReportView;

    @NonNull
    public final View faultReportView1;

    @NonNull
    public final View faultReportView2;

    /**
     * Takes thirty arguments in the same order bind passes them; since every parameter after
     * rootView is a ConstraintLayout, an AppCompatTextView or a View, swapping two of the same
     * type in a call would still compile and wire the wrong views to the fields.
     */
    private AdapterFaultReportBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout adapterItem,
                                      @NonNull AppCompatTextView faultReportCheckStatus,
                                      @NonNull AppCompatTextView faultReportCheckStatusName,
                                      @NonNull AppCompatTextView faultReportDate,
                                      @NonNull AppCompatTextView faultReportDateName,
                                      @NonNull AppCompatTextView faultReportMaintenance,
                                      @NonNull AppCompatTextView faultReportMaintenanceName,
                                      @NonNull AppCompatTextView faultReportSender,
                                      @NonNull AppCompatTextView faultReportSenderName,
                                      @NonNull AppCompatTextView faultReportStatus,
                                      @NonNull AppCompatTextView faultReportStatusName,
                                      @NonNull AppCompatTextView faultReportTime,
                                      @NonNull AppCompatTextView faultReportTimeName,
                                      @NonNull AppCompatTextView faultReportTvCode,
                                      @NonNull AppCompatTextView faultReportTvCodeName,
                                      @NonNull AppCompatTextView faultReportTvCompany,
                                      @NonNull AppCompatTextView faultReportTvCompanyName,
                                      @NonNull AppCompatTextView faultReportTvContent,
                                      @NonNull AppCompatTextView faultReportTvContentName,
                                      @NonNull AppCompatTextView faultReportTvMore,
                                      @NonNull AppCompatTextView faultReportTvStation,
                                      @NonNull AppCompatTextView faultReportTvStationName,
                                      @NonNull AppCompatTextView faultReportTvType,
                                      @NonNull AppCompatTextView faultReportTvTypeName,
                                      @NonNull AppCompatTextView faultReportTvVillage,
                                      @NonNull AppCompatTextView faultReportTvVillageName,
                                      @NonNull View faultReportView, @NonNull View faultReportView1,
                                      @NonNull View faultReportView2) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
        // rejected every null lookup first.
        this.rootView = rootView;
        this.adapterItem = adapterItem;
        this.faultReportCheckStatus = faultReportCheckStatus;
        this.faultReportCheckStatusName = faultReportCheckStatusName;
        this.faultReportDate = faultReportDate;
        this.faultReportDateName = faultReportDateName;
        this.faultReportMaintenance = faultReportMaintenance;
        this.faultReportMaintenanceName = faultReportMaintenanceName;
        this.faultReportSender = faultReportSender;
        this.faultReportSenderName = faultReportSenderName;
        this.faultReportStatus = faultReportStatus;
        this.faultReportStatusName = faultReportStatusName;
        this.faultReportTime = faultReportTime;
        this.faultReportTimeName = faultReportTimeName;
        this.faultReportTvCode = faultReportTvCode;
        this.faultReportTvCodeName = faultReportTvCodeName;
        this.faultReportTvCompany = faultReportTvCompany;
        this.faultReportTvCompanyName = faultReportTvCompanyName;
        this.faultReportTvContent = faultReportTvContent;
        this.faultReportTvContentName = faultReportTvContentName;
        this.faultReportTvMore = faultReportTvMore;
        this.faultReportTvStation = faultReportTvStation;
        this.faultReportTvStationName = faultReportTvStationName;
        this.faultReportTvType = faultReportTvType;
        this.faultReportTvTypeName = faultReportTvTypeName;
        this.faultReportTvVillage = faultReportTvVillage;
        this.faultReportTvVillageName = faultReportTvVillageName;
        this.faultReportView = faultReportView;
        this.faultReportView1 = faultReportView1;
        this.faultReportView2 = faultReportView2;
    }

    /**
     * Returns the ConstraintLayout type rather than plain View, so callers get the layout's own
     * class without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFaultReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived LayoutParams and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFaultReportBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies LayoutParams; with attachToRoot false the inflater returns the
        // layout's own root, which bind must receive, and attaching is done next by hand.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_fault_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFaultReportBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the lookup that failed; the
        // exception message depends on this order.
        int id;
        // Code after this block runs only when a break left it, that is, only on a failed lookup.
        missingId: {
            // Unlike the cast in the other bindings, this one runs first, so a root of another
            // class throws ClassCastException before any id is checked.
            ConstraintLayout adapterItem = (ConstraintLayout) rootView;

            // findViewById checks the root and then its descendants; if an id occurs more than
            // once, the first match found is kept and the rest are ignored.
            id = R.id.fault_report_check_status;
            AppCompatTextView faultReportCheckStatus = rootView.findViewById(id);
            if (faultReportCheckStatus == null) {
                break missingId;
            }

            id = R.id.fault_report_check_status_name;
            AppCompatTextView faultReportCheckStatusName = rootView.findViewById(id);
            if (faultReportCheckStatusName == null) {
                break missingId;
            }

            // Worked example: if fault_report_date and fault_report_tv_more are both absent, the
            // chain breaks here with id set to fault_report_date, and the later absence is never
            // reported.
            id = R.id.fault_report_date;
            AppCompatTextView faultReportDate = rootView.findViewById(id);
            if (faultReportDate == null) {
                break missingId;
            }

            id = R.id.fault_report_date_name;
            AppCompatTextView faultReportDateName = rootView.findViewById(id);
            if (faultReportDateName == null) {
                break missingId;
            }

            id = R.id.fault_report_maintenance;
            AppCompatTextView faultReportMaintenance = rootView.findViewById(id);
            if (faultReportMaintenance == null) {
                break missingId;
            }

            id = R.id.fault_report_maintenance_name;
            AppCompatTextView faultReportMaintenanceName = rootView.findViewById(id);
            if (faultReportMaintenanceName == null) {
                break missingId;
            }

            id = R.id.fault_report_sender;
            AppCompatTextView faultReportSender = rootView.findViewById(id);
            if (faultReportSender == null) {
                break missingId;
            }

            id = R.id.fault_report_sender_name;
            AppCompatTextView faultReportSenderName = rootView.findViewById(id);
            if (faultReportSenderName == null) {
                break missingId;
            }

            id = R.id.fault_report_status;
            AppCompatTextView faultReportStatus = rootView.findViewById(id);
            if (faultReportStatus == null) {
                break missingId;
            }

            id = R.id.fault_report_status_name;
            AppCompatTextView faultReportStatusName = rootView.findViewById(id);
            if (faultReportStatusName == null) {
                break missingId;
            }

            id = R.id.fault_report_time;
            AppCompatTextView faultReportTime = rootView.findViewById(id);
            if (faultReportTime == null) {
                break missingId;
            }

            id = R.id.fault_report_time_name;
            AppCompatTextView faultReportTimeName = rootView.findViewById(id);
            if (faultReportTimeName == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_code;
            AppCompatTextView faultReportTvCode = rootView.findViewById(id);
            if (faultReportTvCode == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_code_name;
            AppCompatTextView faultReportTvCodeName = rootView.findViewById(id);
            if (faultReportTvCodeName == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_company;
            AppCompatTextView faultReportTvCompany = rootView.findViewById(id);
            if (faultReportTvCompany == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_company_name;
            AppCompatTextView faultReportTvCompanyName = rootView.findViewById(id);
            if (faultReportTvCompanyName == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_content;
            AppCompatTextView faultReportTvContent = rootView.findViewById(id);
            if (faultReportTvContent == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_content_name;
            AppCompatTextView faultReportTvContentName = rootView.findViewById(id);
            if (faultReportTvContentName == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_more;
            AppCompatTextView faultReportTvMore = rootView.findViewById(id);
            if (faultReportTvMore == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_station;
            AppCompatTextView faultReportTvStation = rootView.findViewById(id);
            if (faultReportTvStation == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_station_name;
            AppCompatTextView faultReportTvStationName = rootView.findViewById(id);
            if (faultReportTvStationName == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_type;
            AppCompatTextView faultReportTvType = rootView.findViewById(id);
            if (faultReportTvType == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_type_name;
            AppCompatTextView faultReportTvTypeName = rootView.findViewById(id);
            if (faultReportTvTypeName == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_village;
            AppCompatTextView faultReportTvVillage = rootView.findViewById(id);
            if (faultReportTvVillage == null) {
                break missingId;
            }

            id = R.id.fault_report_tv_village_name;
            AppCompatTextView faultReportTvVillageName = rootView.findViewById(id);
            if (faultReportTvVillageName == null) {
                break missingId;
            }

            // The three View lookups close the chain, so a layout missing only fault_report_view1
            // passes all twenty-five text lookups and the first View lookup before failing.
            id = R.id.fault_report_view;
            View faultReportView = rootView.findViewById(id);
            if (faultReportView == null) {
                break missingId;
            }

            // faultReportView1 and faultReportView2 map to ids ending in view1 and view2, with the
            // digit appended directly and no underscore.
            id = R.id.fault_report_view1;
            View faultReportView1 = rootView.findViewById(id);
            if (faultReportView1 == null) {
                break missingId;
            }

            // Last lookup in the chain; when it succeeds, all twenty-eight ids were found.
            id = R.id.fault_report_view2;
            View faultReportView2 = rootView.findViewById(id);
            if (faultReportView2 == null) {
                break missingId;
            }

            // Every local is non-null here; casting rootView again gives the same object already
            // held in adapterItem.
            return new AdapterFaultReportBinding((ConstraintLayout) rootView, adapterItem,
                    faultReportCheckStatus, faultReportCheckStatusName, faultReportDate,
                    faultReportDateName, faultReportMaintenance, faultReportMaintenanceName,
                    faultReportSender, faultReportSenderName, faultReportStatus,
                    faultReportStatusName, faultReportTime, faultReportTimeName, faultReportTvCode,
                    faultReportTvCodeName, faultReportTvCompany, faultReportTvCompanyName,
                    faultReportTvContent, faultReportTvContentName, faultReportTvMore,
                    faultReportTvStation, faultReportTvStationName, faultReportTvType,
                    faultReportTvTypeName, faultReportTvVillage, faultReportTvVillageName,
                    faultReportView, faultReportView1, faultReportView2);
        }
        // getResourceName returns "package:type/entry", e.g.
        // "com.veldano.workordersystem:id/fault_report_tv_more". It throws
        // Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Reachable only through a break, so it fires at most once per bind call and names exactly
        // one id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
