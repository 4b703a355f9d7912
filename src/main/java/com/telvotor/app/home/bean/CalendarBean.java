/*
 * Describes one day cell of a calendar. It holds the date text, day number, week type, whether the
 * day has data and whether it falls in the current month, plus a selected flag and left, right,
 * top and bottom bounds. The constructor sets only the day's identity; the bounds start at 0 and
 * selected starts at false until their setters are called.
 */
package com.telvotor.app.home.bean;

public class CalendarBean {
  /**
   * The four bounds are plain floats, with no check that left is below right or top below bottom.
   */
  private float left;
  private float right;
  private float top;
  private float bottom;
  private boolean isSelected;
  private String date;
  private int weekType;
  private boolean isData;
  private int dateNumber;
  private boolean isCurrMonth;

  public CalendarBean(String date, int weekType, boolean isData, int dateNumber,
      boolean isCurrMonth) {
    this.date = date;
    this.weekType = weekType;
    this.isData = isData;
    this.dateNumber = dateNumber;
    this.isCurrMonth = isCurrMonth;
  }

  public float getBottom() {
    return bottom;
  }

  public String getDate() {
    return date;
  }

  public int getDateNumber() {
    return dateNumber;
  }

  public float getLeft() {
    return left;
  }

  public float getRight() {
    return right;
  }

  public float getTop() {
    return top;
  }

  public int getWeekType() {
    return weekType;
  }

  public boolean isCurrMonth() {
    return isCurrMonth;
  }

  public boolean isData() {
    return isData;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setBottom(float bottom) {
    this.bottom = bottom;
  }

  public void setCurrMonth(boolean currMonth) {
    isCurrMonth = currMonth;
  }

  /**
   * Sets the isData flag, not the date; setDate changes the date text.
   */
  public void setData(boolean data) {
    isData = data;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDateNumber(int dateNumber) {
    this.dateNumber = dateNumber;
  }

  public void setLeft(float left) {
    this.left = left;
  }

  public void setRight(float right) {
    this.right = right;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public void setTop(float top) {
    this.top = top;
  }

  public void setWeekType(int weekType) {
    this.weekType = weekType;
  }

  @Override
  public String toString() {
    // Omits the bounds and the selected flag.
    return "CalendarBean{"
        + "date='"
        + date
        + '\''
        + ", weekType="
        + weekType
        + ", isData="
        + isData
        + ", dateNumber="
        + dateNumber
        + ", isCurrMonth="
        + isCurrMonth
        + '}';
  }
}
