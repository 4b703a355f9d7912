/*
 * Response holder for one day of blood-oxygen data. Code and message wrap a DataDTO that holds the
 * day's maximum, minimum and average values and a list of timed readings. Every class in the tree
 * is Serializable, so the whole result can be passed as one serialized object.
 */
package com.telvotor.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 血氧：指定日期的最大、最小、平均值和当天的记录
 */
public class BloodOxygenRetBean implements Serializable {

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
         * The int fields start at 0 when never set, so a reading of 0 can't be told apart from a
         * missing value.
         */
        private int maxValue;
        private int minValue;
        private int avgValue;
        /**
         * Stays null until set, so an absent list reads as null, not as an empty list.
         */
        private List<DayRecordsDTO> dayRecords;

        public int getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(int maxValue) {
            this.maxValue = maxValue;
        }

        public int getMinValue() {
            return minValue;
        }

        public void setMinValue(int minValue) {
            this.minValue = minValue;
        }

        public int getAvgValue() {
            return avgValue;
        }

        public void setAvgValue(int avgValue) {
            this.avgValue = avgValue;
        }

        public List<DayRecordsDTO> getDayRecords() {
            return dayRecords;
        }

        public void setDayRecords(List<DayRecordsDTO> dayRecords) {
            this.dayRecords = dayRecords;
        }

        /**
         * One reading of the day: an integer value and the time it was taken.
         */
        public static class DayRecordsDTO implements Serializable {
            private int value;
            /**
             * The time is held as text. No format is checked here.
             */
            private String time;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
