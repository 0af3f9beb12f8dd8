/*
 * Gson reads a write call's reply into these four fields by their @SerializedName keys; because
 * Data is typed Object, any valid JSON value at that key parses without error.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of every write call; only Success and Msg are read, Data may be any JSON value.
 */
public class CommonResponseBean {

    /**
     * Gson builds maps, lists, strings, booleans and Double values here, so a JSON 5 comes back as
     * 5.0.
     */
    @SerializedName("Data")
    private Object data;
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("Msg")
    private String msg;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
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
}
