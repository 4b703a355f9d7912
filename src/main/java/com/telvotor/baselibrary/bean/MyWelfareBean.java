/*
 * Models the welfare reply in three levels: the outer code and message, a DataDTO that holds the
 * list, and one ListDTO per entry. Each level is Serializable, so the whole tree can be serialized
 * as one object.
 */
package com.telvotor.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /user/welfareListPage.
 */
public class MyWelfareBean implements Serializable {
    private String code;
    private String message;
    /**
     * Null until setData is called, so a caller chaining getData().getList() must check it first.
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

    public static class DataDTO implements Serializable {
        /**
         * May be null or empty. The getter returns the same list object that setList stored, so
         * changes made through it show up here.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One welfare entry: imageUrl is the picture shown, targetUrl the page opened on a click.
         */
        public static class ListDTO implements Serializable {
            private String targetUrl;
            private String title;
            private String imageUrl;

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
