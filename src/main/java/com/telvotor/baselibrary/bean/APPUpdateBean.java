/*
 * Holds the update-check reply as a status code, a message and a nested data object describing the
 * latest app version, each with plain getters and setters. Both classes implement Serializable, so
 * the whole reply can be placed in an Intent extra or a Bundle.
 */
package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply of /pub/appUpdate.
 */
public class APPUpdateBean implements Serializable {
    /**
     * Kept as a String, so comparing it with a status means comparing text, not numbers.
     */
    private String code;
    private String message;
    /**
     * Details of the new version; see DataDTO.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * version is "x.y.z"; url is the APK to download; type is the force-update flag; content is
     * the update log.
     */
    public static class DataDTO implements Serializable {
        private String version;
        private String url;
        /**
         * An int flag; the code here gives no meaning to its values.
         */
        private int type;
        private String content;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
