/*
 * Holds one sport-history entry for a data-binding layout: time, distance, step count, duration,
 * heat and heart rate as ready-to-show strings, plus the sport model, heart-rate max, min and
 * average as ints and a list of heart-rate samples. The class extends BaseObservable, but its
 * setters only assign the field and raise no change notification, so a bound view shows new values
 * only when it is rebound.
 */
package com.telvotor.app.sport.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

public class SportHistoryItemBean extends BaseObservable {
    public String time;

    public String distance;

    public String stepNum;

    public String duration;

    public String heat;

    public String heartRate;

    public int sportModel;

    public int heartMax;

    public int heartMin;

    public int heartAva;

    public List<String> heartArray;
    /**
     * Kept separately from time; the class neither derives time from these two nor keeps them in
     * step with it.
     */
    public String timeStart; //单独的开始时间
    public String timeEnd; //单独的结束时间

    /**
     * Leaves every String and the list null and every int 0 until setters run.
     */
    public SportHistoryItemBean() {
    }

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public List<String> getHeartArray() {
        return heartArray;
    }

    public int getHeartAva() {
        return heartAva;
    }

    public int getHeartMax() {
        return heartMax;
    }

    public int getHeartMin() {
        return heartMin;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getHeat() {
        return heat;
    }

    public int getSportModel() {
        return sportModel;
    }

    public String getStepNum() {
        return stepNum;
    }

    public String getTime() {
        return time;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHeartArray(List<String> heartArray) {
        this.heartArray = heartArray;
    }

    public void setHeartAva(int heartAva) {
        this.heartAva = heartAva;
    }

    public void setHeartMax(int heartMax) {
        this.heartMax = heartMax;
    }

    public void setHeartMin(int heartMin) {
        this.heartMin = heartMin;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public void setSportModel(int sportModel) {
        this.sportModel = sportModel;
    }

    public void setStepNum(String stepNum) {
        this.stepNum = stepNum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * Leaves out sportModel, the three heart-rate ints, timeStart and timeEnd, so log output does
     * not show them.
     */
    @Override
    public String toString() {
        return "SportHistoryItemBean{" +
                "time='" + time + '\'' +
                ", distance='" + distance + '\'' +
                ", stepNum='" + stepNum + '\'' +
                ", duration='" + duration + '\'' +
                ", heat='" + heat + '\'' +
                ", heartRate='" + heartRate + '\'' +
                ", heartArray=" + heartArray +
                '}';
    }

    /**
     * Arguments follow field order except that timeStart and timeEnd come before heartArray; the
     * list is stored as the given reference, so later changes to it by the caller show through
     * getHeartArray.
     */
    public SportHistoryItemBean(String time, String distance, String stepNum, String duration, String heat, String heartRate, int sportModel, int heartMax, int heartMin, int heartAva, String timeStart, String timeEnd, List<String> heartArray) {
        this.time = time;
        this.distance = distance;
        this.stepNum = stepNum;
        this.duration = duration;
        this.heat = heat;
        this.heartRate = heartRate;
        this.sportModel = sportModel;
        this.heartMax = heartMax;
        this.heartMin = heartMin;
        this.heartAva = heartAva;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.heartArray = heartArray;

    }
}
