/*
 * Holds the upload reply as three fields behind plain accessors, with the stored file address one
 * level down in the nested DataDTO.
 */
package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply of the file upload; data.filePath is the address of the stored file.
 */
public class AvatarResponseBean implements Serializable {
    private String code;
    private String message;
    /**
     * Null until setData is called, so check it before asking for the file path.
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
     * Static, and Serializable itself, because a field type that is not serializable would make
     * serializing the outer reply fail.
     */
    public static class DataDTO implements Serializable {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
