/*
 * Models a daily walking result as an envelope of a code, a message and a data payload. The
 * payload holds whole-day totals plus two lists of entries: one with time, steps, distance and
 * calories, and one that adds a type string. Every class is a mutable holder whose setters store
 * values as given and whose getters return them, and the nested classes are static so each can be
 * created alone. toString is overridden at every level, so printing the envelope descends through
 * data into each list element.
 */
package com.telvotor.app.home.bean;

import java.util.List;

public class WalkingDayBean {

    /**
     * The code is text, not a number, so checks against it must be string comparisons; nothing
     * here interprets code or message.
     */
    private String code;
    private String message;
    /**
     * Null until setData is called; neither getData nor toString guards it, so toString prints
     * data=null and callers must check before reading totals.
     */
    private DataDTO data;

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

    @Override
    public String toString() {
        return "WalkingDayBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataDTO {

        /**
         * The getter returns this list itself rather than a copy, so adding to or clearing the
         * returned list changes the bean.
         */
        private List<HourRecordsDTO> hourRecords;
        /**
         * Steps is an int while distances and calories are strings, the same split used by both
         * record types below.
         */
        private int steps;
        private String distances;
        private String calories;
        private List<TodayRecordsDTO> todayRecords;

        public String getCalories() {
            return calories;
        }

        public String getDistances() {
            return distances;
        }

        public List<HourRecordsDTO> getHourRecords() {
            return hourRecords;
        }

        public int getSteps() {
            return steps;
        }

        public List<TodayRecordsDTO> getTodayRecords() {
            return todayRecords;
        }

        public void setCalories(String calories) {
            this.calories = calories;
        }

        public void setDistances(String distances) {
            this.distances = distances;
        }

        public void setHourRecords(List<HourRecordsDTO> hourRecords) {
            this.hourRecords = hourRecords;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }

        public void setTodayRecords(List<TodayRecordsDTO> todayRecords) {
            this.todayRecords = todayRecords;
        }

        /**
         * Both lists print through List.toString, which calls each element's toString, so two hour
         * entries print as [HourRecordsDTO{...}, HourRecordsDTO{...}], and a list never set prints
         * as null.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "hourRecords=" + hourRecords +
                    ", steps=" + steps +
                    ", distances='" + distances + '\'' +
                    ", calories='" + calories + '\'' +
                    ", todayRecords=" + todayRecords +
                    '}';
        }

        public static class HourRecordsDTO {

            private String time;
            private int steps;
            private String distances;
            private String calories;

            public String getCalories() {
                return calories;
            }

            public String getDistances() {
                return distances;
            }

            public int getSteps() {
                return steps;
            }

            public String getTime() {
                return time;
            }

            public void setCalories(String calories) {
                this.calories = calories;
            }

            public void setDistances(String distances) {
                this.distances = distances;
            }

            public void setSteps(int steps) {
                this.steps = steps;
            }

            public void setTime(String time) {
                this.time = time;
            }

            @Override
            public String toString() {
                return "HourRecordsDTO{" +
                        "time='" + time + '\'' +
                        ", steps=" + steps +
                        ", distances='" + distances + '\'' +
                        ", calories='" + calories + '\'' +
                        '}';
            }
        }

        /**
         * Has the same fields as HourRecordsDTO plus type, but the two classes share no supertype,
         * so code that handles both must treat them separately.
         */
        public static class TodayRecordsDTO {

            private String type;
            private String time;
            private int steps;
            private String distances;
            private String calories;

            public String getCalories() {
                return calories;
            }

            public String getDistances() {
                return distances;
            }

            public int getSteps() {
                return steps;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public void setCalories(String calories) {
                this.calories = calories;
            }

            /**
             * The parameter is named distance, but it writes the distances field that getDistances
             * returns.
             */
            public void setDistances(String distance) {
                this.distances = distance;
            }

            public void setSteps(int steps) {
                this.steps = steps;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public String toString() {
                return "TodayRecordsDTO{" +
                        "type='" + type + '\'' +
                        ", time='" + time + '\'' +
                        ", steps=" + steps +
                        ", distances='" + distances + '\'' +
                        ", calories='" + calories + '\'' +
                        '}';
            }
        }
    }
}
