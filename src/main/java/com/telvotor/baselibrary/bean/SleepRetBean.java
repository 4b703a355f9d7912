/*
 * Holds a response with a code and a message, then a data block with four summary times as text
 * and a list of day records. Each record carries an int duration, an int sleepType and startTime
 * and endTime as text. The sample values in the comments show times as colon-separated parts
 * without zero padding. Any parsing therefore has to split on ":" rather than assume fixed-width
 * fields.
 */
package com.telvotor.baselibrary.bean;

import java.util.List;

public class SleepRetBean {
    /**
     * code : 200
     * message : 查询成功
     * data : {"sleepTime":"12:50:00","deepTime":"7:7:7","duration":"23:11:11","shallowSleepTime":"13:89:90","dayRecords":[{"duration":15555555,"endTime":"","sleepType":0,"startTime":""}]}
     */

    private String code;
    private String message;
    /**
     * Null when the key is absent, so check getData() before reading the summary times.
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

    public static class DataDTO {
        /**
         * sleepTime : 12:50:00
         * deepTime : 7:7:7
         * duration : 23:11:11
         * shallowSleepTime : 13:89:90
         * dayRecords : [{"duration":15555555,"endTime":"","sleepType":0,"startTime":""}]
         */

        private String sleepTime;
        /**
         * All four summary values are kept as raw strings, and no parsing or range checking
         * happens here.
         */
        private String deepTime;
        private String duration;
        private String shallowSleepTime;
        /**
         * May be null or empty. Each element is one record in the form shown in the DayRecordsDTO
         * comment.
         */
        private List<DayRecordsDTO> dayRecords;

        public String getSleepTime() {
            return sleepTime;
        }

        public String getDeepTime() {
            return deepTime;
        }

        public String getDuration() {
            return duration;
        }

        public String getShallowSleepTime() {
            return shallowSleepTime;
        }

        public List<DayRecordsDTO> getDayRecords() {
            return dayRecords;
        }

        public void setSleepTime(String sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setDeepTime(String deepTime) {
            this.deepTime = deepTime;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setShallowSleepTime(String shallowSleepTime) {
            this.shallowSleepTime = shallowSleepTime;
        }

        public void setDayRecords(List<DayRecordsDTO> dayRecords) {
            this.dayRecords = dayRecords;
        }

        public static class DayRecordsDTO {
            /**
             * duration : 15555555
             * endTime :
             * sleepType : 0
             * startTime :
             */

            private int duration;
            /**
             * The sample shows an empty string, so check with isEmpty, not only for null, before
             * parsing.
             */
            private String endTime;
            /**
             * A primitive int, so an absent key reads as 0, the same as the sample value.
             */
            private int sleepType;
            private String startTime;

            /**
             * The sample 15555555 fits in an int, but values above Integer.MAX_VALUE, 2147483647,
             * cannot be held by this field.
             */
            public int getDuration() {
                return duration;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getSleepType() {
                return sleepType;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setSleepType(int sleepType) {
                this.sleepType = sleepType;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
