/*
 * Gson decodes a two-level envelope: the outer Success, ErrorCode and Msg, then under Data a
 * PageDataBean page whose own Data array becomes DataListBean rows.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged response of the repair order parameter setting list: rows (key "Data") at getData().getDataList().
 */
public class RepairOrderListBean {

    /**
     * Holds the page object, not the rows; the rows are one level deeper.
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
     * Inherits the page's Success, ErrorCode, Msg, Total and row list from PageDataBean, with T
     * fixed to DataListBean so Gson knows the row type.
     */
    public static class DataBean extends PageDataBean<DataBean.DataListBean> {

        /**
         * Returns the same list reference as getData(), which is null if the page had no Data
         * array; it only renames the access.
         */
        public List<DataListBean> getDataList() {
            return getData();
        }

        /**
         * One row of the list, with every field kept as the string sent by the server.
         */
        public static class DataListBean {

            @SerializedName("Id")
            private String id;
            @SerializedName("WaterCompanyName")
            private String waterCompanyName;
            @SerializedName("Operator")
            private String operator;
            /**
             * SendDateLength is the only duration on a row; the detail bean carries the second
             * one.
             */
            @SerializedName("SendDateLength")
            private String sendDateLength;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWaterCompanyName() {
                return waterCompanyName;
            }

            public void setWaterCompanyName(String waterCompanyName) {
                this.waterCompanyName = waterCompanyName;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getSendDateLength() {
                return sendDateLength;
            }

            public void setSendDateLength(String sendDateLength) {
                this.sendDateLength = sendDateLength;
            }
        }
    }
}
