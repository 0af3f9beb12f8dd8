package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged response of the village inspection list: rows at getData().getData().
 */
public class VillageInspectionListBean {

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

        public static class DataListBean {

            @SerializedName("Id")
            private String id;
            @SerializedName("WaterCompanyName")
            private String waterCompanyName;
            @SerializedName("StationName")
            private String stationName;
            @SerializedName("CountryName")
            private String countryName;
            @SerializedName("FindDate")
            private String findDate;
            @SerializedName("ProcessingDate")
            private String processingDate;
            @SerializedName("Content")
            private String content;
            @SerializedName("OperatorName")
            private String operatorName;
            @SerializedName("CheckStatStr")
            private String checkStatStr;
            @SerializedName("CheckStat")
            private String checkStat;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWaterCompanyName() {
                return waterCompanyName;
            }

            public void setWaterCompanyName(String waterCompanyName) {
                this.waterCompanyName = waterCompanyName;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getFindDate() {
                return findDate;
            }

            public void setFindDate(String findDate) {
                this.findDate = findDate;
            }

            public String getProcessingDate() {
                return processingDate;
            }

            public void setProcessingDate(String processingDate) {
                this.processingDate = processingDate;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public String getCheckStatStr() {
                return checkStatStr;
            }

            public void setCheckStatStr(String checkStatStr) {
                this.checkStatStr = checkStatStr;
            }

            public String getCheckStat() {
                return checkStat;
            }

            public void setCheckStat(String checkStat) {
                this.checkStat = checkStat;
            }
        }
    }
}
