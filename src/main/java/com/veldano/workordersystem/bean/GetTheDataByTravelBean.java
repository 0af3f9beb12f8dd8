/*
 * Holds the parsed form of a JSON reply that wraps one object under Data in the usual Data,
 * Success, ErrorCode and Msg envelope. The inner DataBean keeps a small set of order fields, the
 * Maintianer values, a distance and a segment index. All of them are strings, reached only through
 * plain getters and setters.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

public class GetTheDataByTravelBean {


    @SerializedName("Data")
    private DataBean data;
    /**
     * Null when the key is missing, so callers compare with Boolean.TRUE.equals rather than
     * unboxing.
     */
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
     * Static, so Gson can build it without an outer instance. Every field is a String that stays
     * null when its key is absent.
     */
    public static class DataBean {

        @SerializedName("RepairOrderCode")
        private String repairOrderCode;
        @SerializedName("WC_CompanyName")
        private String wC_CompanyName;
        @SerializedName("StationName")
        private String stationName;
        @SerializedName("CountryName")
        private String countryName;
        @SerializedName("Maintianer")
        private String maintianer;
        @SerializedName("Description")
        private String description;
        @SerializedName("MaintianerRealName")
        private String maintianerRealName;
        /**
         * Bound to the key TotalKilloMeter exactly as written, which differs from TotalKilometre,
         * so a reply sending the other spelling leaves this field null. A number such as 8.4
         * arrives as the text "8.4".
         */
        @SerializedName("TotalKilloMeter")
        private String totalKilloMeter;
        /**
         * Read as text under SegmentIndex, so parse it before using it as an index, and expect
         * null when the key is absent.
         */
        @SerializedName("SegmentIndex")
        private String segmentIndex;

        public String getMaintianerRealName() {
            return maintianerRealName;
        }

        public void setMaintianerRealName(String maintianerRealName) {
            this.maintianerRealName = maintianerRealName;
        }

        public String getRepairOrderCode() {
            return repairOrderCode;
        }

        public void setRepairOrderCode(String repairOrderCode) {
            this.repairOrderCode = repairOrderCode;
        }

        public String getWC_CompanyName() {
            return wC_CompanyName;
        }

        public void setWC_CompanyName(String wC_CompanyName) {
            this.wC_CompanyName = wC_CompanyName;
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

        public String getMaintianer() {
            return maintianer;
        }

        public void setMaintianer(String maintianer) {
            this.maintianer = maintianer;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSegmentIndex() {
            return segmentIndex;
        }

        public void setSegmentIndex(String segmentIndex) {
            this.segmentIndex = segmentIndex;
        }

        public String getTotalKilloMeter() {
            return totalKilloMeter;
        }

        public void setTotalKilloMeter(String totalKilloMeter) {
            this.totalKilloMeter = totalKilloMeter;
        }
    }
}
