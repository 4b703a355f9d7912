/*
 * Builds one sleep segment that carries its span both as minute counts and as time text, plus a
 * title chosen from its type. Each constructor takes one form, derives the other through
 * CalendarUtils, then picks the title by comparing type with three SleepType values.
 * SleepingRecord is a separate plain holder for a segment given as start, end and type text.
 */
package com.telvotor.app.home.bean;

import com.telvotor.app.home.enumbean.SleepType;
import com.telvotor.baselibrary.utils.CalendarUtils;

/**
 * 睡眠详情的bean
 */

public class SleepDateBean {

    private int startMinute;
    private int endMinute;
    private int type;
    private String stratTime;
    private String endTime;
    private String title;


    /**
     * Minutes are the input here and both time strings are derived from them, so all four span
     * fields agree right after construction.
     */
    public SleepDateBean(int startMinute, int endMinute, int type) {
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.type = type;
        stratTime = CalendarUtils.getTimeByMinute(startMinute);
        endTime = CalendarUtils.getTimeByMinute(endMinute);
        // If type matches none of the three SleepType values, no branch runs and title stays null.
        if (type == SleepType.DEEP_SLEEP.getType()) {
            title = SleepType.DEEP_SLEEP.getDirections();
        } else if (type == SleepType.LIGHT_SLEEP.getType()) {
            title = SleepType.LIGHT_SLEEP.getDirections();

        } else if (type == SleepType.WIDE_AWAKE.getType()) {
            title = SleepType.WIDE_AWAKE.getDirections();
        }

    }

    public int getEndMinute() {
        return endMinute;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public String getStratTime() {
        return stratTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Only the minute field changes; endTime still holds the text derived in the constructor.
     */
    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    /**
     * Only the minute field changes; stratTime is not derived again.
     */
    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    /**
     * The title chosen in the constructor is not recomputed for the new type.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SleepDateBean{" +
                "startMinute=" + startMinute +
                ", endMinute=" + endMinute +
                ", type=" + type +
                ", stratTime='" + stratTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    /**
     * Works the other way round: the time strings are stored as given and the minutes are derived
     * from them, so the input text decides what getStartMinute returns.
     */
    public SleepDateBean(String stratTime, String endTime, int type) {
        this.type = type;
        this.stratTime = stratTime;
        this.endTime = endTime;
        startMinute = CalendarUtils.getMinuteByTime(stratTime);
        endMinute = CalendarUtils.getMinuteByTime(endTime);
        if (type == SleepType.DEEP_SLEEP.getType()) {
            title = SleepType.DEEP_SLEEP.getDirections();
        } else if (type == SleepType.LIGHT_SLEEP.getType()) {
            title = SleepType.LIGHT_SLEEP.getDirections();
        } else if (type == SleepType.WIDE_AWAKE.getType()) {
            title = SleepType.WIDE_AWAKE.getDirections();
        }
    }

    /**
     * @explain 睡眠时间bean
     */
    public static class SleepingRecord {


        /**
         * endTime : 07:02
         * sleepType : 2
         * startTime : 06:50
         */

        private String endTime;
        /**
         * sleepType is a String here while SleepDateBean.type is an int; turning one into the
         * other is left to the caller.
         */
        private String sleepType;
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public String getSleepType() {
            return sleepType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setSleepType(String sleepType) {
            this.sleepType = sleepType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
