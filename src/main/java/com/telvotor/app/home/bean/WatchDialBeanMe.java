/*
 * Response holder for the user's own dials. The entries have the same fields as the online list,
 * plus a select flag used while editing. Unlike WatchDialBean, ListDTO sits directly in the outer
 * class, not inside DataDTO. DialCenterViewModel filters this list by title against a saved copy
 * before posting it.
 */
package com.telvotor.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的表盘列表
 */
public class WatchDialBeanMe implements Serializable {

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

    /**
     * Holds only the list, which stays null until set. keepSavedDials removes entries from it in
     * place.
     */
    public static class DataDTO implements Serializable {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }
    }

    /**
     * Carries the same fields as WatchDialBean's entries, so one can be copied into the other
     * field by field.
     */
    public static class ListDTO implements Serializable {
        private int id;
        /**
         * keepSavedDials compares this value with the titles of the saved list to decide which
         * entries stay.
         */
        private String title;
        private String type;
        /**
         * A long, so sizes above the int range are kept exactly.
         */
        private long size;
        private int status;
        private int downloadTimes;
        private String path;
        private String previewPath;
        /**
         * 编辑时的选中状态，不来自服务器
         */
        private transient boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDownloadTimes() {
            return downloadTimes;
        }

        public void setDownloadTimes(int downloadTimes) {
            this.downloadTimes = downloadTimes;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPreviewPath() {
            return previewPath;
        }

        public void setPreviewPath(String previewPath) {
            this.previewPath = previewPath;
        }

        /**
         * Because the field is transient, Java serialization and Gson's default settings both
         * leave it out, so it comes back false after a round trip.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
