/*
 * Gson binds a two-level JSON reply to these classes. The outer object has Success, ErrorCode and
 * Msg plus a Data object, and that object repeats Success, ErrorCode and Msg with its own Total
 * and a Data array; each array element becomes a ListDataBean. A caller reaches the records
 * through getData().getData(), and either level may be null when its key is absent. Fields are
 * bound by their @SerializedName keys and hold the parsed values; no method validates, converts or
 * links them. Gson matches fields by key, so declaration order has no effect.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outer envelope; Gson creates it with the implicit no-argument constructor and writes the fields
 * directly, so the setters play no part in parsing.
 */
public class RepairOrderBean {

    /**
     * Unlike the list reply in GetWaterCompanyListBean, Data here is a single object, so a JSON
     * array under this key makes the parse fail.
     */
    @SerializedName("Data")
    private DataBean data;
    /**
     * Boxed, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("Success")
    private Boolean success;
    /**
     * ErrorCode is a String at both levels here, so a numeric code such as 0 is read as the text
     * "0" and must be compared with equals, not with ==.
     */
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
     * Inner envelope with its own Success, ErrorCode and Msg, separate from the outer ones.
     * Nothing here keeps the two levels in agreement, so a caller that checks only the outer
     * Success never looks at the inner flag.
     */
    public static class DataBean {

        @SerializedName("Success")
        private Boolean success;
        @SerializedName("ErrorCode")
        private String errorCode;
        @SerializedName("Msg")
        private String msg;
        /**
         * Total is a String at this level, so using it as a count needs Integer.parseInt, which
         * turns "15" into 15 and throws NumberFormatException on null or non-numeric text.
         */
        @SerializedName("Total")
        private String total;
        /**
         * Null when the inner Data key is missing; otherwise holds one ListDataBean per array
         * element, in array order.
         */
        @SerializedName("Data")
        private List<ListDataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListDataBean> getData() {
            return data;
        }

        /**
         * Keeps the passed list reference without copying it.
         */
        public void setData(List<ListDataBean> data) {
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
         * One record of the inner Data array. Every field except DestLng and DestLon is a String,
         * so numbers, dates and status values arrive as text in whatever format the server used.
         */
        public static class ListDataBean {

            @SerializedName("CreateDate")
            private String createDate;
            @SerializedName("EquipmentFailureType")
            private String equipmentFailureType;
            /**
             * DestLng is a primitive double, so an absent or null key leaves it at 0.0 and a
             * caller can't tell a missing coordinate from a real 0.0; DestLon behaves the same
             * way.
             */
            @SerializedName("DestLng")
            private double destLng;
            /**
             * The key is DestLon exactly as written; changing the annotation to any other spelling
             * stops this value from being read.
             */
            @SerializedName("DestLon")
            private double destLon;
            @SerializedName("NBF_Code")
            private String nBF_Code;
            @SerializedName("EquipmentFailureTypeStr")
            private String equipmentFailureTypeStr;
            /**
             * Each key ending in Str is bound as its own field next to the key without Str.
             * Nothing in the class derives one from the other, so each is set only if the server
             * sends it.
             */
            @SerializedName("RepairOrderCheckStatusStr")
            private String repairOrderCheckStatusStr;
            @SerializedName("CountryName")
            private String countryName;
            @SerializedName("StatTag")
            private String statTag;
            @SerializedName("Id")
            private String id;
            /**
             * CocrrectionKilometre here and Maintianer below must match the JSON key character for
             * character; changing the spelling inside either annotation leaves its field null
             * unless the JSON changes too.
             */
            @SerializedName("CocrrectionKilometre")
            private String cocrrectionKilometre;
            @SerializedName("Maintianer")
            private String maintianer;
            /**
             * SitePhoto1, SitePhoto2 and SitePhoto3 are three independent keys, not a list, so any
             * of them may be null on its own, and a further photo would need its own field and
             * key.
             */
            @SerializedName("SitePhoto3")
            private String sitePhoto3;
            @SerializedName("RepairOrderCheckStatus")
            private String repairOrderCheckStatus;
            @SerializedName("CompletionTimeOfThisStage")
            private String completionTimeOfThisStage;
            @SerializedName("WC_CompanyName")
            private String wC_CompanyName;
            @SerializedName("SenderName")
            private String senderName;
            @SerializedName("RepairOrderCode")
            private String repairOrderCode;
            @SerializedName("SitePhoto2")
            private String sitePhoto2;
            /**
             * TotalKilometre, CocrrectionKilometre and Segments are text, so any arithmetic on
             * them needs parsing first; for example Double.parseDouble("12.5") gives 12.5.
             */
            @SerializedName("TotalKilometre")
            private String totalKilometre;
            @SerializedName("SitePhoto1")
            private String sitePhoto1;
            @SerializedName("AssignDate")
            private String assignDate;
            @SerializedName("CheckAdvice")
            private String checkAdvice;
            @SerializedName("Assigner")
            private String assigner;
            @SerializedName("RepairOrderStatus")
            private String repairOrderStatus;
            @SerializedName("AssignerName")
            private String assignerName;
            @SerializedName("RepairFeeCheckStatus")
            private String repairFeeCheckStatus;
            @SerializedName("StationName")
            private String stationName;
            @SerializedName("Segments")
            private String segments;
            @SerializedName("MaintianerRealName")
            private String maintianerRealName;
            @SerializedName("ServiceFeeDesc")
            private String serviceFeeDesc;
            @SerializedName("RepairOrderStatusStr")
            private String repairOrderStatusStr;
            @SerializedName("RepairFeeCheckStatusStr")
            private String repairFeeCheckStatusStr;
            /**
             * DevicesFee is kept as text, and ServiceFeeDesc is a separate key; no fee is parsed
             * or summed here.
             */
            @SerializedName("DevicesFee")
            private String devicesFee;
            @SerializedName("CallerPhone")
            private String callerPhone;
            @SerializedName("Caller")
            private String caller;
            /**
             * CallTime, SendTime, AssignDate, RepairDate, CheckDate and the other date keys are
             * unparsed strings, so ordering or comparing them depends on the format the server
             * sends.
             */
            @SerializedName("CallTime")
            private String callTime;
            @SerializedName("StationCode")
            private String stationCode;
            @SerializedName("StatMonth")
            private String statMonth;
            /**
             * The WC_CompanyCode and WC_CompanyName keys also appear in
             * GetWaterCompanyListBean.DataBean, but the two classes share no code, so editing an
             * annotation in one does not change the other.
             */
            @SerializedName("WC_CompanyCode")
            private String wC_CompanyCode;
            @SerializedName("Sender")
            private String sender;
            @SerializedName("SendTime")
            private String sendTime;
            @SerializedName("CheckDate")
            private String checkDate;
            @SerializedName("CheckBy")
            private String checkBy;
            @SerializedName("CheckerName")
            private String checkerName;
            @SerializedName("Customer")
            private String customer;
            /**
             * Holds whatever string the server sends; no decoding happens here.
             */
            @SerializedName("CustomerSignature")
            private String customerSignature;
            @SerializedName("RepairDate")
            private String repairDate;
            @SerializedName("RepairResult")
            private String repairResult;
            @SerializedName("Description")
            private String description;
            @SerializedName("UpdateDate")
            private String updateDate;
            @SerializedName("Operator")
            private String operator;
            @SerializedName("Remark")
            private String remark;
            @SerializedName("TravelCheckStatus")
            private String travelCheckStatus;
            /**
             * A plain string like the other dates; nothing here compares it with RepairDate or any
             * other date.
             */
            @SerializedName("ShouldRepairFinishDate")
            private String shouldRepairFinishDate;

            /**
             * Accessors only read and write the fields. They are ordered differently from the
             * fields, which has no effect on parsing.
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

            /**
             * Returns 0.0 rather than null when DestLng was absent, because the field is
             * primitive.
             */
            public double getDestLng() {
                return destLng;
            }

            public void setDestLng(double destLng) {
                this.destLng = destLng;
            }

            public double getDestLon() {
                return destLon;
            }

            public void setDestLon(double destLon) {
                this.destLon = destLon;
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

            public String getEquipmentFailureTypeStr() {
                return equipmentFailureTypeStr;
            }

            public void setEquipmentFailureTypeStr(String equipmentFailureTypeStr) {
                this.equipmentFailureTypeStr = equipmentFailureTypeStr;
            }

            public String getRepairOrderStatusStr() {
                return repairOrderStatusStr;
            }

            public void setRepairOrderStatusStr(String repairOrderStatusStr) {
                this.repairOrderStatusStr = repairOrderStatusStr;
            }

            public String getRepairOrderCheckStatusStr() {
                return repairOrderCheckStatusStr;
            }

            public void setRepairOrderCheckStatusStr(String repairOrderCheckStatusStr) {
                this.repairOrderCheckStatusStr = repairOrderCheckStatusStr;
            }

            public String getRepairFeeCheckStatusStr() {
                return repairFeeCheckStatusStr;
            }

            public void setRepairFeeCheckStatusStr(String repairFeeCheckStatusStr) {
                this.repairFeeCheckStatusStr = repairFeeCheckStatusStr;
            }

            /**
             * Read as text like the other times; nothing here updates it when the status fields
             * change.
             */
            public String getCompletionTimeOfThisStage() {
                return completionTimeOfThisStage;
            }

            public void setCompletionTimeOfThisStage(String completionTimeOfThisStage) {
                this.completionTimeOfThisStage = completionTimeOfThisStage;
            }
        }
    }
}
