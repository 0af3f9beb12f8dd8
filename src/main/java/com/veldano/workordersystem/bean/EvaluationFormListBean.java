/*
 * Gson reads a paged monthly evaluation reply: Data becomes DataBean, whose PageDataBean base
 * holds DataListBean rows. The row class stands alone rather than extending a detail bean, so its
 * five fields are the whole row shape.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged response of the monthly evaluation statistics: rows at getData().getData().
 */
public class EvaluationFormListBean {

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

    public static class DataBean extends PageDataBean<DataBean.DataListBean> {

        /**
         * Carries no Id or code, only text, so nothing in a row identifies a record beyond
         * WaterCompanyName and Name.
         */
        public static class DataListBean {

            @SerializedName("WaterCompanyName")
            private String waterCompanyName;
            @SerializedName("Name")
            private String name;
            /**
             * Append, Deduct and Score are stored separately as strings, and the class computes
             * nothing from them; a caller adding them must parse each, e.g. "2" and "1.5" with
             * Double.parseDouble.
             */
            @SerializedName("Append")
            private String append;
            @SerializedName("Deduct")
            private String deduct;
            /**
             * Gson stores a JSON number such as 98.5 here as the text "98.5", so the string is
             * whatever the reply held, not a rounded value.
             */
            @SerializedName("Score")
            private String score;

            public String getWaterCompanyName() {
                return waterCompanyName;
            }

            public void setWaterCompanyName(String waterCompanyName) {
                this.waterCompanyName = waterCompanyName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAppend() {
                return append;
            }

            public void setAppend(String append) {
                this.append = append;
            }

            public String getDeduct() {
                return deduct;
            }

            public void setDeduct(String deduct) {
                this.deduct = deduct;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
