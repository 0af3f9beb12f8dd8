/*
 * A generic page envelope that Gson fills from an inner Data object, where the page's own status
 * fields sit beside the total and the row list; subclasses fix T to their row type.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Data of every paged list (the GetDataList calls): its own Success/ErrorCode/Msg, the Total and the page's rows under "Data".
 */
public class PageDataBean<T> {

    @SerializedName("Success")
    private Boolean success;
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("Msg")
    private String msg;
    /**
     * Total is kept as the string the server sends; nothing here parses it.
     */
    @SerializedName("Total")
    private String total;
    /**
     * Gson can build rows of the right type only when a subclass fixes T, as the DataBean classes
     * of the list beans do.
     */
    @SerializedName("Data")
    private List<T> data;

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
