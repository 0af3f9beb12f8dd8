/*
 * Gson reads a repair user reply into a List of DataBean entries, each a RealName and Account
 * string keyed by @SerializedName. GetUserDirectorBean extends this class without additions, so
 * the same parsing serves director replies.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the repair user lookup; Data is a list of users.
 */
public class GetRepairUserByCurrentBean {

    /**
     * Null rather than empty when the reply lacks Data; the entries keep the server's order.
     */
    @SerializedName("Data")
    private List<DataBean> data;
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("Msg")
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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

        @SerializedName("RealName")
        private String realName;
        /**
         * Account and RealName are independent strings; the class neither requires nor checks
         * either, so an entry may have a null Account.
         */
        @SerializedName("Account")
        private String account;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
