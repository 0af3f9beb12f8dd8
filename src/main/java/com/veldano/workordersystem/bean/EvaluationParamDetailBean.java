/*
 * Gson fills this class from an evaluation parameter detail reply by the @SerializedName keys. The
 * nested DataBean is also the base of EvaluationParamListBean's rows, so detail and list share its
 * fields, and the rows add Id.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the evaluation parameter detail; Data is one object.
 */
public class EvaluationParamDetailBean {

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

    /**
     * A field keyed "Id" added here would clash with the row subclass, and Gson rejects such a
     * type when it builds the row adapter.
     */
    public static class DataBean {

        /**
         * Company code and name come as a pair, as do PersonType and PersonTypeName; the class
         * keeps each value independently and never checks that a code and its name match.
         */
        @SerializedName("WaterCompanyCode")
        private String waterCompanyCode;
        @SerializedName("WaterCompanyName")
        private String waterCompanyName;
        @SerializedName("PersonType")
        private String personType;
        @SerializedName("PersonTypeName")
        private String personTypeName;
        /**
         * Bonus and Deduction are strings. Gson turns a JSON number such as 5 into "5" and 0.5
         * into "0.5", so arithmetic needs parsing, which throws NumberFormatException on null or
         * empty text.
         */
        @SerializedName("Bonus")
        private String bonus;
        @SerializedName("Deduction")
        private String deduction;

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

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getPersonTypeName() {
            return personTypeName;
        }

        public void setPersonTypeName(String personTypeName) {
            this.personTypeName = personTypeName;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getDeduction() {
            return deduction;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }
    }
}
