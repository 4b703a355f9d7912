/*
 * Response holder for the dates of a month that have data. Code and message wrap a DataDTO whose
 * list holds the dates as strings.
 */
package com.telvotor.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 指定月份有数据的日期（yyyy-MM-dd）
 */
public class CalendarDotsBean implements Serializable {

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
         * The dates stay strings, and nothing here checks the yyyy-MM-dd form. The list is null
         * until set.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
