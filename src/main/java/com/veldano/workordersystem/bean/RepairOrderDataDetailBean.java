/*
 * Holds the parsed form of a JSON reply that carries one repair order's details. The reply has an
 * outer envelope with a success flag, an error code and a message, and a nested DataBean with the
 * order's fields. Gson fills both classes by matching each @SerializedName key to its field,
 * writing the fields directly through reflection rather than through the setters. The getters and
 * setters therefore serve only the code that reads or builds the object afterwards. Every DataBean
 * field is a String, so numbers, dates and coordinates reach callers as text they must convert
 * themselves, and keys missing from the reply leave their fields null.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates the envelope with the implicit no-argument constructor, then sets whichever of the
 * four keys appear. None of them is checked or required here, so a reply holding only Msg yields
 * an object whose data, success and errorCode are all null.
 */
public class RepairOrderDataDetailBean {
    /**
     * Holds the nested object under Data. If the reply has "Data": null or omits the key, getData
     * returns null, so callers must check it before reading any order field. A JSON array in this
     * position instead of an object makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("Data")
    private DataBean data;
    /**
     * Boxed Boolean rather than boolean, so a missing Success key stays null instead of becoming
     * false. A caller writing if (bean.getSuccess()) unboxes it and gets a NullPointerException in
     * that case, while Boolean.TRUE.equals(bean.getSuccess()) treats null as not successful.
     */
    @SerializedName("Success")
    private Boolean success;
    /**
     * Kept as text, so a numeric code such as 500 in the JSON still arrives as the string "500",
     * because Gson's String adapter reads number tokens with nextString.
     */
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("Msg")
    private String msg;

    /**
     * Returns the stored DataBean instance itself, so changes made through its setters are seen by
     * every holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Passing null here makes a default Gson toJson leave the Data key out entirely, since Gson
     * skips null fields unless serializeNulls is enabled. An unset field and an absent key
     * therefore look the same to whoever reads the output.
     */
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
     * Static nested class, so Gson can create it without an instance of the envelope. It models
     * one order as a flat set of String fields. A JSON number, string or boolean under a key
     * becomes its text form: 12.5 becomes "12.5" and true becomes "true". A nested object or array
     * under any of these keys makes the parse throw.
     */
    public static class DataBean {
        /**
         * Every key below must match the response exactly, including case. If one letter differs,
         * that field is left null and Gson reports no error.
         */
        @SerializedName("Id")
        private String id;
        /**
         * Each field is named after its key with a lower-cased first letter, so wC_CompanyCode and
         * nBF_Code keep the key's underscores. The accessor names follow the key's spelling
         * instead, for example getWC_CompanyCode reads wC_CompanyCode.
         */
        @SerializedName("RepairOrderCode")
        private String repairOrderCode;
        @SerializedName("WC_CompanyCode")
        private String wC_CompanyCode;
        @SerializedName("WC_CompanyName")
        private String wC_CompanyName;
        @SerializedName("StationCode")
        private String stationCode;
        @SerializedName("StationName")
        private String stationName;
        @SerializedName("NBF_Code")
        private String nBF_Code;
        @SerializedName("CountryName")
        private String countryName;
        @SerializedName("EquipmentFailureType")
        private String equipmentFailureType;
        /**
         * CreateDate, UpdateDate and the other date and time keys stay as the raw strings in the
         * reply. Nothing here parses or validates them, so their format is whatever the server
         * sends, and a caller needing a date object must parse them itself.
         */
        @SerializedName("CreateDate")
        private String createDate;
        @SerializedName("UpdateDate")
        private String updateDate;
        @SerializedName("Operator")
        private String operator;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("Sender")
        private String sender;
        @SerializedName("SendTime")
        private String sendTime;
        @SerializedName("SenderName")
        private String senderName;
        @SerializedName("AssignDate")
        private String assignDate;
        @SerializedName("Maintianer")
        private String maintianer;
        @SerializedName("RepairDate")
        private String repairDate;
        @SerializedName("Customer")
        private String customer;
        @SerializedName("RepairResult")
        private String repairResult;
        @SerializedName("Description")
        private String description;
        /**
         * TotalKilometre, Segments, DevicesFee and similar values are text, so callers must parse
         * them first. For example, Double.parseDouble("12.5") gives 12.5. Callers must also handle
         * null for an absent key and NumberFormatException for empty or non-numeric text.
         */
        @SerializedName("TotalKilometre")
        private String totalKilometre;
        @SerializedName("Segments")
        private String segments;
        @SerializedName("CocrrectionKilometre")
        private String cocrrectionKilometre;
        @SerializedName("CheckBy")
        private String checkBy;
        @SerializedName("CheckDate")
        private String checkDate;
        @SerializedName("RepairOrderStatus")
        private String repairOrderStatus;
        @SerializedName("RepairOrderCheckStatus")
        private String repairOrderCheckStatus;
        @SerializedName("TravelCheckStatus")
        private String travelCheckStatus;
        @SerializedName("DevicesFee")
        private String devicesFee;
        /**
         * The photo keys map to six separate fields with no list behind them. Code that shows
         * photos has to call each getter and skip nulls, and a seventh photo would need its own
         * key, field and accessors.
         */
        @SerializedName("SitePhoto1")
        private String sitePhoto1;
        @SerializedName("SitePhoto2")
        private String sitePhoto2;
        @SerializedName("SitePhoto3")
        private String sitePhoto3;
        @SerializedName("SitePhoto4")
        private String sitePhoto4;
        @SerializedName("SitePhoto5")
        private String sitePhoto5;
        @SerializedName("SitePhoto6")
        private String sitePhoto6;
        @SerializedName("ShouldRepairFinishDate")
        private String shouldRepairFinishDate;
        @SerializedName("CustomerSignature")
        private String customerSignature;
        @SerializedName("CheckAdvice")
        private String checkAdvice;
        @SerializedName("RepairFeeCheckStatus")
        private String repairFeeCheckStatus;
        @SerializedName("ServiceFeeDesc")
        private String serviceFeeDesc;
        @SerializedName("StatTag")
        private String statTag;
        /**
         * DestLng and DestLon are filled from two separate keys into two separate fields. Gson
         * sets each only from its own key, so either can be null while the other holds a value.
         */
        @SerializedName("DestLng")
        private String destLng;
        @SerializedName("DestLon")
        private String destLon;
        @SerializedName("MaintianerRealName")
        private String maintianerRealName;
        @SerializedName("StatMonth")
        private String statMonth;
        @SerializedName("Assigner")
        private String assigner;
        @SerializedName("AssignerName")
        private String assignerName;
        @SerializedName("Caller")
        private String caller;
        @SerializedName("CallTime")
        private String callTime;
        @SerializedName("CallerPhone")
        private String callerPhone;
        /**
         * RepairDays and DeferralDays need parsing before any arithmetic: Integer.parseInt("3")
         * gives 3. A JSON value of 3.0, however, arrives as "3.0", and parseInt then throws.
         */
        @SerializedName("RepairDays")
        private String repairDays;
        @SerializedName("DeferralDays")
        private String deferralDays;
        /**
         * EquipmentFailureTypeStr and RepairOrderStatusStr come from their own keys, apart from
         * EquipmentFailureType and RepairOrderStatus. Nothing in this class derives one from the
         * other, so changing one through a setter leaves its pair unchanged.
         */
        @SerializedName("EquipmentFailureTypeStr")
        private String equipmentFailureTypeStr;
        @SerializedName("RepairOrderStatusStr")
        private String repairOrderStatusStr;
        /**
         * CheckerName is filled only from its own key, independent of CheckBy; each can be null on
         * its own.
         */
        @SerializedName("CheckerName")
        private String checkerName;
        /**
         * These accessors come before the log field's declaration. Java lets a member be used
         * before it is declared in the class body, and Gson finds the field by its annotation, so
         * the order has no effect on parsing.
         */
        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        @SerializedName("Log")
        private String log;
        /**
         * Returns the Id key as text even when the server sends a number, for example 42 becomes
         * "42", so comparing ids as strings and as numbers can disagree for values such as "042".
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRepairOrderCode() {
            return repairOrderCode;
        }

        public void setRepairOrderCode(String repairOrderCode) {
            this.repairOrderCode = repairOrderCode;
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

        public String getEquipmentFailureType() {
            return equipmentFailureType;
        }

        public void setEquipmentFailureType(String equipmentFailureType) {
            this.equipmentFailureType = equipmentFailureType;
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

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getAssignDate() {
            return assignDate;
        }

        public void setAssignDate(String assignDate) {
            this.assignDate = assignDate;
        }

        public String getMaintianer() {
            return maintianer;
        }

        public void setMaintianer(String maintianer) {
            this.maintianer = maintianer;
        }

        public String getRepairDate() {
            return repairDate;
        }

        public void setRepairDate(String repairDate) {
            this.repairDate = repairDate;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getRepairResult() {
            return repairResult;
        }

        public void setRepairResult(String repairResult) {
            this.repairResult = repairResult;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTotalKilometre() {
            return totalKilometre;
        }

        public void setTotalKilometre(String totalKilometre) {
            this.totalKilometre = totalKilometre;
        }

        public String getSegments() {
            return segments;
        }

        public void setSegments(String segments) {
            this.segments = segments;
        }

        public String getCocrrectionKilometre() {
            return cocrrectionKilometre;
        }

        public void setCocrrectionKilometre(String cocrrectionKilometre) {
            this.cocrrectionKilometre = cocrrectionKilometre;
        }

        public String getCheckBy() {
            return checkBy;
        }

        public void setCheckBy(String checkBy) {
            this.checkBy = checkBy;
        }
        public String getCheckerName() {
            return checkerName;
        }

        public void setCheckerName(String checkerName) {
            this.checkerName = checkerName;
        }
        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getRepairOrderStatus() {
            return repairOrderStatus;
        }

        public void setRepairOrderStatus(String repairOrderStatus) {
            this.repairOrderStatus = repairOrderStatus;
        }

        public String getRepairOrderCheckStatus() {
            return repairOrderCheckStatus;
        }

        public void setRepairOrderCheckStatus(String repairOrderCheckStatus) {
            this.repairOrderCheckStatus = repairOrderCheckStatus;
        }

        public String getTravelCheckStatus() {
            return travelCheckStatus;
        }

        public void setTravelCheckStatus(String travelCheckStatus) {
            this.travelCheckStatus = travelCheckStatus;
        }

        public String getDevicesFee() {
            return devicesFee;
        }

        public void setDevicesFee(String devicesFee) {
            this.devicesFee = devicesFee;
        }

        public String getSitePhoto1() {
            return sitePhoto1;
        }

        public void setSitePhoto1(String sitePhoto1) {
            this.sitePhoto1 = sitePhoto1;
        }

        public String getSitePhoto2() {
            return sitePhoto2;
        }

        public void setSitePhoto2(String sitePhoto2) {
            this.sitePhoto2 = sitePhoto2;
        }

        public String getSitePhoto3() {
            return sitePhoto3;
        }

        public void setSitePhoto3(String sitePhoto3) {
            this.sitePhoto3 = sitePhoto3;
        }

        public String getSitePhoto4() {
            return sitePhoto4;
        }

        public void setSitePhoto4(String sitePhoto4) {
            this.sitePhoto4 = sitePhoto4;
        }

        public String getSitePhoto5() {
            return sitePhoto5;
        }

        public void setSitePhoto5(String sitePhoto5) {
            this.sitePhoto5 = sitePhoto5;
        }

        public String getSitePhoto6() {
            return sitePhoto6;
        }

        public void setSitePhoto6(String sitePhoto6) {
            this.sitePhoto6 = sitePhoto6;
        }

        public String getShouldRepairFinishDate() {
            return shouldRepairFinishDate;
        }

        public void setShouldRepairFinishDate(String shouldRepairFinishDate) {
            this.shouldRepairFinishDate = shouldRepairFinishDate;
        }

        public String getCustomerSignature() {
            return customerSignature;
        }

        public void setCustomerSignature(String customerSignature) {
            this.customerSignature = customerSignature;
        }

        public String getCheckAdvice() {
            return checkAdvice;
        }

        public void setCheckAdvice(String checkAdvice) {
            this.checkAdvice = checkAdvice;
        }

        public String getRepairFeeCheckStatus() {
            return repairFeeCheckStatus;
        }

        public void setRepairFeeCheckStatus(String repairFeeCheckStatus) {
            this.repairFeeCheckStatus = repairFeeCheckStatus;
        }

        public String getServiceFeeDesc() {
            return serviceFeeDesc;
        }

        public void setServiceFeeDesc(String serviceFeeDesc) {
            this.serviceFeeDesc = serviceFeeDesc;
        }

        public String getStatTag() {
            return statTag;
        }

        public void setStatTag(String statTag) {
            this.statTag = statTag;
        }

        public String getDestLng() {
            return destLng;
        }

        public void setDestLng(String destLng) {
            this.destLng = destLng;
        }

        public String getDestLon() {
            return destLon;
        }

        public void setDestLon(String destLon) {
            this.destLon = destLon;
        }

        public String getMaintianerRealName() {
            return maintianerRealName;
        }

        public void setMaintianerRealName(String maintianerRealName) {
            this.maintianerRealName = maintianerRealName;
        }

        public String getStatMonth() {
            return statMonth;
        }

        public void setStatMonth(String statMonth) {
            this.statMonth = statMonth;
        }

        public String getAssigner() {
            return assigner;
        }

        public void setAssigner(String assigner) {
            this.assigner = assigner;
        }

        public String getAssignerName() {
            return assignerName;
        }

        public void setAssignerName(String assignerName) {
            this.assignerName = assignerName;
        }

        public String getCaller() {
            return caller;
        }

        public void setCaller(String caller) {
            this.caller = caller;
        }

        public String getCallTime() {
            return callTime;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
        }

        public String getCallerPhone() {
            return callerPhone;
        }

        public void setCallerPhone(String callerPhone) {
            this.callerPhone = callerPhone;
        }

        public String getRepairDays() {
            return repairDays;
        }

        /**
         * Stores whatever text is given without checking that it is a number, so code parsing it
         * later must still handle bad input.
         */
        public void setRepairDays(String repairDays) {
            this.repairDays = repairDays;
        }

        public String getDeferralDays() {
            return deferralDays;
        }

        public void setDeferralDays(String deferralDays) {
            this.deferralDays = deferralDays;
        }

        public String getEquipmentFailureTypeStr() {
            return equipmentFailureTypeStr;
        }

        public void setEquipmentFailureTypeStr(String equipmentFailureTypeStr) {
            this.equipmentFailureTypeStr = equipmentFailureTypeStr;
        }

        /**
         * Returns the text exactly as received. Nothing in this class maps the RepairOrderStatus
         * code to this string or keeps the two in step.
         */
        public String getRepairOrderStatusStr() {
            return repairOrderStatusStr;
        }

        public void setRepairOrderStatusStr(String repairOrderStatusStr) {
            this.repairOrderStatusStr = repairOrderStatusStr;
        }
    }
}
