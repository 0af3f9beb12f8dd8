/*
 * Holds the parsed form of a JSON reply whose Data is an array. Gson fills the same Data, Success,
 * ErrorCode and Msg envelope and turns each array element into one DataBean describing a station.
 * Apart from the checked flag, which a caller can flip with setChecked, every field mirrors a key
 * of the reply through a plain getter and setter. Callers null-check Success and the list before
 * use, since nothing here does so.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStationListByWCCodeBean {


    /**
     * A list rather than a single object, so the reply must carry a JSON array or null under Data.
     * Null stays null, an empty array yields an empty list, and element order follows the reply.
     */
    @SerializedName("Data")
    private List<DataBean> data;
    /**
     * Null when the key is missing, so unboxing it directly would throw;
     * Boolean.TRUE.equals(getSuccess()) reads the missing case as false.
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
     * Static, so each array element can be built without an outer instance. The fields mix
     * wrappers, primitives and strings, and that choice decides what a missing key turns into.
     */
    public static class DataBean {

        /**
         * Bound to the key ID. The field is named iD and exposed as getID and setID, but Gson
         * matches through the annotation, so those names do not affect parsing.
         */
        @SerializedName("ID")
        private String iD;
        @SerializedName("StationCode")
        private String stationCode;
        @SerializedName("StationName")
        private String stationName;
        @SerializedName("StationFullName")
        private String stationFullName;
        @SerializedName("LeaderName")
        private String leaderName;
        @SerializedName("Phone")
        private String phone;
        @SerializedName("Address")
        private String address;
        /**
         * A Double wrapper, so a missing or null key leaves null rather than 0.0. Callers must
         * null-check before unboxing, and a value of 0.0 here did come from the reply.
         */
        @SerializedName("Pool1Deep")
        private Double pool1Deep;
        @SerializedName("Pool2Deep")
        private Double pool2Deep;
        /**
         * Counts are text here even though pool depths are numbers, so a JSON number such as 120
         * arrives as "120" and needs parsing before arithmetic.
         */
        @SerializedName("PersonNum")
        private String personNum;
        @SerializedName("FamilyNum")
        private String familyNum;
        @SerializedName("WaterIntakingStyle")
        private String waterIntakingStyle;
        @SerializedName("OneInstallCapacity")
        private String oneInstallCapacity;
        @SerializedName("TwoInstallCapacity")
        private String twoInstallCapacity;
        @SerializedName("BuildTime")
        private String buildTime;
        /**
         * The annotation must equal the reply's key exactly, so CommucationStyle and EntableState
         * are kept in the server's form. Editing either string would leave its field null.
         */
        @SerializedName("CommucationStyle")
        private String commucationStyle;
        @SerializedName("DTU")
        private String dTU;
        /**
         * A primitive double: when Lng or Lat is missing or null, Gson leaves the default 0.0. A
         * station without coordinates therefore cannot be told apart from one actually at 0,0.
         */
        @SerializedName("Lng")
        private double lng;
        @SerializedName("Lat")
        private double lat;
        @SerializedName("EntableState")
        private String entableState;
        @SerializedName("AccountID")
        private String accountID;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("Sim")
        private String sim;
        @SerializedName("LeaderUserID")
        private String leaderUserID;
        @SerializedName("TerminalType")
        private String terminalType;
        /**
         * A primitive boolean bound to the lowercase key checked, so it is false unless the reply
         * sends true under that exact key. setChecked changes only this in-memory object, and if
         * the bean is written back out with Gson the flag is emitted under checked as well.
         */
        @SerializedName("checked")
        private boolean checked;

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getID() {
            return iD;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationFullName() {
            return stationFullName;
        }

        public void setStationFullName(String stationFullName) {
            this.stationFullName = stationFullName;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Double getPool1Deep() {
            return pool1Deep;
        }

        public void setPool1Deep(Double pool1Deep) {
            this.pool1Deep = pool1Deep;
        }

        public Double getPool2Deep() {
            return pool2Deep;
        }

        public void setPool2Deep(Double pool2Deep) {
            this.pool2Deep = pool2Deep;
        }

        public String getPersonNum() {
            return personNum;
        }

        public void setPersonNum(String personNum) {
            this.personNum = personNum;
        }

        public String getFamilyNum() {
            return familyNum;
        }

        public void setFamilyNum(String familyNum) {
            this.familyNum = familyNum;
        }

        public String getWaterIntakingStyle() {
            return waterIntakingStyle;
        }

        public void setWaterIntakingStyle(String waterIntakingStyle) {
            this.waterIntakingStyle = waterIntakingStyle;
        }

        public String getOneInstallCapacity() {
            return oneInstallCapacity;
        }

        public void setOneInstallCapacity(String oneInstallCapacity) {
            this.oneInstallCapacity = oneInstallCapacity;
        }

        public String getTwoInstallCapacity() {
            return twoInstallCapacity;
        }

        public void setTwoInstallCapacity(String twoInstallCapacity) {
            this.twoInstallCapacity = twoInstallCapacity;
        }

        public String getBuildTime() {
            return buildTime;
        }

        public void setBuildTime(String buildTime) {
            this.buildTime = buildTime;
        }

        public String getCommucationStyle() {
            return commucationStyle;
        }

        public void setCommucationStyle(String commucationStyle) {
            this.commucationStyle = commucationStyle;
        }

        public String getDTU() {
            return dTU;
        }

        public void setDTU(String dTU) {
            this.dTU = dTU;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getEntableState() {
            return entableState;
        }

        public void setEntableState(String entableState) {
            this.entableState = entableState;
        }

        public String getAccountID() {
            return accountID;
        }

        public void setAccountID(String accountID) {
            this.accountID = accountID;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSim() {
            return sim;
        }

        public void setSim(String sim) {
            this.sim = sim;
        }

        public String getLeaderUserID() {
            return leaderUserID;
        }

        public void setLeaderUserID(String leaderUserID) {
            this.leaderUserID = leaderUserID;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }


    }
}
