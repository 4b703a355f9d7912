/*
 * Response holder for a blood-pressure calibration result: code and message at the top level, and
 * data carrying pco. Plain getters and setters only. The nested DataDTO is Serializable as well,
 * so the whole object can be serialized.
 */
package com.telvotor.app.home.bean;

import java.io.Serializable;

/**
 * 血压标定结果，data.pco 为发给手表的系数（十六进制）
 */
public class BloodCalibrateBean implements Serializable {

    private String code;
    private String message;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Kept as a string, so the hex text reaches the caller unparsed. Null until set.
         */
        private String pco;

        public String getPco() {
            return pco;
        }

        public void setPco(String pco) {
            this.pco = pco;
        }
    }
}
