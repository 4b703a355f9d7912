/*
 * Holds a blood pressure reading in two forms. The first form is int diastolic and systolic values
 * tied to a minute of the day and an HH:mm time, and is used by the two value constructors. The
 * second form is string fields filled through setters after the no-argument constructor. The
 * constructors keep minute and time in step by converting one to the other with the two private
 * helpers. The setters change each field on its own.
 */
package com.telvotor.app.home.bean;

public class BloodPressureBean {

    private int diastolic;  //舒张压 ，低压
    private int systolic;   // 收缩压  高压

    private String time;       //时间 12:00
    private int minute;  //第几分钟
    private String status;
    private String bloodType;
    private String bloodDiastolic;//舒张压
    private String bloodSystolic;//收缩压
    private String createTime;//创建时间
    private String bloodTime;//采集时间
    private boolean heartRateIrregular;
    private int id;//id
    private int userId;//用户id

    /**
     * Builds the time text from the minute. Example: 450 gives "07:30".
     */
    public BloodPressureBean(int diastolic, int systolic, int minute) {
        this.diastolic = diastolic;
        this.systolic = systolic;
        this.minute = minute;
        this.time = getTimeByMinute(minute);
    }

    /**
     * Parses the minute back from the time text; an unparseable time leaves minute at 0.
     */
    public BloodPressureBean(int diastolic, int systolic, String time,String status) {
        this.diastolic = diastolic;
        this.systolic = systolic;
        this.time = time;
        this.status=status;
        this.minute = getMinuteByTime(time);
    }

    public BloodPressureBean() {
    }

    /**
     * 指定时获得对应的分钟数
     * 例如 7:30的分钟数就是 7*60+30=450
     * 参数例如 7:20
     */
    private int getMinuteByTime(String time) {
        // Returns 0 for null text, text without a colon, or numbers that fail to parse. A parse
        // failure is printed and not thrown.
        int result = 0;
        try {
            if (time != null && time.contains(":")) {
                time = time.trim();
                // Only the first two colon-separated parts are read, so "7:20:59" gives 440. Text
                // with nothing after the colon, such as "7:", splits into one part and throws
                // ArrayIndexOutOfBoundsException, which the catch does not cover.
                String[] s = time.split(":");
                result = Integer.parseInt(s[0]) * 60 + Integer.parseInt(s[1]);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    private String getTimeByMinute(int minute) {
        String result = "";
        // A negative minute gives an empty string. Values past 1439 are not wrapped, so 1500 gives
        // "25:00".
        if (minute >= 0) {
            int hours = minute / 60;
            // Reassigning the parameter changes only the local copy; the object's minute field is
            // untouched.
            minute %= 60;
            result = String.format("%02d", hours) + ":" + String.format("%02d", minute);
        }
        return result;
    }

    public String getBloodDiastolic() {
        return bloodDiastolic;
    }

    public String getBloodSystolic() {
        return bloodSystolic;
    }

    public String getBloodTime() {
        return bloodTime;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getId() {
        return id;
    }

    public int getMinute() {
        return minute;
    }

    public String getStatus() {
        return status;
    }

    public int getSystolic() {
        return systolic;
    }

    public String getTime() {
        return time;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isHeartRateIrregular() {
        return heartRateIrregular;
    }

    public void setBloodDiastolic(String bloodDiastolic) {
        this.bloodDiastolic = bloodDiastolic;
    }

    public void setBloodSystolic(String bloodSystolic) {
        this.bloodSystolic = bloodSystolic;
    }

    public void setBloodTime(String bloodTime) {
        this.bloodTime = bloodTime;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setHeartRateIrregular(boolean heartRateIrregular) {
        this.heartRateIrregular = heartRateIrregular;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists only the numeric reading and its time, not the string fields or the ids.
        return "BloodPressureBean{"
                + "diastolic="
                + diastolic
                + ", systolic="
                + systolic
                + ", time='"
                + time
                + '\''
                + ", minute="
                + minute
                + '}';
    }
}
