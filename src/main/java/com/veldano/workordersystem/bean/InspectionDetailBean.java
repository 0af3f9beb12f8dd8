/*
 * Gson fills this class from a village inspection detail reply by the @SerializedName keys, and
 * Data becomes one DataBean. Its nine fields are all strings: three location names, two dates, the
 * content text and three photo paths, none of them converted or validated here.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the village inspection detail; Data is one object, photo paths are relative to the base URL.
 */
public class InspectionDetailBean {

    /**
     * Null when the reply has no Data key, so every nested getter must be reached through a null
     * check.
     */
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

        /**
         * Company, station and country arrive as names only, with no codes, so this detail cannot
         * be matched to other records by these fields.
         */
        @SerializedName("WaterCompanyName")
        private String waterCompanyName;
        @SerializedName("StationName")
        private String stationName;
        @SerializedName("CountryName")
        private String countryName;
        /**
         * FindDate and ProcessingDate stay text in the server's format. They are not parsed or
         * compared, so nothing here ensures that processing comes after finding.
         */
        @SerializedName("FindDate")
        private String findDate;
        @SerializedName("ProcessingDate")
        private String processingDate;
        @SerializedName("Content")
        private String content;
        /**
         * The three photos sit in fixed slots rather than a list, and each slot is independent.
         * Any of them may be null or empty while a later one is set, so a caller must test each
         * before building a URL from it.
         */
        @SerializedName("Photo1Path")
        private String photo1Path;
        @SerializedName("Photo2Path")
        private String photo2Path;
        @SerializedName("Photo3Path")
        private String photo3Path;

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

        public String getPhoto1Path() {
            return photo1Path;
        }

        public void setPhoto1Path(String photo1Path) {
            this.photo1Path = photo1Path;
        }

        public String getPhoto2Path() {
            return photo2Path;
        }

        public void setPhoto2Path(String photo2Path) {
            this.photo2Path = photo2Path;
        }

        public String getPhoto3Path() {
            return photo3Path;
        }

        public void setPhoto3Path(String photo3Path) {
            this.photo3Path = photo3Path;
        }
    }
}
