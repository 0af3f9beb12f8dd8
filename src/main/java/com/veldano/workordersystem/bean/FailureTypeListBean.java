/*
 * Gson reads a paged failure type reply: Data becomes DataBean, whose PageDataBean base holds
 * DataBean1 rows, each a full FailureTypeDetailBean.DataBean plus Id.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged response of the equipment failure type list: rows at getData().getData().
 */
public class FailureTypeListBean {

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
     * Rows are typed DataBean1 through the type argument, which Gson resolves from this generic
     * superclass when it builds the row list.
     */
    public static class DataBean extends PageDataBean<DataBean.DataBean1> {

        /** A row: the detail's fields and its Id. */
        public static class DataBean1 extends FailureTypeDetailBean.DataBean {

            /**
             * Only rows have Id; code typed as FailureTypeDetailBean.DataBean must cast to
             * DataBean1 to read it.
             */
            @SerializedName("Id")
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
