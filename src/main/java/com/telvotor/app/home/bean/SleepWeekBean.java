/*
 * Holds a weekly sleep summary with the same layout as the monthly one, but each record is a
 * WeekRecordsDTO bounded by a start and an end date instead of a month label. The outer class
 * wraps code, message and a DataDTO, and DataDTO holds range-wide averages and the week list. No
 * method computes anything: each getter returns what its setter stored, and the averages are not
 * derived from the week list. One toString call on the outer object renders every week through the
 * nested toString methods.
 */
package com.telvotor.app.home.bean;

import java.util.List;

/***
 * @explain 睡眠周、月的每周数据
 */
public class SleepWeekBean {

    /**
     * code : 200
     * message : 操作成功
     * data : {"weekRecords":[{"startDate":"2022-10-01","endDate":"2022-10-07","duration":222,"dayAvgSleepTime":"26.77","deepTime":50,"dayAvgDeepTime":"7.14","lightSleepTime":140,"dayAvgLightSleepTime":"20","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null},{"startDate":"2022-10-31","endDate":"2022-11-06","duration":485,"dayAvgSleepTime":"69.29","deepTime":102,"dayAvgDeepTime":"14.57","lightSleepTime":346,"dayAvgLightSleepTime":"49.43","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null},{"startDate":"2022-11-28","endDate":"2022-12-04","duration":108,"dayAvgSleepTime":"108","deepTime":84,"dayAvgDeepTime":"84","lightSleepTime":774,"dayAvgLightSleepTime":"774","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null}],"dayAvgSleepTime":"69.29","dayAvgDeepTime":"14.57","dayAvgLightSleepTime":"49.43","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null}
     */

    private String code;
    private String message;
    /**
     * Null until set; toString then prints data=null.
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

    /**
     * The code is a String; compare it with equals.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Replaces the reference; later changes to the passed DataDTO show up in getData and toString.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * For example, code "a", message "b" and data unset give SleepWeekBean{code='a', message='b',
     * data=null}.
     */
    @Override
    public String toString() {
        return "SleepWeekBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Range averages as text, earliest and latest times as Object, and the list of weeks, all
     * independent of one another.
     */
    public static class DataDTO {
        /**
         * weekRecords : [{"startDate":"2022-10-01","endDate":"2022-10-07","duration":222,"dayAvgSleepTime":"26.77","deepTime":50,"dayAvgDeepTime":"7.14","lightSleepTime":140,"dayAvgLightSleepTime":"20","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null},{"startDate":"2022-10-31","endDate":"2022-11-06","duration":485,"dayAvgSleepTime":"69.29","deepTime":102,"dayAvgDeepTime":"14.57","lightSleepTime":346,"dayAvgLightSleepTime":"49.43","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null},{"startDate":"2022-11-28","endDate":"2022-12-04","duration":108,"dayAvgSleepTime":"108","deepTime":84,"dayAvgDeepTime":"84","lightSleepTime":774,"dayAvgLightSleepTime":"774","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null}]
         * dayAvgSleepTime : 69.29
         * dayAvgDeepTime : 14.57
         * dayAvgLightSleepTime : 49.43
         * earliestSleepTime : null
         * latestSleepTime : null
         * earliestWakeupTime : null
         * latestWakeupTime : null
         */

        private String dayAvgSleepTime;   //平均睡眠
        /**
         * Text like the other averages; parse it before comparing by value, since as strings "9"
         * sorts after "14.57".
         */
        private String dayAvgDeepTime;   //平均深睡时间
        private String dayAvgLightSleepTime;   //平均浅睡时间
        /**
         * Declared as Object, so null-check and cast before use; nothing here converts it.
         */
        private Object earliestSleepTime;   //最早入睡
        private Object latestSleepTime;   //最晚入睡
        private Object earliestWakeupTime;   //最早起床
        private Object latestWakeupTime;   //最晚起床
        /**
         * Null until set and returned by reference, so edits through getWeekRecords change this
         * object.
         */
        private List<WeekRecordsDTO> weekRecords;

        public String getDayAvgSleepTime() {
            return dayAvgSleepTime;
        }

        public String getDayAvgDeepTime() {
            return dayAvgDeepTime;
        }

        public String getDayAvgLightSleepTime() {
            return dayAvgLightSleepTime;
        }

        public Object getEarliestSleepTime() {
            return earliestSleepTime;
        }

        public Object getLatestSleepTime() {
            return latestSleepTime;
        }

        public Object getEarliestWakeupTime() {
            return earliestWakeupTime;
        }

        public Object getLatestWakeupTime() {
            return latestWakeupTime;
        }

        /**
         * Returns null until setWeekRecords is called.
         */
        public List<WeekRecordsDTO> getWeekRecords() {
            return weekRecords;
        }

        public void setDayAvgSleepTime(String dayAvgSleepTime) {
            this.dayAvgSleepTime = dayAvgSleepTime;
        }

        public void setDayAvgDeepTime(String dayAvgDeepTime) {
            this.dayAvgDeepTime = dayAvgDeepTime;
        }

        public void setDayAvgLightSleepTime(String dayAvgLightSleepTime) {
            this.dayAvgLightSleepTime = dayAvgLightSleepTime;
        }

        public void setEarliestSleepTime(Object earliestSleepTime) {
            this.earliestSleepTime = earliestSleepTime;
        }

        public void setLatestSleepTime(Object latestSleepTime) {
            this.latestSleepTime = latestSleepTime;
        }

        public void setEarliestWakeupTime(Object earliestWakeupTime) {
            this.earliestWakeupTime = earliestWakeupTime;
        }

        public void setLatestWakeupTime(Object latestWakeupTime) {
            this.latestWakeupTime = latestWakeupTime;
        }

        /**
         * Keeps the passed reference rather than a copy.
         */
        public void setWeekRecords(List<WeekRecordsDTO> weekRecords) {
            this.weekRecords = weekRecords;
        }

        /**
         * Lists weekRecords ahead of the averages; null fields print as null.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "weekRecords=" + weekRecords +
                    ", dayAvgSleepTime='" + dayAvgSleepTime + '\'' +
                    ", dayAvgDeepTime='" + dayAvgDeepTime + '\'' +
                    ", dayAvgLightSleepTime='" + dayAvgLightSleepTime + '\'' +
                    ", earliestSleepTime=" + earliestSleepTime +
                    ", latestSleepTime=" + latestSleepTime +
                    ", earliestWakeupTime=" + earliestWakeupTime +
                    ", latestWakeupTime=" + latestWakeupTime +
                    '}';
        }

        /**
         * One week's record: a date span as text, int totals and text averages, stored exactly as
         * given.
         */
        public static class WeekRecordsDTO {
            /**
             * startDate : 2022-10-01
             * endDate : 2022-10-07
             * duration : 222
             * dayAvgSleepTime : 26.77
             * deepTime : 50
             * dayAvgDeepTime : 7.14
             * lightSleepTime : 140
             * dayAvgLightSleepTime : 20
             * earliestSleepTime : null
             * latestSleepTime : null
             * earliestWakeupTime : null
             * latestWakeupTime : null
             */

            private String startDate;    //开始时间
            /**
             * Text like startDate; nothing here compares the two dates.
             */
            private String endDate;  //结束时间
            /**
             * Reads 0 when unset and is not derived from deepTime and lightSleepTime.
             */
            private int duration;  //持续时间
            /**
             * Per-week average as text, separate from the range-wide value in DataDTO.
             */
            private String dayAvgSleepTime;  //平均睡眠
            private int deepTime;   //深睡时间
            private String dayAvgDeepTime;   //平均深睡时间
            /**
             * An int that reads 0 when unset, like deepTime.
             */
            private int lightSleepTime;   //轻睡时间
            private String dayAvgLightSleepTime;   //平均浅睡时间
            /**
             * Declared as Object, so null-check and cast before use.
             */
            private Object earliestSleepTime;   //最早入睡时间
            private Object latestSleepTime;   //最晚入睡时间
            private Object earliestWakeupTime;   //最早起床时间
            private Object latestWakeupTime;   //最晚起床时间

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            /**
             * Returns 0 when duration was never set.
             */
            public int getDuration() {
                return duration;
            }

            public String getDayAvgSleepTime() {
                return dayAvgSleepTime;
            }

            public int getDeepTime() {
                return deepTime;
            }

            public String getDayAvgDeepTime() {
                return dayAvgDeepTime;
            }

            public int getLightSleepTime() {
                return lightSleepTime;
            }

            public String getDayAvgLightSleepTime() {
                return dayAvgLightSleepTime;
            }

            public Object getEarliestSleepTime() {
                return earliestSleepTime;
            }

            public Object getLatestSleepTime() {
                return latestSleepTime;
            }

            public Object getEarliestWakeupTime() {
                return earliestWakeupTime;
            }

            public Object getLatestWakeupTime() {
                return latestWakeupTime;
            }

            /**
             * Stores the text as given; no date parsing happens.
             */
            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setDayAvgSleepTime(String dayAvgSleepTime) {
                this.dayAvgSleepTime = dayAvgSleepTime;
            }

            public void setDeepTime(int deepTime) {
                this.deepTime = deepTime;
            }

            public void setDayAvgDeepTime(String dayAvgDeepTime) {
                this.dayAvgDeepTime = dayAvgDeepTime;
            }

            public void setLightSleepTime(int lightSleepTime) {
                this.lightSleepTime = lightSleepTime;
            }

            public void setDayAvgLightSleepTime(String dayAvgLightSleepTime) {
                this.dayAvgLightSleepTime = dayAvgLightSleepTime;
            }

            public void setEarliestSleepTime(Object earliestSleepTime) {
                this.earliestSleepTime = earliestSleepTime;
            }

            public void setLatestSleepTime(Object latestSleepTime) {
                this.latestSleepTime = latestSleepTime;
            }

            public void setEarliestWakeupTime(Object earliestWakeupTime) {
                this.earliestWakeupTime = earliestWakeupTime;
            }

            public void setLatestWakeupTime(Object latestWakeupTime) {
                this.latestWakeupTime = latestWakeupTime;
            }

            /**
             * For example, startDate "s" and endDate "e" with everything else unset give
             * WeekRecordsDTO{startDate='s', endDate='e', duration=0, dayAvgSleepTime='null', ...}.
             */
            @Override
            public String toString() {
                return "WeekRecordsDTO{" +
                        "startDate='" + startDate + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", duration=" + duration +
                        ", dayAvgSleepTime='" + dayAvgSleepTime + '\'' +
                        ", deepTime=" + deepTime +
                        ", dayAvgDeepTime='" + dayAvgDeepTime + '\'' +
                        ", lightSleepTime=" + lightSleepTime +
                        ", dayAvgLightSleepTime='" + dayAvgLightSleepTime + '\'' +
                        ", earliestSleepTime=" + earliestSleepTime +
                        ", latestSleepTime=" + latestSleepTime +
                        ", earliestWakeupTime=" + earliestWakeupTime +
                        ", latestWakeupTime=" + latestWakeupTime +
                        '}';
            }
        }
    }
}
