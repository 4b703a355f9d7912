/*
 * Holds a monthly sleep summary: a code and message envelope around a DataDTO, which carries
 * averages over the whole range plus a list of MonthRecordsDTO, one per month. The classes only
 * store values; nothing computes the averages from the monthly records, so the two levels can
 * disagree if one is changed alone. toString on the outer class prints data by calling
 * DataDTO.toString, which prints the list, which calls MonthRecordsDTO.toString on each entry, so
 * one call renders the whole tree.
 */
package com.telvotor.app.home.bean;

import java.util.List;

/**
 * description 睡眠每月的数据
 */
public class SleepMonthBean {

    /**
     * code : 200
     * message : 操作成功
     * data : {"monthRecords":[{"month":"2022-10","duration":222,"dayAvgSleepTime":"0.45","deepTime":50,"dayAvgDeepTime":"0","lightSleepTime":140,"dayAvgLightSleepTime":"0","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null},{"month":"2022-11","duration":485,"dayAvgSleepTime":"17.75","deepTime":102,"dayAvgDeepTime":"3","lightSleepTime":346,"dayAvgLightSleepTime":"13","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null},{"month":"2022-12","duration":108,"dayAvgSleepTime":"108","deepTime":84,"dayAvgDeepTime":"84","lightSleepTime":774,"dayAvgLightSleepTime":"774","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null}],"dayAvgSleepTime":"17.8","dayAvgDeepTime":"2.9","dayAvgLightSleepTime":"12.9","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null}
     */

    private String code;
    private String message;
    /**
     * Null until set; toString then prints data=null rather than failing.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null until setData is called.
     */
    public DataDTO getData() {
        return data;
    }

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
     * For example, code "a", message "b" and no data give SleepMonthBean{code='a', message='b',
     * data=null}.
     */
    @Override
    public String toString() {
        return "SleepMonthBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Range-wide figures plus the per-month list. The averages are strings and the earliest and
     * latest times are Object, so both need parsing or a type check before use.
     */
    public static class DataDTO {
        /**
         * monthRecords : [{"month":"2022-10","duration":222,"dayAvgSleepTime":"0.45","deepTime":50,"dayAvgDeepTime":"0","lightSleepTime":140,"dayAvgLightSleepTime":"0","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null},{"month":"2022-11","duration":485,"dayAvgSleepTime":"17.75","deepTime":102,"dayAvgDeepTime":"3","lightSleepTime":346,"dayAvgLightSleepTime":"13","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null},{"month":"2022-12","duration":108,"dayAvgSleepTime":"108","deepTime":84,"dayAvgDeepTime":"84","lightSleepTime":774,"dayAvgLightSleepTime":"774","earliestSleepTime":null,"latestSleepTime":null,"earliestWakeupTime":null,"latestWakeupTime":null}]
         * dayAvgSleepTime : 17.8
         * dayAvgDeepTime : 2.9
         * dayAvgLightSleepTime : 12.9
         * earliestSleepTime : null
         * latestSleepTime : null
         * earliestWakeupTime : null
         * latestWakeupTime : null
         */

        private String dayAvgSleepTime;  //平均睡眠时长
        private String dayAvgDeepTime;  //平均深睡时长
        private String dayAvgLightSleepTime;  //平均浅睡时长
        /**
         * Declared as Object, so callers must null-check and cast; nothing here fixes its type.
         */
        private Object earliestSleepTime;    //最早入睡时间
        private Object latestSleepTime;    //最晚入睡时间
        private Object earliestWakeupTime;    //最早起床时间
        private Object latestWakeupTime;    //最晚起床时间
        /**
         * Null until set and returned by reference; callers should handle null as well as an empty
         * list.
         */
        private List<MonthRecordsDTO> monthRecords;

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

        public List<MonthRecordsDTO> getMonthRecords() {
            return monthRecords;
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
         * Stores the reference; later edits to the passed list show up in getMonthRecords and
         * toString.
         */
        public void setMonthRecords(List<MonthRecordsDTO> monthRecords) {
            this.monthRecords = monthRecords;
        }

        /**
         * Prints monthRecords first, ahead of the averages, unlike the field order; a null list
         * prints as monthRecords=null.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "monthRecords=" + monthRecords +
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
         * One month's totals and per-day averages held as received; totals are int and averages
         * are text.
         */
        public static class MonthRecordsDTO {
            /**
             * month : 2022-10
             * duration : 222
             * dayAvgSleepTime : 0.45
             * deepTime : 50
             * dayAvgDeepTime : 0
             * lightSleepTime : 140
             * dayAvgLightSleepTime : 0
             * earliestSleepTime : null
             * latestSleepTime : null
             * earliestWakeupTime : null
             * latestWakeupTime : null
             */

            private String month;  //月份
            /**
             * An int that reads 0 when unset; nothing ties it to deepTime plus lightSleepTime.
             */
            private int duration;  //持续时长
            /**
             * Per-month average as text, kept apart from the range-wide value in DataDTO.
             */
            private String dayAvgSleepTime;  //平均睡眠
            /**
             * deepTime and lightSleepTime are ints and read 0 when unset.
             */
            private int deepTime;
            private String dayAvgDeepTime;  //平均深睡时间
            private int lightSleepTime;
            private String dayAvgLightSleepTime;  //平均浅睡时间
            /**
             * Object as in DataDTO; cast only after a null check.
             */
            private Object earliestSleepTime;    //最早入睡时间
            private Object latestSleepTime;    //最晚入睡时间
            private Object earliestWakeupTime;    //最早起床时间
            private Object latestWakeupTime;    //最晚起床时间

            public String getMonth() {
                return month;
            }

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

            public void setMonth(String month) {
                this.month = month;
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
             * For example, month "m" with every other field unset gives MonthRecordsDTO{month='m',
             * duration=0, dayAvgSleepTime='null', deepTime=0, ...}, since unset ints print 0 and
             * null strings print null inside the quotes.
             */
            @Override
            public String toString() {
                return "MonthRecordsDTO{" +
                        "month='" + month + '\'' +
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
