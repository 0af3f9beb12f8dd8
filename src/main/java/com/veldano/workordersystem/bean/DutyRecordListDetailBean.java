/*
 * Holds the parsed JSON reply for one duty record. Gson maps the top-level keys Data, Success,
 * ErrorCode and Msg onto the outer fields, and fills the nested DataBean from the Data object.
 * Every getter and setter only reads or assigns a field, with no validation or conversion.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope for one duty record.
 */
public class DutyRecordListDetailBean {

    /**
     * The annotation, not the field name, fixes the JSON key, so renaming the field leaves the
     * wire format unchanged. Gson expects a JSON object here; a missing or null Data key leaves
     * this field null.
     */
    @SerializedName("Data")
    private DataBean data;
    /**
     * This is a boxed Boolean, so an absent Success key leaves it null. Unboxing it, as in if
     * (getSuccess()), would then throw a NullPointerException, so a branch on it needs a
     * null-tolerant test such as Boolean.TRUE.equals(getSuccess()).
     */
    @SerializedName("Success")
    private Boolean success;
    /**
     * Gson's String adapter also accepts a JSON number here and keeps its text, so 500 arrives as
     * "500".
     */
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("Msg")
    private String msg;

    /**
     * Returns the held DataBean itself, not a copy, so changes made through it show in this
     * envelope.
     */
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
     * The class is static, so Gson can build it through the implicit no-argument constructor
     * without an outer instance. Gson then sets the fields directly by reflection; the setters
     * play no part in parsing.
     */
    public static class DataBean {

        @SerializedName("CreateDate")
        private String createDate;
        @SerializedName("Description")
        private String description;
        @SerializedName("Id")
        private String id; //主键Id
        /**
         * Each flag and its matching Str key arrive as separate keys and are stored independently.
         * Nothing here derives one from the other, and the same holds for the other Str pairs
         * below.
         */
        @SerializedName("IsAppNormal")
        private String isAppNormal;
        @SerializedName("IsAppNormalStr")
        private String isAppNormalStr; //app是否正常
        @SerializedName("IsSupportWaterNormal")
        private String isSupportWaterNormal;
        @SerializedName("IsSupportWaterNormalStr")
        private String isSupportWaterNormalStr;
        @SerializedName("Remark")
        private String remark; //备注
        @SerializedName("MainTainStations")
        private String mainTainStations; //在维护站名
        @SerializedName("MainTainStationsStr")
        private String mainTainStationsStr; //在维护站名
        @SerializedName("OfflineStations")
        private String offlineStations;
        @SerializedName("OfflineStationsStr")
        private String offlineStationsStr;
        /**
         * Dates stay as the raw strings sent; nothing here parses them or applies a time zone.
         */
        @SerializedName("OperationDate")
        private String operationDate; //巡检时间
        @SerializedName("Operator")
        private String operator; //巡检人
        /**
         * Gson's String adapter rejects a JSON object or array under this key with a parse error
         * rather than flattening it to text.
         */
        @SerializedName("Params")
        private String params;
        @SerializedName("UpdateDate")
        private String updateDate; //更新时间
        @SerializedName("WaterCompanyCode")
        private String waterCompanyCode;
        @SerializedName("WaterCompanyName")
        private String waterCompanyName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWaterCompanyCode() {
            return waterCompanyCode;
        }

        public void setWaterCompanyCode(String waterCompanyCode) {
            this.waterCompanyCode = waterCompanyCode;
        }

        public String getWaterCompanyName() {
            return waterCompanyName;
        }

        public void setWaterCompanyName(String waterCompanyName) {
            this.waterCompanyName = waterCompanyName;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getIsSupportWaterNormal() {
            return isSupportWaterNormal;
        }

        public void setIsSupportWaterNormal(String isSupportWaterNormal) {
            this.isSupportWaterNormal = isSupportWaterNormal;
        }

        public String getIsAppNormal() {
            return isAppNormal;
        }

        public void setIsAppNormal(String isAppNormal) {
            this.isAppNormal = isAppNormal;
        }

        public String getMainTainStations() {
            return mainTainStations;
        }

        public void setMainTainStations(String mainTainStations) {
            this.mainTainStations = mainTainStations;
        }

        public String getOfflineStations() {
            return offlineStations;
        }

        public void setOfflineStations(String offlineStations) {
            this.offlineStations = offlineStations;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOperationDate() {
            return operationDate;
        }

        public void setOperationDate(String operationDate) {
            this.operationDate = operationDate;
        }

        public String getMainTainStationsStr() {
            return mainTainStationsStr;
        }

        public void setMainTainStationsStr(String mainTainStationsStr) {
            this.mainTainStationsStr = mainTainStationsStr;
        }

        public String getOfflineStationsStr() {
            return offlineStationsStr;
        }

        public void setOfflineStationsStr(String offlineStationsStr) {
            this.offlineStationsStr = offlineStationsStr;
        }

        public String getIsSupportWaterNormalStr() {
            return isSupportWaterNormalStr;
        }

        public void setIsSupportWaterNormalStr(String isSupportWaterNormalStr) {
            this.isSupportWaterNormalStr = isSupportWaterNormalStr;
        }

        public String getIsAppNormalStr() {
            return isAppNormalStr;
        }

        public void setIsAppNormalStr(String isAppNormalStr) {
            this.isAppNormalStr = isAppNormalStr;
        }
    }
}
