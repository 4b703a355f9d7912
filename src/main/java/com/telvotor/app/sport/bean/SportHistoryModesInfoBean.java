/*
 * Carries one multi-sport record with calories, distance, heart-rate figures, speed, steps, timing
 * and its data source, and is the element type of the paged search result's list. Public fields
 * are read and written directly or through getters and setters; duration, id, createTime and
 * userId are private, and only duration and createTime have accessors. Heart-rate samples are held
 * twice, as the hrmArray list and as the hrmArrayStr text.
 */
package com.telvotor.app.sport.bean;

import java.util.List;

public class SportHistoryModesInfoBean {
        public int calories;
        public int count;
        public String dataSrc;
        public String distance;
        /**
         * Setting hrmArray leaves hrmArrayStr unchanged and the reverse, so code that changes one
         * must update the other itself.
         */
        public List<String> hrmArray;
        public String hrmArrayStr;
        public int hrmAve;
        public int hrmCurrent;
        public int hrmInterval;
        public int hrmMax;
        public int hrmMin;
        public int speed;
        public int sportModel;
        public int steps;
        public String timeEnd;
        public String timeStart;
        public int validTime;
        /**
         * Takes the watch's sport record in the order SyncDataBaseService.uploadData passes it.
         * Does not set id, count, hrmCurrent, hrmInterval, createTime or userId; pace and step
         * frequency have no field and are not kept. createTime stays null until its setter runs.
         * hrmArray is the last parameter, although it is declared before hrmArrayStr.
         */
        public SportHistoryModesInfoBean(int calories, int distance, String dataSrc, String duration, String hrmArrayStr, int hrmAve, int hrmMax, int hrmMin, int pace, int speed, int stepFrequency, int sportModel, int steps, String timeEnd, String timeStart, int validTime, List<String> hrmArray) {
            this.calories = calories;
            this.dataSrc = dataSrc;
            // The int distance is turned into its decimal text by string concatenation, e.g. 1520
            // becomes "1520"; setDistance instead takes a String as given, with no conversion.
            this.distance = "" + distance;
            // duration is the only private field the constructor fills.
            this.duration = duration;
            this.hrmArrayStr = hrmArrayStr;
            this.hrmAve = hrmAve;
            this.hrmMax = hrmMax;
            this.hrmMin = hrmMin;
            this.speed = speed;
            this.sportModel = sportModel;
            this.steps = steps;
            this.timeEnd = timeEnd;
            this.timeStart = timeStart;
            this.validTime = validTime;
            // The caller's list is kept by reference, so changes made to it afterwards are visible
            // through getHrmArray.
            this.hrmArray = hrmArray;
        }

        /**
         * id and userId have no getter or setter in this class, so nothing here reads them and
         * they keep their default of 0.
         */
        private long id;

        private String duration;

        /**
         * A boxed Long, so unboxing getCreateTime's result into a primitive long before
         * setCreateTime has run throws NullPointerException.
         */
        private Long createTime;

        private int userId;

        public int getCalories() {
            return calories;
        }

        public int getCount() {
            return count;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getDataSrc() {
            return dataSrc;
        }

        public String getDistance() {
            return distance;
        }

        public String getDuration() {
            return duration;
        }

        public List<String> getHrmArray() {
            return hrmArray;
        }

        public String getHrmArrayStr() {
            return hrmArrayStr;
        }

        public int getHrmAve() {
            return hrmAve;
        }

        public int getHrmCurrent() {
            return hrmCurrent;
        }

        public int getHrmInterval() {
            return hrmInterval;
        }

        public int getHrmMax() {
            return hrmMax;
        }

        public int getHrmMin() {
            return hrmMin;
        }

        public int getSpeed() {
            return speed;
        }

        public int getSportModel() {
            return sportModel;
        }

        public int getSteps() {
            return steps;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public int getValidTime() {
            return validTime;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setDataSrc(String dataSrc) {
            this.dataSrc = dataSrc;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setHrmArray(List<String> hrmArray) {
            this.hrmArray = hrmArray;
        }

        public void setHrmArrayStr(String hrmArrayStr) {
            this.hrmArrayStr = hrmArrayStr;
        }

        public void setHrmAve(int hrmAve) {
            this.hrmAve = hrmAve;
        }

        public void setHrmCurrent(int hrmCurrent) {
            this.hrmCurrent = hrmCurrent;
        }

        public void setHrmInterval(int hrmInterval) {
            this.hrmInterval = hrmInterval;
        }

        public void setHrmMax(int hrmMax) {
            this.hrmMax = hrmMax;
        }

        public void setHrmMin(int hrmMin) {
            this.hrmMin = hrmMin;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setSportModel(int sportModel) {
            this.sportModel = sportModel;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        public void setTimeStart(String timeStart) {
            this.timeStart = timeStart;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }
    }
