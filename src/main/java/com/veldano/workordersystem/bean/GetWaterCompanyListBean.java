/*
 * Gson binds a list-style JSON reply to these classes. The outer object carries the Success,
 * ErrorCode, Msg and Total keys plus a Data array, and Gson turns each array element into a
 * DataBean. Binding goes by the @SerializedName key on each field, not by the field or accessor
 * name, so the accessors only read and write those fields after parsing. No method checks or
 * converts values. Every field here is an object type, so a key missing from the JSON leaves its
 * field null, and callers must handle that themselves.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the reply envelope; Gson creates it through the implicit no-argument constructor and then
 * sets the fields directly, bypassing the setters.
 */
public class GetWaterCompanyListBean {

    /**
     * Boxed, so an absent or null Success key stays null instead of false; writing if
     * (bean.getSuccess()) throws NullPointerException in that case.
     */
    @SerializedName("Success")
    private Boolean success;
    /**
     * ErrorCode must arrive as a whole number, since a value Gson can't read as an Integer makes
     * the whole parse fail; RepairOrderBean keeps the same key as a String.
     */
    @SerializedName("ErrorCode")
    private Integer errorCode;
    @SerializedName("Msg")
    private String msg;
    /**
     * Total is bound from its own key and is not computed from data, so nothing here makes it
     * match data.size(); a reply with Total 120 and 20 elements in Data is kept exactly as given.
     */
    @SerializedName("Total")
    private Integer total;
    /**
     * Stays null when the Data key is missing or null, and becomes an empty list for an empty
     * array, so code iterating it needs a null check.
     */
    @SerializedName("Data")
    private List<DataBean> data;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the Data array, with one field per key; keys in the JSON that have no field
     * here are skipped without error.
     */
    public static class DataBean {

        /**
         * WC_AutoTakeTime, WC_Flag, WC_Id and WC_Enable are Integer fields, so they read as null
         * when absent, and a non-integer value such as 1.5 fails the parse.
         */
        @SerializedName("WC_AutoTakeTime")
        private Integer wC_AutoTakeTime;
        @SerializedName("WC_City")
        private String wC_City;
        @SerializedName("WC_Contactman")
        private String wC_Contactman;
        @SerializedName("WC_Address")
        private String wC_Address;
        /**
         * Create and update times are plain strings; no date parsing happens here, so any format
         * the server sends is kept unchanged.
         */
        @SerializedName("WC_CreateTime")
        private String wC_CreateTime;
        @SerializedName("WC_Flag")
        private Integer wC_Flag;
        @SerializedName("WC_Province")
        private String wC_Province;
        @SerializedName("WC_CreateAccount")
        private String wC_CreateAccount;
        @SerializedName("WC_MasterStationCode")
        private String wC_MasterStationCode;
        @SerializedName("WC_Id")
        private Integer wC_Id;
        @SerializedName("WC_Remark")
        private String wC_Remark;
        @SerializedName("WC_County")
        private String wC_County;
        @SerializedName("WC_Telephone")
        private String wC_Telephone;
        @SerializedName("WC_CompanyCode")
        private String wC_CompanyCode;
        @SerializedName("WC_Email")
        private String wC_Email;
        @SerializedName("WC_OrgCode")
        private String wC_OrgCode;
        @SerializedName("WC_Attribute")
        private String wC_Attribute;
        @SerializedName("WC_CompanyName")
        private String wC_CompanyName;
        @SerializedName("WC_HouseHold")
        private Integer wC_HouseHold;
        @SerializedName("WC_Population")
        private Integer wC_Population;
        /**
         * This is also an Integer, so only whole numbers such as 30 bind; the value is not scaled
         * or range-checked here.
         */
        @SerializedName("WC_DividePercent")
        private Integer wC_DividePercent;
        @SerializedName("WC_UpdateTime")
        private String wC_UpdateTime;
        @SerializedName("WC_UpdateAccount")
        private String wC_UpdateAccount;
        /**
         * Longitude and latitude are Strings rather than numbers, so the caller must convert them,
         * and Double.parseDouble throws on null or non-numeric text.
         */
        @SerializedName("WC_Lng")
        private String wC_Lng;
        @SerializedName("WC_Lat")
        private String wC_Lat;
        @SerializedName("WC_Enable")
        private Integer wC_Enable;
        /**
         * This is the only key in DataBean without the WC_ prefix, so its field and accessors drop
         * the prefix too.
         */
        @SerializedName("DayWaterConsumptionWarningThreshold")
        private Integer dayWaterConsumptionWarningThreshold;
        @SerializedName("WC_RegionCode")
        private String wC_RegionCode;

        public Integer getWC_Id() {
            return wC_Id;
        }

        public void setWC_Id(Integer wC_Id) {
            this.wC_Id = wC_Id;
        }

        public String getWC_CompanyCode() {
            return wC_CompanyCode;
        }

        public void setWC_CompanyCode(String wC_CompanyCode) {
            this.wC_CompanyCode = wC_CompanyCode;
        }

        public String getWC_CompanyName() {
            return wC_CompanyName;
        }

        public void setWC_CompanyName(String wC_CompanyName) {
            this.wC_CompanyName = wC_CompanyName;
        }

        public String getWC_Attribute() {
            return wC_Attribute;
        }

        public void setWC_Attribute(String wC_Attribute) {
            this.wC_Attribute = wC_Attribute;
        }

        public String getWC_Address() {
            return wC_Address;
        }

        public void setWC_Address(String wC_Address) {
            this.wC_Address = wC_Address;
        }

        public String getWC_CreateTime() {
            return wC_CreateTime;
        }

        public void setWC_CreateTime(String wC_CreateTime) {
            this.wC_CreateTime = wC_CreateTime;
        }

        public String getWC_UpdateTime() {
            return wC_UpdateTime;
        }

        public void setWC_UpdateTime(String wC_UpdateTime) {
            this.wC_UpdateTime = wC_UpdateTime;
        }

        public String getWC_CreateAccount() {
            return wC_CreateAccount;
        }

        public void setWC_CreateAccount(String wC_CreateAccount) {
            this.wC_CreateAccount = wC_CreateAccount;
        }

        public String getWC_UpdateAccount() {
            return wC_UpdateAccount;
        }

        public void setWC_UpdateAccount(String wC_UpdateAccount) {
            this.wC_UpdateAccount = wC_UpdateAccount;
        }

        public String getWC_Lng() {
            return wC_Lng;
        }

        public void setWC_Lng(String wC_Lng) {
            this.wC_Lng = wC_Lng;
        }

        public String getWC_Lat() {
            return wC_Lat;
        }

        public void setWC_Lat(String wC_Lat) {
            this.wC_Lat = wC_Lat;
        }

        public Integer getWC_Flag() {
            return wC_Flag;
        }

        public void setWC_Flag(Integer wC_Flag) {
            this.wC_Flag = wC_Flag;
        }

        public Integer getWC_Enable() {
            return wC_Enable;
        }

        public void setWC_Enable(Integer wC_Enable) {
            this.wC_Enable = wC_Enable;
        }

        public String getWC_OrgCode() {
            return wC_OrgCode;
        }

        public void setWC_OrgCode(String wC_OrgCode) {
            this.wC_OrgCode = wC_OrgCode;
        }

        /**
         * Household and population counts are Integer; assigning them to an int without a null
         * check throws NullPointerException when the key was absent.
         */
        public Integer getWC_HouseHold() {
            return wC_HouseHold;
        }

        public void setWC_HouseHold(Integer wC_HouseHold) {
            this.wC_HouseHold = wC_HouseHold;
        }

        public Integer getWC_Population() {
            return wC_Population;
        }

        public void setWC_Population(Integer wC_Population) {
            this.wC_Population = wC_Population;
        }

        public String getWC_Remark() {
            return wC_Remark;
        }

        public void setWC_Remark(String wC_Remark) {
            this.wC_Remark = wC_Remark;
        }

        public String getWC_Province() {
            return wC_Province;
        }

        public void setWC_Province(String wC_Province) {
            this.wC_Province = wC_Province;
        }

        public String getWC_City() {
            return wC_City;
        }

        public void setWC_City(String wC_City) {
            this.wC_City = wC_City;
        }

        public String getWC_County() {
            return wC_County;
        }

        public void setWC_County(String wC_County) {
            this.wC_County = wC_County;
        }

        public String getWC_Contactman() {
            return wC_Contactman;
        }

        public void setWC_Contactman(String wC_Contactman) {
            this.wC_Contactman = wC_Contactman;
        }

        public String getWC_Telephone() {
            return wC_Telephone;
        }

        public void setWC_Telephone(String wC_Telephone) {
            this.wC_Telephone = wC_Telephone;
        }

        public String getWC_Email() {
            return wC_Email;
        }

        public void setWC_Email(String wC_Email) {
            this.wC_Email = wC_Email;
        }

        public String getWC_RegionCode() {
            return wC_RegionCode;
        }

        public void setWC_RegionCode(String wC_RegionCode) {
            this.wC_RegionCode = wC_RegionCode;
        }

        public Integer getWC_DividePercent() {
            return wC_DividePercent;
        }

        public void setWC_DividePercent(Integer wC_DividePercent) {
            this.wC_DividePercent = wC_DividePercent;
        }

        public String getWC_MasterStationCode() {
            return wC_MasterStationCode;
        }

        public void setWC_MasterStationCode(String wC_MasterStationCode) {
            this.wC_MasterStationCode = wC_MasterStationCode;
        }

        public Integer getWC_AutoTakeTime() {
            return wC_AutoTakeTime;
        }

        public void setWC_AutoTakeTime(Integer wC_AutoTakeTime) {
            this.wC_AutoTakeTime = wC_AutoTakeTime;
        }

        /**
         * Returns the threshold exactly as parsed; nothing in this class compares any consumption
         * figure against it.
         */
        public Integer getDayWaterConsumptionWarningThreshold() {
            return dayWaterConsumptionWarningThreshold;
        }

        public void setDayWaterConsumptionWarningThreshold(Integer dayWaterConsumptionWarningThreshold) {
            this.dayWaterConsumptionWarningThreshold = dayWaterConsumptionWarningThreshold;
        }
    }
}
