/*
 * Holds one heart rate value with its time of day as both a minute count and an HH:mm text, and
 * each constructor derives the missing form from the one it is given. TodayRecordsDTO is a
 * separate holder for one record's creation time, count, time and type.
 */
package com.telvotor.app.home.bean;

public class HeartRateBean {
  private int rate;
  private int minute;
  private String timeValue;

  public HeartRateBean(int rate, int minute) {
    this.rate = rate;
    this.minute = minute;
    this.timeValue = getTimeByMinute(minute);
  }

  public HeartRateBean(int rate, String timeValue) {
    this.rate = rate;
    this.timeValue = timeValue;
    this.minute = getMinuteByTime(timeValue);
  }

  /**
   * Example: " 7:20 " trims to "7:20" and gives 7*60+20 = 440. Null, colon-free or non-numeric
   * text gives 0, and a parse failure is only printed.
   */
  private int getMinuteByTime(String timeValue) {
    int result = 0;
    try {
      if (timeValue != null) {
        if (timeValue.contains(":")) {
          timeValue = timeValue.trim();
          String[] s = timeValue.split(":");
          result = Integer.parseInt(s[0]) * 60 + Integer.parseInt(s[1]);
        }
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Example: 125 gives "02:05". A negative minute gives an empty string, and values past 1439 are
   * not wrapped.
   */
  private String getTimeByMinute(int minute) {
    String result = "";
    if (minute >= 0) {
      int hours = minute / 60;
      minute = minute % 60;
      result = String.format("%02d", hours) + ":" + String.format("%02d", minute);
    }

    return result;
  }

  public int getMinute() {
    return minute;
  }

  public int getRate() {
    return rate;
  }

  public String getTimeValue() {
    return timeValue;
  }

  /**
   * Each setter changes one field, so setting minute or timeValue alone leaves the other out of
   * step.
   */
  public void setMinute(int minute) {
    this.minute = minute;
  }

  public void setRate(int rate) {
    this.rate = rate;
  }

  public void setTimeValue(String timeValue) {
    this.timeValue = timeValue;
  }

  @Override
  public String toString() {
    return "HeartRateBean{" +
        "rate=" + rate +
        ", minute=" + minute +
        ", timeValue='" + timeValue + '\'' +
        '}';
  }

  public static class TodayRecordsDTO {

    private String createTime;
    private int heartCount;
    private String heartTime;
    private String heartType;

    public String getCreateTime() {
      return createTime;
    }

    public int getHeartCount() {
      return heartCount;
    }

    public String getHeartTime() {
      return heartTime;
    }

    public String getHeartType() {
      return heartType;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setHeartCount(int heartCount) {
      this.heartCount = heartCount;
    }

    public void setHeartTime(String heartTime) {
      this.heartTime = heartTime;
    }

    public void setHeartType(String heartType) {
      this.heartType = heartType;
    }
  }
}
