/*
 * Gson fills this class from a deferral detail reply by the @SerializedName keys, and the Data
 * object becomes the nested DataBean. All of the nested values are kept as strings, and no field
 * is checked or converted, so a missing key simply leaves that field null.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the deferral application detail; Data is one object.
 */
public class DelayInfoDetailBean {

    /**
     * Null when the reply carries no Data key; check it before reading the nested getters.
     */
    @SerializedName("Data")
    private DataBean data;
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("Msg")
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        @SerializedName("RepairOrderCode")
        private String repairOrderCode;
        /**
         * Days arrive as text; arithmetic on them needs parsing, and Integer.parseInt throws
         * NumberFormatException for null, empty or non-integer values such as "3.5".
         */
        @SerializedName("DeferralDays")
        private String deferralDays;
        @SerializedName("DeferralReason")
        private String deferralReason;

        public String getRepairOrderCode() {
            return repairOrderCode;
        }

        public void setRepairOrderCode(String repairOrderCode) {
            this.repairOrderCode = repairOrderCode;
        }

        public String getDeferralDays() {
            return deferralDays;
        }

        public void setDeferralDays(String deferralDays) {
            this.deferralDays = deferralDays;
        }

        public String getDeferralReason() {
            return deferralReason;
        }

        public void setDeferralReason(String deferralReason) {
            this.deferralReason = deferralReason;
        }
    }
}
