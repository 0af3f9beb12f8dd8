package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged response of the device price list: rows at getData().getData().
 */
public class DevicePriceListBean {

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

    public static class DataBean {

        @SerializedName("Success")
        private Boolean success;
        @SerializedName("ErrorCode")
        private String errorCode;
        @SerializedName("Msg")
        private String msg;
        @SerializedName("Total")
        private String total;
        @SerializedName("Data")
        private List<ListDataBean> data;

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

        public List<ListDataBean> getData() {
            return data;
        }

        public void setData(List<ListDataBean> data) {
            this.data = data;
        }

        public static class ListDataBean {

            @SerializedName("Id")
            private String id;
            @SerializedName("DeviceName")
            private String deviceName;
            @SerializedName("DeviceModel")
            private String deviceModel;
            @SerializedName("Brand")
            private String brand;
            @SerializedName("Price")
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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
}
