/*
 * Gson decodes a paged list of travel segments: the outer status fields, a PageDataBean page under
 * Data, and rows that carry all fields of GetTheDataByTravelBean.DataBean plus an id, an operator
 * and a check status.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged response of the travel segment list: rows at getData().getData().
 */
public class TravelSegmentBean {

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
     * Fixes PageDataBean's T to DataListBean so Gson builds typed rows; the page's Total and its
     * own status fields come from the parent.
     */
    public static class DataBean extends PageDataBean<DataBean.DataListBean> {

        /**
         * Shares the field set of GetTheDataByTravelBean.DataBean, which RepairOrderTravelBean's
         * detail also extends, so list rows and detail objects expose the same getters.
         */
        public static class DataListBean extends GetTheDataByTravelBean.DataBean {

            /**
             * Id comes back as a string and stays null when the row has no Id key.
             */
            @SerializedName("Id")
            private String id;
            @SerializedName("Operator")
            private String operator;
            /**
             * The status and its Str form arrive as two independent keys; nothing here derives one
             * from the other.
             */
            @SerializedName("TravelCheckStatus")
            private String travelCheckStatus;
            @SerializedName("TravelCheckStatusStr")
            private String travelCheckStatusStr;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getTravelCheckStatus() {
                return travelCheckStatus;
            }

            public void setTravelCheckStatus(String travelCheckStatus) {
                this.travelCheckStatus = travelCheckStatus;
            }

            public String getTravelCheckStatusStr() {
                return travelCheckStatusStr;
            }

            public void setTravelCheckStatusStr(String travelCheckStatusStr) {
                this.travelCheckStatusStr = travelCheckStatusStr;
            }
        }
    }
}
