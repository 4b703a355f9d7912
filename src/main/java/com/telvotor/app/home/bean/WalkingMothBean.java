/*
 * Models a monthly walking result in the same code, message and data envelope shape as the day and
 * week beans. The payload holds overall distance and calorie totals, a per-day step figure, a
 * per-day finish value and a list of month entries that carry the same figures plus a month label
 * and total steps. Every class is a mutable holder with no logic, and none overrides toString, so
 * printing any of them gives Object's default class name and hash code instead of field values.
 */
package com.telvotor.app.home.bean;

import java.util.List;

public class WalkingMothBean {

    private String code;
    private String message;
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

    /**
     * A separate class from the DataDTO nested in the day and week beans despite the shared simple
     * name, so an instance of one cannot be assigned to another.
     */
    public static class DataDTO {

        private String totalDistances;
        private String totalCalories;
        /**
         * finishPerDay is kept as a string while stepsPerDay is an int; nothing here relates the
         * two.
         */
        private String finishPerDay;
        private int stepsPerDay;
        /**
         * getMonthRecords returns this same list reference, with no copy and no null check.
         */
        private List<MonthRecordsDTO> monthRecords;

        public String getFinishPerDay() {
            return finishPerDay;
        }

        public List<MonthRecordsDTO> getMonthRecords() {
            return monthRecords;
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

        public void setFinishPerDay(String finishPerDay) {
            this.finishPerDay = finishPerDay;
        }

        public void setMonthRecords(List<MonthRecordsDTO> monthRecords) {
            this.monthRecords = monthRecords;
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

        public static class MonthRecordsDTO {

            /**
             * The month is an unparsed string, and entries keep whatever order the list was filled
             * in, since nothing here sorts them.
             */
            private String month;
            private String finishPerDay;
            private int stepsPerDay;
            private int totalSteps;
            private String totalDistances;
            private String totalCalories;

            public String getFinishPerDay() {
                return finishPerDay;
            }

            public String getMonth() {
                return month;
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

            public void setFinishPerDay(String finishPerDay) {
                this.finishPerDay = finishPerDay;
            }

            public void setMonth(String month) {
                this.month = month;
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
        }
    }
}
