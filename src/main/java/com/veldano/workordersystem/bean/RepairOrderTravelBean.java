/*
 * Gson decodes the travel segment detail envelope, whose DataBean reuses every field of
 * GetTheDataByTravelBean.DataBean and adds a list of segment index objects.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the travel segment detail of a repair order: the order's data plus its segment indexes.
 */
public class RepairOrderTravelBean {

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
     * Extending the other bean's DataBean lets one JSON object fill both the inherited fields and
     * SegmentIndexList in a single pass.
     */
    public static class DataBean extends GetTheDataByTravelBean.DataBean {

        /**
         * Null when the key is absent; each element wraps one index string rather than being a
         * bare string, matching an array of objects in the JSON.
         */
        @SerializedName("SegmentIndexList")
        private List<SegmentIndexListBean> segmentIndexList;

        public List<SegmentIndexListBean> getSegmentIndexList() {
            return segmentIndexList;
        }

        public void setSegmentIndexList(List<SegmentIndexListBean> segmentIndexList) {
            this.segmentIndexList = segmentIndexList;
        }

        public static class SegmentIndexListBean {

            /**
             * Kept exactly as the string received; nothing converts it to a number.
             */
            @SerializedName("SegmentIndex")
            private String segmentIndex;

            public String getSegmentIndex() {
                return segmentIndex;
            }

            public void setSegmentIndex(String segmentIndex) {
                this.segmentIndex = segmentIndex;
            }
        }
    }
}
