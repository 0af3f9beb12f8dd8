/*
 * Gson fills this class from a device price detail reply by the @SerializedName keys. Its nested
 * DataBean is also the base of DevicePriceListBean's row type, so one set of device fields serves
 * both the detail reply and the list reply.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the device price detail; Data is one object.
 */
public class DevicePriceDetailBean {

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
     * Any field added here also appears on every list row. Its key must not be "Id", which the row
     * subclass already uses, because Gson throws when a class and its superclass declare the same
     * serialized name.
     */
    public static class DataBean {

        @SerializedName("DeviceName")
        private String deviceName;
        @SerializedName("DeviceModel")
        private String deviceModel;
        @SerializedName("Brand")
        private String brand;
        /**
         * Price stays the server's text, so "12.50" keeps its trailing zero, which a double would
         * drop.
         */
        @SerializedName("Price")
        private String price;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
