/*
 * Holds one heart-rate statistics result as plain mutable objects: an outer envelope with a status
 * code, a message and a DataDTO payload, and inside the payload the summary counts plus two lists
 * of nested records. Nothing here computes anything; each getter returns exactly what its setter
 * last stored, and a field never set keeps its Java default. The nesting is fixed: this class owns
 * one DataDTO, which owns lists of DayRecordsDTO readings and SectionRecordsDTO buckets, so
 * readers call getData() first and then walk the lists.
 */
package com.telvotor.app.home.bean;

import java.util.List;

/**
 * 心率统计
 */
public class HeartRateStatisticsBean {

    /**
     * The status code is kept as text, not a number, so callers must compare it with equals; it is
     * null until set.
     */
    private String code;
    /**
     * Null until setData is called, so getData() must be checked before reading any count or list.
     */
    private DataDTO data;
    /**
     * Message text that comes with the status code, stored as given.
     */
    private String message;

    /**
     * Returns null if setCode was never called.
     */
    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload of the result. The int summaries and the two lists are stored independently: nothing
     * ties avgHeartCount, maxHeartCount or minHeartCount to the entries of dayRecords, so changing
     * one never updates the others.
     */
    public static class DataDTO {
        /**
         * dayRecords : [{"heartCount":103,"heartTime":"00:56"},{"heartCount":82,"heartTime":"01:01"},{"heartCount":83,"heartTime":"01:11"},{"heartCount":99,"heartTime":"01:16"},{"heartCount":77,"heartTime":"01:31"},{"heartCount":96,"heartTime":"01:36"},{"heartCount":78,"heartTime":"01:46"},{"heartCount":102,"heartTime":"01:51"},{"heartCount":70,"heartTime":"01:56"},{"heartCount":70,"heartTime":"02:01"},{"heartCount":99,"heartTime":"02:11"},{"heartCount":90,"heartTime":"02:16"},{"heartCount":100,"heartTime":"02:36"},{"heartCount":100,"heartTime":"02:46"},{"heartCount":88,"heartTime":"02:51"},{"heartCount":73,"heartTime":"03:01"},{"heartCount":75,"heartTime":"03:06"},{"heartCount":94,"heartTime":"03:11"},{"heartCount":87,"heartTime":"03:16"},{"heartCount":100,"heartTime":"03:21"},{"heartCount":91,"heartTime":"03:36"},{"heartCount":104,"heartTime":"03:41"},{"heartCount":98,"heartTime":"03:56"},{"heartCount":88,"heartTime":"04:01"},{"heartCount":99,"heartTime":"04:11"},{"heartCount":80,"heartTime":"04:16"},{"heartCount":94,"heartTime":"04:46"},{"heartCount":77,"heartTime":"05:01"},{"heartCount":79,"heartTime":"05:06"},{"heartCount":105,"heartTime":"05:21"},{"heartCount":73,"heartTime":"05:36"},{"heartCount":76,"heartTime":"05:41"},{"heartCount":77,"heartTime":"05:56"},{"heartCount":99,"heartTime":"06:01"},{"heartCount":88,"heartTime":"06:11"},{"heartCount":97,"heartTime":"06:16"},{"heartCount":102,"heartTime":"06:31"},{"heartCount":77,"heartTime":"06:36"},{"heartCount":90,"heartTime":"06:46"},{"heartCount":78,"heartTime":"06:51"},{"heartCount":103,"heartTime":"07:06"},{"heartCount":80,"heartTime":"07:11"},{"heartCount":85,"heartTime":"07:16"},{"heartCount":77,"heartTime":"07:36"},{"heartCount":71,"heartTime":"07:41"},{"heartCount":70,"heartTime":"07:46"},{"heartCount":86,"heartTime":"08:01"},{"heartCount":100,"heartTime":"08:06"},{"heartCount":72,"heartTime":"08:11"},{"heartCount":104,"heartTime":"08:16"},{"heartCount":79,"heartTime":"08:31"},{"heartCount":86,"heartTime":"08:41"},{"heartCount":95,"heartTime":"08:51"},{"heartCount":70,"heartTime":"09:06"},{"heartCount":82,"heartTime":"09:11"},{"heartCount":86,"heartTime":"09:21"},{"heartCount":98,"heartTime":"09:26"},{"heartCount":102,"heartTime":"09:41"},{"heartCount":89,"heartTime":"09:46"},{"heartCount":104,"heartTime":"09:51"},{"heartCount":101,"heartTime":"10:01"},{"heartCount":97,"heartTime":"10:06"},{"heartCount":75,"heartTime":"10:11"},{"heartCount":102,"heartTime":"10:16"},{"heartCount":94,"heartTime":"10:26"},{"heartCount":102,"heartTime":"10:31"},{"heartCount":92,"heartTime":"10:36"},{"heartCount":76,"heartTime":"10:46"},{"heartCount":100,"heartTime":"10:51"},{"heartCount":90,"heartTime":"11:01"},{"heartCount":109,"heartTime":"11:06"},{"heartCount":78,"heartTime":"11:11"},{"heartCount":101,"heartTime":"11:16"},{"heartCount":110,"heartTime":"11:21"},{"heartCount":90,"heartTime":"11:26"},{"heartCount":90,"heartTime":"11:31"},{"heartCount":101,"heartTime":"11:36"},{"heartCount":106,"heartTime":"11:41"},{"heartCount":92,"heartTime":"11:46"},{"heartCount":89,"heartTime":"11:51"},{"heartCount":74,"heartTime":"12:06"},{"heartCount":87,"heartTime":"12:11"},{"heartCount":70,"heartTime":"12:16"},{"heartCount":92,"heartTime":"12:21"},{"heartCount":75,"heartTime":"12:31"},{"heartCount":107,"heartTime":"12:36"},{"heartCount":82,"heartTime":"12:41"},{"heartCount":91,"heartTime":"12:46"},{"heartCount":77,"heartTime":"13:01"},{"heartCount":70,"heartTime":"13:06"},{"heartCount":79,"heartTime":"13:11"},{"heartCount":98,"heartTime":"13:26"},{"heartCount":98,"heartTime":"13:31"},{"heartCount":109,"heartTime":"13:36"},{"heartCount":84,"heartTime":"13:41"},{"heartCount":107,"heartTime":"13:46"},{"heartCount":98,"heartTime":"13:51"},{"heartCount":75,"heartTime":"14:06"},{"heartCount":95,"heartTime":"14:16"},{"heartCount":87,"heartTime":"14:26"},{"heartCount":90,"heartTime":"14:31"},{"heartCount":97,"heartTime":"14:36"},{"heartCount":76,"heartTime":"14:41"},{"heartCount":95,"heartTime":"14:51"},{"heartCount":106,"heartTime":"15:01"},{"heartCount":99,"heartTime":"15:11"},{"heartCount":94,"heartTime":"15:21"},{"heartCount":99,"heartTime":"15:26"},{"heartCount":92,"heartTime":"15:36"},{"heartCount":89,"heartTime":"15:41"},{"heartCount":72,"heartTime":"15:46"},{"heartCount":80,"heartTime":"16:01"},{"heartCount":101,"heartTime":"16:06"},{"heartCount":70,"heartTime":"16:11"},{"heartCount":92,"heartTime":"16:16"},{"heartCount":72,"heartTime":"16:31"},{"heartCount":87,"heartTime":"16:36"},{"heartCount":90,"heartTime":"16:46"},{"heartCount":79,"heartTime":"17:01"},{"heartCount":85,"heartTime":"17:11"},{"heartCount":70,"heartTime":"17:16"},{"heartCount":92,"heartTime":"17:21"},{"heartCount":107,"heartTime":"17:26"},{"heartCount":102,"heartTime":"17:41"},{"heartCount":99,"heartTime":"17:46"},{"heartCount":72,"heartTime":"17:51"},{"heartCount":93,"heartTime":"18:01"},{"heartCount":76,"heartTime":"18:06"},{"heartCount":76,"heartTime":"18:11"},{"heartCount":71,"heartTime":"18:26"},{"heartCount":80,"heartTime":"18:31"},{"heartCount":82,"heartTime":"18:36"},{"heartCount":99,"heartTime":"18:41"},{"heartCount":91,"heartTime":"18:51"},{"heartCount":75,"heartTime":"19:11"},{"heartCount":103,"heartTime":"19:26"},{"heartCount":99,"heartTime":"19:31"},{"heartCount":109,"heartTime":"19:36"},{"heartCount":110,"heartTime":"19:46"},{"heartCount":88,"heartTime":"19:51"},{"heartCount":71,"heartTime":"20:06"},{"heartCount":84,"heartTime":"20:11"},{"heartCount":93,"heartTime":"20:16"},{"heartCount":110,"heartTime":"20:21"},{"heartCount":88,"heartTime":"20:26"},{"heartCount":106,"heartTime":"20:41"},{"heartCount":109,"heartTime":"20:51"},{"heartCount":73,"heartTime":"21:11"},{"heartCount":73,"heartTime":"21:16"},{"heartCount":101,"heartTime":"21:51"},{"heartCount":93,"heartTime":"22:06"},{"heartCount":85,"heartTime":"22:11"},{"heartCount":81,"heartTime":"22:21"},{"heartCount":104,"heartTime":"22:36"},{"heartCount":71,"heartTime":"22:41"},{"heartCount":92,"heartTime":"23:11"},{"heartCount":107,"heartTime":"23:16"},{"heartCount":92,"heartTime":"23:31"}]
         * sectionRecords : []
         * avgHeartCount : 91
         * maxHeartCount : 110
         * minHeartCount : 70
         * restHeartCount : 70
         */

        private int avgHeartCount;
        /**
         * Like the other int summaries, this reads 0 when never set, so a caller cannot tell an
         * absent value from a real zero.
         */
        private int maxHeartCount;
        private int minHeartCount;
        /**
         * Held separately from minHeartCount; this class never derives one from the other.
         */
        private int restHeartCount;
        /**
         * List of single readings; null until set and handed out by reference, so edits made
         * through the getter change this object.
         */
        private List<DayRecordsDTO> dayRecords;
        /**
         * Null until set and may also hold no entries, so check for both before indexing.
         */
        private List<SectionRecordsDTO> sectionRecords;

        /**
         * Returns the stored value as given; no averaging over dayRecords happens in this class.
         */
        public int getAvgHeartCount() {
            return avgHeartCount;
        }

        /**
         * Returns the list reference itself, not a copy, so a caller that edits it edits this
         * object's data.
         */
        public List<DayRecordsDTO> getDayRecords() {
            return dayRecords;
        }

        public int getMaxHeartCount() {
            return maxHeartCount;
        }

        public int getMinHeartCount() {
            return minHeartCount;
        }

        public int getRestHeartCount() {
            return restHeartCount;
        }

        public List<SectionRecordsDTO> getSectionRecords() {
            return sectionRecords;
        }

        public void setAvgHeartCount(int avgHeartCount) {
            this.avgHeartCount = avgHeartCount;
        }

        /**
         * Stores the reference passed in; passing null makes getDayRecords return null again.
         */
        public void setDayRecords(List<DayRecordsDTO> dayRecords) {
            this.dayRecords = dayRecords;
        }

        public void setMaxHeartCount(int maxHeartCount) {
            this.maxHeartCount = maxHeartCount;
        }

        public void setMinHeartCount(int minHeartCount) {
            this.minHeartCount = minHeartCount;
        }

        public void setRestHeartCount(int restHeartCount) {
            this.restHeartCount = restHeartCount;
        }

        /**
         * Replaces the whole list reference, so later changes to the passed list are seen through
         * getSectionRecords.
         */
        public void setSectionRecords(List<SectionRecordsDTO> sectionRecords) {
            this.sectionRecords = sectionRecords;
        }

        /**
         * One range bucket of readings: an int count, its share as text, a label and a type code,
         * all stored exactly as given.
         */
        public static class SectionRecordsDTO {
            /**
             * num : 65
             * rate : 0.06
             * sectionLabel : 60-69
             * sectionType : 3
             */

            private int num;
            /**
             * The share is kept as a String, so it must be parsed before any arithmetic or
             * comparison by value.
             */
            private String rate;
            private String sectionLabel;
            /**
             * The type code is a String here, so comparisons must use equals rather than ==.
             */
            private String sectionType;

            /**
             * Returns 0 when num was never set.
             */
            public int getNum() {
                return num;
            }

            public String getRate() {
                return rate;
            }

            public String getSectionLabel() {
                return sectionLabel;
            }

            public String getSectionType() {
                return sectionType;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setSectionLabel(String sectionLabel) {
                this.sectionLabel = sectionLabel;
            }

            public void setSectionType(String sectionType) {
                this.sectionType = sectionType;
            }
        }

        /**
         * A single reading that pairs an int count with the time text it belongs to.
         */
        public static class DayRecordsDTO {
            /**
             * heartCount : 103
             * heartTime : 00:56
             */

            private int heartCount;
            /**
             * Time of the reading as text; nothing here parses or checks its format, so sorting by
             * this field sorts strings.
             */
            private String heartTime;

            /**
             * Returns 0 for a reading whose count was never set.
             */
            public int getHeartCount() {
                return heartCount;
            }

            public String getHeartTime() {
                return heartTime;
            }

            public void setHeartCount(int heartCount) {
                this.heartCount = heartCount;
            }

            public void setHeartTime(String heartTime) {
                this.heartTime = heartTime;
            }
        }
    }
}
