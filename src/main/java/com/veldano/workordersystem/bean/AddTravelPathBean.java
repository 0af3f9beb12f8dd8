/*
 * Gson maps an AddTravelPath reply onto this class by the @SerializedName keys, not the Java field
 * names. Renaming a field is harmless, but a key string that no longer matches leaves its field
 * null without any error. The Data object lands in the nested DataBean.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of AddTravelPath: Data holds the open travel's repair order code and segment index.
 */
public class AddTravelPathBean {

    @SerializedName("Data")
    private DataBean data;
    /**
     * Boxed Boolean: a reply with no Success key leaves it null, and unboxing null into a boolean
     * throws NullPointerException.
     */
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
         * Held as the raw string; turning it into a number, e.g. with Integer.parseInt, throws
         * NumberFormatException on null or non-numeric text.
         */
        @SerializedName("MaxIndex")
        private String maxIndex;

        public String getRepairOrderCode() {
            return repairOrderCode;
        }

        public void setRepairOrderCode(String repairOrderCode) {
            this.repairOrderCode = repairOrderCode;
        }

        public String getMaxIndex() {
            return maxIndex;
        }

        public void setMaxIndex(String maxIndex) {
            this.maxIndex = maxIndex;
        }
    }
}
