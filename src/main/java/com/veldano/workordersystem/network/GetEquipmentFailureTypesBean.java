/*
 * Gson decodes a lookup response whose Data is a plain array, each element an Id string paired
 * with an EquipmentFailureType string, beside the usual Success, ErrorCode and Msg.
 */
package com.veldano.workordersystem.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the equipment failure type lookup; Data is a list of id/name pairs.
 */
public class GetEquipmentFailureTypesBean {

    /**
     * The list sits directly under Data with no page object or Total, unlike the
     * PageDataBean-based list beans; it is null when Data is absent.
     */
    @SerializedName("Data")
    private List<DataBean> data;
    /**
     * Boxed, so an absent Success key leaves null.
     */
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

    /**
     * One array element; both values are strings as sent, and nothing here checks them.
     */
    public static class DataBean {

        @SerializedName("Id")
        private String id;
        @SerializedName("EquipmentFailureType")
        private String equipmentFailureType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEquipmentFailureType() {
            return equipmentFailureType;
        }

        public void setEquipmentFailureType(String equipmentFailureType) {
            this.equipmentFailureType = equipmentFailureType;
        }
    }
}
