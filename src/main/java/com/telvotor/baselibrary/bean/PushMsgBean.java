/*
 * Models one page of the message list in three levels: the outer reply with code and message, a
 * DataDTO with the hasNext flag and the list, and one ListDTO per message. ListDTO also implements
 * MultiItemEntity, so a BaseRecyclerViewAdapterHelper adapter can ask each item for its view type
 * through getItemType. Every level is Serializable, so the whole page can be serialized as one
 * object.
 */
package com.telvotor.baselibrary.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /msg/page.
 */
public class PushMsgBean implements Serializable {
    private String code;
    private String message;
    /**
     * Null until setData is called, so check it before reading the page.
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
     * hasNext 0 means this is the last page.
     */
    public static class DataDTO implements Serializable {
        /**
         * An int that defaults to 0, so a page whose hasNext was never set reads as the last page.
         */
        private int hasNext;
        /**
         * getList returns null until setList is called.
         */
        private List<ListDTO> list;

        public int getHasNext() {
            return hasNext;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One message. type (0 to 3) picks the layout the list shows it with; status 1 is a friend
         * request not yet answered.
         */
        public static class ListDTO implements Serializable, MultiItemEntity {
            private int id;
            /**
             * Defaults to 0, so an item whose type was never set gets the layout for type 0.
             */
            private int type;
            /**
             * Defaults to 0 when unset, which is not the unanswered friend-request value 1.
             */
            private int status;
            private String title;
            private String content;
            /**
             * Kept as the text it was given; no date parsing happens here.
             */
            private String createTime;
            private String userAvatar;
            private String userNickName;
            private String reminder;

            /**
             * Returns type as it is, so calling setType also changes which layout the item is
             * shown with.
             */
            @Override
            public int getItemType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getReminder() {
                return reminder;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setReminder(String reminder) {
                this.reminder = reminder;
            }
        }
    }
}
