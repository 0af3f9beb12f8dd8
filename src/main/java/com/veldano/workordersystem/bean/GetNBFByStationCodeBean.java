/*
 * Holds a parsed JSON reply whose Data key carries an array of records. Gson turns each array
 * element into one DataBean and collects them into the list. Besides the Success, ErrorCode and
 * Msg keys, the record type only stores the values sent. Every accessor is a plain read or
 * assignment, with no validation, conversion or derived value.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNBFByStationCodeBean {

    /**
     * For a List, Gson builds an ArrayList by default. An empty array yields an empty list, but a
     * missing or null Data key leaves this field null, so loops need a null check first.
     */
    @SerializedName("Data")
    private List<DataBean> data;
    /**
     * An absent Success key leaves this boxed Boolean null, and unboxing it directly then throws a
     * NullPointerException.
     */
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("Msg")
    private String msg;

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this envelope.
     */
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
     * The class is static, so Gson can create it with the implicit no-argument constructor and no
     * outer instance. It then fills each field by reflection from the key in its annotation.
     * Declaration order plays no part, so compensateState, declared after the methods, maps like
     * the rest.
     */
    public static class DataBean {

        @SerializedName("AccountID")
        private String accountID;  //户ID
        @SerializedName("CountryFullName")
        private String countryFullName; //国家全名
        @SerializedName("CountryName")
        private String countryName; //国家名称
        @SerializedName("CreateTime")
        private String createTime; //创建时间
        @SerializedName("DeviceId")
        private String deviceId; //设备ID
        /**
         * Enable and EntableState are separate keys stored independently. Because the annotation
         * decides the mapping, the string EntableState must match the server's key exactly.
         */
        @SerializedName("Enable")
        private String enable; //是否启用
        @SerializedName("EntableState")
        private String entableState; //是否启用
        @SerializedName("ExtractionRatioLevel")
        private String extractionRatioLevel; //采补水等级
        /**
         * FamilyNum and PersonNum are kept as strings. Gson's String adapter also takes a JSON
         * number and keeps its text, so 3 arrives as "3". Arithmetic needs Integer.parseInt, which
         * throws NumberFormatException on empty or non-numeric text.
         */
        @SerializedName("FamilyNum")
        private String familyNum; //使用家数
        /**
         * The field iD is bound to key ID only through the annotation and is reached through getID
         * and setID, so its unusual casing has no effect on parsing.
         */
        @SerializedName("ID")
        private String iD; //主键ID
        /**
         * Lat and Lng are boxed Doubles. A JSON number such as 30.25 maps directly, but an absent
         * key leaves null. Passing getLat() where a double is expected then throws a
         * NullPointerException.
         */
        @SerializedName("Lat")
        private Double lat; //纬度
        @SerializedName("Lng")
        private Double lng; //经度
        @SerializedName("NBF_Code")
        private String nBF_Code; //站NBFCode
        @SerializedName("PersonNum")
        private String personNum; //使用人数
        @SerializedName("Phone")
        private String phone; //电话
        @SerializedName("Remark")
        private String remark; //备注
        @SerializedName("ServiceFeeStyle")
        private String serviceFeeStyle; //代收代付方式
        @SerializedName("StationCode")
        private String stationCode; //站StationCode
        /**
         * StationID and StationID1 are separate keys. Their values are stored independently and
         * never compared or copied here.
         */
        @SerializedName("StationID")
        private String stationID; //站ID
        @SerializedName("StationID1")
        private String stationID1; //站StationID
        @SerializedName("StationName")
        private String stationName;
        /**
         * UseType and UseTypeDesc arrive as separate keys. This class never looks one up from the
         * other, so a reply carrying only the code leaves the description null.
         */
        @SerializedName("UseType")
        private String useType; //useType:代码、 useTypeDesc:描述
        @SerializedName("UseTypeDesc")
        private String useTypeDesc;
        @SerializedName("UserID")
        private String userID; //用户ID
        @SerializedName("UserIDNumber")
        private String userIDNumber; //用户ID号
        @SerializedName("UserName")
        private String userName; //用户姓名
        /**
         * The WC_ fields keep the key's prefix with a lowered first letter, and their accessors
         * use the getWC_ and setWC_ forms. The annotation alone ties them to the JSON keys.
         */
        @SerializedName("WC_CompanyCode")
        private String wC_CompanyCode;
        @SerializedName("WC_CompanyName")
        private String wC_CompanyName;
        @SerializedName("WC_Id")
        private String wC_Id; //单位名称ID

        /**
         * Each getter returns the stored value unchanged, which is null when the reply lacked that
         * key or sent JSON null.
         */
        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationID1() {
            return stationID1;
        }

        public void setStationID1(String stationID1) {
            this.stationID1 = stationID1;
        }

        public String getWC_Id() {
            return wC_Id;
        }

        public void setWC_Id(String wC_Id) {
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

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getUseTypeDesc() {
            return useTypeDesc;
        }

        public void setUseTypeDesc(String useTypeDesc) {
            this.useTypeDesc = useTypeDesc;
        }

        public String getID() {
            return iD;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public String getStationID() {
            return stationID;
        }

        public void setStationID(String stationID) {
            this.stationID = stationID;
        }

        public String getNBF_Code() {
            return nBF_Code;
        }

        public void setNBF_Code(String nBF_Code) {
            this.nBF_Code = nBF_Code;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryFullName() {
            return countryFullName;
        }

        public void setCountryFullName(String countryFullName) {
            this.countryFullName = countryFullName;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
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

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public String getEntableState() {
            return entableState;
        }

        public void setEntableState(String entableState) {
            this.entableState = entableState;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserIDNumber() {
            return userIDNumber;
        }

        public void setUserIDNumber(String userIDNumber) {
            this.userIDNumber = userIDNumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getServiceFeeStyle() {
            return serviceFeeStyle;
        }

        public void setServiceFeeStyle(String serviceFeeStyle) {
            this.serviceFeeStyle = serviceFeeStyle;
        }

        public String getExtractionRatioLevel() {
            return extractionRatioLevel;
        }

        public void setExtractionRatioLevel(String extractionRatioLevel) {
            this.extractionRatioLevel = extractionRatioLevel;
        }

        /**
         * This field maps CompensateState the same way as the fields above; its place after the
         * methods has no effect on Gson.
         */
        @SerializedName("CompensateState")
        private String compensateState;

        /**
         * Returns the raw string as sent; no set of allowed values is enforced.
         */
        public String getCompensateState() {
            return compensateState;
        }

        public void setCompensateState(String compensateState) {
            this.compensateState = compensateState;
        }
    }
}
