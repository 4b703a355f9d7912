/*
 * Gson model for a response that holds a count, an int flag, a message and a list of entries. Each
 * entry describes one item through text fields such as title, preview, dpi, shape and
 * download_num. Entries also carry an isSelect flag for selection state on the client, which is
 * kept out of serialization. Nothing here validates or converts values: numeric-looking data such
 * as count and download_num stays String, and three fields are typed Object.
 */
package com.telvotor.baselibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DialCenterBean {

    /**
     * Unlike flag, this is a String, so callers must parse it before doing arithmetic.
     * Integer.parseInt throws on a null or non-numeric value.
     */
    private String count;
    /**
     * A primitive int, so a missing key leaves 0 rather than null.
     */
    private int flag;
    /**
     * Null when the key is absent, so check it before iterating.
     */
    private List<ListDTO> list;
    private String msg;

    public String getCount() {
        return count;
    }

    public int getFlag() {
        return flag;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setCount(String count) {
        this.count = count;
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
     * One element of list. Gson fills it by field name, except for classX.
     */
    public static class ListDTO {

        /**
         * Maps the JSON key "class", which cannot be a Java field name because class is a reserved
         * word.
         */
        @SerializedName("class")
        private String classX;
        private String createtime;
        /**
         * Declared Object, so Gson picks the runtime type from the JSON value itself, for example
         * String, Double, a List or a Map. Callers must check the type before casting, and the
         * same holds for description and customZip.
         */
        private Object initable;
        private String capacity;
        private String dpi;
        private String resource;
        private String material;
        private String btname;
        private String appkey;
        private String author;
        private Object description;
        private String preview;
        private String download_num;
        private Object customZip;
        private String compatible;
        private String id;
        private String title;
        private String type;
        private String level;
        private String shape;

        /**
         * Being transient, Gson skips this field in both directions. Selection therefore lives
         * only in memory, and each freshly parsed entry starts as false.
         */
        public transient boolean isSelect;

        /**
         * This accessor pair and the public field change the same state, so either route can be
         * used.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Object getInitable() {
            return initable;
        }

        public void setInitable(Object initable) {
            this.initable = initable;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getDpi() {
            return dpi;
        }

        public void setDpi(String dpi) {
            this.dpi = dpi;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getBtname() {
            return btname;
        }

        public void setBtname(String btname) {
            this.btname = btname;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getDownload_num() {
            return download_num;
        }

        public void setDownload_num(String download_num) {
            this.download_num = download_num;
        }

        public Object getCustomZip() {
            return customZip;
        }

        public void setCustomZip(Object customZip) {
            this.customZip = customZip;
        }

        public String getCompatible() {
            return compatible;
        }

        public void setCompatible(String compatible) {
            this.compatible = compatible;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }
    }
}
