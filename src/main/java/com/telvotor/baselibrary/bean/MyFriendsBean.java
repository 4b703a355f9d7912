/*
 * Response model in three levels. The top holds a code and a message. Below it, a data block holds
 * current, total, size and a hasNext value. At the bottom is a list of friend entries with an id,
 * avatar and nickName. Fields are only set and read through plain getters and setters, and nothing
 * is derived or checked.
 */
package com.telvotor.baselibrary.bean;

import java.util.List;

public class MyFriendsBean {

    /**
     * A String, so callers must compare it as text with equals rather than as a number.
     */
    private String code;
    private String message;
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

    public static class DataDTO {

        /**
         * current, total and size are primitive ints, so an absent key reads as 0, which cannot be
         * told apart from a real 0.
         */
        private int current;
        private int total;
        /**
         * Text rather than boolean, so callers must compare its value instead of testing it
         * directly.
         */
        private String hasNext;
        private int size;
        private List<ListDTO> list;

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }

        public String getHasNext() {
            return hasNext;
        }

        public int getSize() {
            return size;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * An int, so an absent id reads as 0.
             */
            private int friendId;
            private String avatar;
            private String nickName;

            public int getFriendId() {
                return friendId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public void setFriendId(int friendId) {
                this.friendId = friendId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}
