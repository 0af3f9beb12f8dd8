/*
 * Gson reads the operator menu reply into a two-level tree: each DataBean is a menu group with Key
 * and Title, holding ChildrenBean entries that carry Title, Icon, Url and a list of permission
 * strings. Java serialization requires every object it reaches to be Serializable, and every class
 * in the tree implements it, so the whole tree can travel as one extra.
 */
package com.veldano.workordersystem.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The operator menu document saved at login; passed between screens as Serializable extras.
 */
public class GetOperatorMenuListBean implements Serializable {

    /**
     * Gson creates an ArrayList for these List fields, and ArrayList is Serializable, so the
     * parsed tree serializes as it is. A non-serializable List passed in through a setter would
     * make writing fail with NotSerializableException.
     */
    @SerializedName("Data")
    private List<DataBean> data;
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
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field makes copies written before that change fail to read, with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        @SerializedName("Key")
        private String key;
        @SerializedName("Title")
        private String title;
        @SerializedName("Children")
        private List<ChildrenBean> children;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean implements Serializable {

            @SerializedName("Title")
            private String title;
            @SerializedName("Icon")
            private String icon;
            @SerializedName("Url")
            private String url;
            /**
             * The strings are held as sent, in server order. Nothing here removes duplicates or
             * interprets them, and the list is null when the key is absent.
             */
            @SerializedName("PermissionValues")
            private List<String> permissionValues;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<String> getPermissionValues() {
                return permissionValues;
            }

            public void setPermissionValues(List<String> permissionValues) {
                this.permissionValues = permissionValues;
            }
        }
    }
}
