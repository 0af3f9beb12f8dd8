/*
 * Gson turns a travel path reply into an ordered List of DataBean points. The coordinates are
 * primitive doubles, while speed, direction, trust level and time stay strings, so only the
 * coordinates reach a caller as numbers.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the travel path lookups; Data is the list of recorded points in server order.
 */
public class GetTravelPathBean {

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

        /**
         * Primitive double: a missing or JSON null value leaves 0.0, so a point without
         * coordinates reads as latitude 0, longitude 0 instead of failing. Text that is not a
         * number makes Gson throw JsonSyntaxException.
         */
        @SerializedName("OrginLat")
        private double orginLat;
        @SerializedName("OrginLng")
        private double orginLng;
        /**
         * Speed, Direction and TrustedLevel are kept as the reply's text, and no unit or range is
         * checked here.
         */
        @SerializedName("Speed")
        private String speed;
        @SerializedName("Direction")
        private String direction;
        @SerializedName("TrustedLevel")
        private String trustedLevel;
        /**
         * UpdateDate is not parsed to a date; it stays in whatever text format the server sends,
         * so ordering points by it means parsing or comparing strings.
         */
        @SerializedName("UpdateDate")
        private String updateDate;

        public double getOrginLat() {
            return orginLat;
        }

        public void setOrginLat(double orginLat) {
            this.orginLat = orginLat;
        }

        public double getOrginLng() {
            return orginLng;
        }

        public void setOrginLng(double orginLng) {
            this.orginLng = orginLng;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getTrustedLevel() {
            return trustedLevel;
        }

        public void setTrustedLevel(String trustedLevel) {
            this.trustedLevel = trustedLevel;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
