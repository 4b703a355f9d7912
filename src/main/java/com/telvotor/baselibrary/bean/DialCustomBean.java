/*
 * Response model with an int flag, a message and a list of entries. Each entry holds createtime,
 * note, file, dpi, type and id as text. Only getters and setters exist and no defaults are set, so
 * absent keys stay null, or 0 for flag.
 */
package com.telvotor.baselibrary.bean;

import java.util.List;

public class DialCustomBean {

    private int flag;
    /**
     * Null when the response carries no list, so callers must check it before iterating.
     */
    private List<ListDTO> list;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Carries no annotations, so each field name must equal its key for name-based mapping to fill
     * it.
     */
    public static class ListDTO {

        private String createtime;
        private String note;
        private String file;
        private String dpi;
        private String type;
        private String id;

        public String getCreatetime() {
            return createtime;
        }

        public String getNote() {
            return note;
        }

        public String getFile() {
            return file;
        }

        public String getDpi() {
            return dpi;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setDpi(String dpi) {
            this.dpi = dpi;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
