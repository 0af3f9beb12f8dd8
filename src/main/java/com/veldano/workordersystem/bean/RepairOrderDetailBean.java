/*
 * Gson maps the detail response into the usual Success, ErrorCode and Msg plus one nested object,
 * DataBean, which holds a water company's code and name and two duration values, all kept as
 * strings.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the repair order parameter setting detail (dispatch and review time limits); Data is one object.
 */
public class RepairOrderDetailBean {

    /**
     * Null when the response has no Data key.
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

    /**
     * Maps the single object under Data; unlike the paged list beans, it is not a list.
     */
    public static class DataBean {

        @SerializedName("WaterCompanyCode")
        private String waterCompanyCode;
        @SerializedName("WaterCompanyName")
        private String waterCompanyName;
        /**
         * Both length values are stored as the raw strings sent; parsing them is left to callers.
         */
        @SerializedName("SendDateLength")
        private String sendDateLength;
        /**
         * Gson matches the JSON key exactly as written in the annotation, so this string and the
         * server's key must stay identical for the field to be filled.
         */
        @SerializedName("PriviewByDateLenggth")
        private String priviewByDateLenggth;

        public String getWaterCompanyCode() {
            return waterCompanyCode;
        }

        public void setWaterCompanyCode(String waterCompanyCode) {
            this.waterCompanyCode = waterCompanyCode;
        }

        public String getWaterCompanyName() {
            return waterCompanyName;
        }

        public void setWaterCompanyName(String waterCompanyName) {
            this.waterCompanyName = waterCompanyName;
        }

        public String getSendDateLength() {
            return sendDateLength;
        }

        public void setSendDateLength(String sendDateLength) {
            this.sendDateLength = sendDateLength;
        }

        public String getPriviewByDateLenggth() {
            return priviewByDateLenggth;
        }

        public void setPriviewByDateLenggth(String priviewByDateLenggth) {
            this.priviewByDateLenggth = priviewByDateLenggth;
        }
    }
}
