/*
 * Holds one blood oxygen reading with its time kept both as a minute count and as a text built by
 * CalendarUtils. RecordsDTO is a plain holder for one record's creation time, source, time, type
 * and value.
 */
package com.telvotor.app.home.bean;

import com.telvotor.baselibrary.utils.CalendarUtils;

public class BloodOxygenBean {

  private int oxygen;
  private String time;
  private int minute;
  /**
   * Derives the time text from the minute through CalendarUtils, so both fields agree after this
   * constructor.
   */
  public BloodOxygenBean(int oxygen, int min) {
    this.oxygen = oxygen;
    this.minute = min;
    this.time = CalendarUtils.getTimeByMinute(min);
  }

  /**
   * Leaves minute at 0 whatever the time text says, so getMinute is meaningful only for objects
   * built from a minute or given one later.
   */
  public BloodOxygenBean(int oxygen, String time) {
    this.oxygen = oxygen;
    this.time = time;
  }

  public int getMinute() {
    return minute;
  }

  public int getOxygen() {
    return oxygen;
  }

  public String getTime() {
    return time;
  }

  /**
   * Changes only minute; the time text is not recomputed, because the class has no setter for
   * time.
   */
  public void setMinute(int minute) {
    this.minute = minute;
  }

  public void setOxygen(int oxygen) {
    this.oxygen = oxygen;
  }

  @Override
  public String toString() {
    return "BloodOxygenBean{"
        + "oxygen="
        + oxygen
        + ", time='"
        + time
        + '\''
        + ", minute="
        + minute
        + '}';
  }

  public static class RecordsDTO {
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 数据来源
     */
    private String dataSrc;
    /**
     * 血氧记录时间
     */
    private String time;
    private String type;
    /**
     * 血氧值，%
     */
    private int value;

    public String getCreateTime() {
      return createTime;
    }

    public String getDataSrc() {
      return dataSrc;
    }

    public String getTime() {
      return time;
    }

    public String getType() {
      return type;
    }

    public int getValue() {
      return value;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setDataSrc(String dataSrc) {
      this.dataSrc = dataSrc;
    }

    public void setTime(String time) {
      this.time = time;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setValue(int value) {
      this.value = value;
    }
  }
}
