/*
 * Models a weekly walking result as a code, message and data envelope. The payload holds total
 * distance and calories, a per-day step count, a per-day finish value and a list of week entries,
 * each bounded by start and end date strings. The classes only store and return values; nothing
 * checks that a start date comes before its end date or that the totals match the week entries.
 * toString is overridden at all three levels, so printing the envelope also prints every week
 * entry.
 */
package com.telvotor.app.home.bean;

import java.util.List;

public class WalkingWeekBean {

    private String code;
    private String message;
    /**
     * No constructor creates this payload, so it stays null until setData is called.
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
        return "WalkingWeekBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A separate class from the other beans' DataDTO types, so instances cannot be exchanged
     * between them.
     */
    public static class DataDTO {

        private String totalDistances;
        private String totalCalories;
        private int stepsPerDay;
        private String finishPerDay;
        /**
         * getWeekRecords returns this list itself, so changes made through it show up in the bean
         * and in its toString output.
         */
        private List<WeekRecordsDTO> weekRecords;

        public String getFinishPerDay() {
            return finishPerDay;
        }

        public int getStepsPerDay() {
            return stepsPerDay;
        }

        public String getTotalCalories() {
            return totalCalories;
        }

        public String getTotalDistances() {
            return totalDistances;
        }

        public List<WeekRecordsDTO> getWeekRecords() {
            return weekRecords;
        }

        public void setFinishPerDay(String finishPerDay) {
            this.finishPerDay = finishPerDay;
        }

        public void setStepsPerDay(int stepsPerDay) {
            this.stepsPerDay = stepsPerDay;
        }

        public void setTotalCalories(String totalCalories) {
            this.totalCalories = totalCalories;
        }

        public void setTotalDistances(String totalDistances) {
            this.totalDistances = totalDistances;
        }

        public void setWeekRecords(List<WeekRecordsDTO> weekRecords) {
            this.weekRecords = weekRecords;
        }

        /**
         * Puts weekRecords first, unlike the declaration order; with no setter called it prints
         * DataDTO{weekRecords=null, totalDistances='null', totalCalories='null', stepsPerDay=0,
         * finishPerDay='null'}.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "weekRecords=" + weekRecords +
                    ", totalDistances='" + totalDistances + '\'' +
                    ", totalCalories='" + totalCalories + '\'' +
                    ", stepsPerDay=" + stepsPerDay +
                    ", finishPerDay='" + finishPerDay + '\'' +
                    '}';
        }

        public static class WeekRecordsDTO {

            /**
             * Both dates are plain strings with no parsing, so their format is whatever the setter
             * received.
             */
            private String startDate;
            private String endDate;
            /**
             * totalSteps exists only on each entry; the payload has no matching overall step
             * total, only stepsPerDay.
             */
            private int totalSteps;
            private String totalDistances;
            private String totalCalories;
            private int stepsPerDay;
            private String finishPerDay;

            public String getEndDate() {
                return endDate;
            }

            public String getFinishPerDay() {
                return finishPerDay;
            }

            public String getStartDate() {
                return startDate;
            }

            public int getStepsPerDay() {
                return stepsPerDay;
            }

            public String getTotalCalories() {
                return totalCalories;
            }

            public String getTotalDistances() {
                return totalDistances;
            }

            public int getTotalSteps() {
                return totalSteps;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setFinishPerDay(String finishPerDay) {
                this.finishPerDay = finishPerDay;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setStepsPerDay(int stepsPerDay) {
                this.stepsPerDay = stepsPerDay;
            }

            public void setTotalCalories(String totalCalories) {
                this.totalCalories = totalCalories;
            }

            public void setTotalDistances(String totalDistances) {
                this.totalDistances = totalDistances;
            }

            public void setTotalSteps(int totalSteps) {
                this.totalSteps = totalSteps;
            }

            /**
             * Quotes every string field and leaves the two ints bare, the same format the other
             * overrides in this file use.
             */
            @Override
            public String toString() {
                return "WeekRecordsDTO{" +
                        "startDate='" + startDate + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", totalSteps=" + totalSteps +
                        ", totalDistances='" + totalDistances + '\'' +
                        ", totalCalories='" + totalCalories + '\'' +
                        ", stepsPerDay=" + stepsPerDay +
                        ", finishPerDay='" + finishPerDay + '\'' +
                        '}';
            }
        }
    }
}
