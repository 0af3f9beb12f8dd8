/*
 * Gson decodes a paged village inspection list: the outer status fields, a PageDataBean page under
 * Data, and rows whose fields extend InspectionDetailBean.DataBean.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged response of the village inspection list: rows at getData().getData().
 */
public class VillageInspectionListBean {

    /**
     * Holds the page; the rows live in its inherited Data list.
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
     * With T fixed to DataListBean, Gson creates each element of the page's Data array as that
     * subclass, so every row carries both the detail fields and the four below.
     */
    public static class DataBean extends PageDataBean<DataBean.DataListBean> {

        /** A row: the detail's fields with its Id, operator and review state. */
        public static class DataListBean extends InspectionDetailBean.DataBean {

            /**
             * Id is a string and stays null when the row has no Id key.
             */
            @SerializedName("Id")
            private String id;
            /**
             * The operator arrives here under OperatorName, unlike the Operator key used by the
             * travel and repair rows.
             */
            @SerializedName("OperatorName")
            private String operatorName;
            /**
             * CheckStatStr and CheckStat are separate keys, each filled independently from the
             * response and both kept as strings.
             */
            @SerializedName("CheckStatStr")
            private String checkStatStr;
            @SerializedName("CheckStat")
            private String checkStat;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public String getCheckStatStr() {
                return checkStatStr;
            }

            public void setCheckStatStr(String checkStatStr) {
                this.checkStatStr = checkStatStr;
            }

            public String getCheckStat() {
                return checkStat;
            }

            public void setCheckStat(String checkStat) {
                this.checkStat = checkStat;
            }
        }
    }
}
