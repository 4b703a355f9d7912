/*
 * Models a blood pressure response: a code and message alongside DataDTO. DataDTO carries
 * diastolic and systolic values as strings and a list of today's records. Each TodayRecordsDTO
 * holds one record's values, time, type, status and an untyped shaftTime. All members are plain
 * getters and setters with no conversion.
 */
package com.telvotor.app.home.bean;

import java.util.List;

public class BloodPressureRetBean {

  private String code;
  private DataDTO data;
  private String message;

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
   * Readings are held as strings, so a caller must parse them before any arithmetic, and a null or
   * non-numeric value reaches the caller unchanged.
   */
  public static class DataDTO {
    private String bloodDiastolic;
    private String bloodSystolic;
    /**
     * Stays null until set; no empty list is created here.
     */
    private List<TodayRecordsDTO> todayRecords;

    public String getBloodDiastolic() {
      return bloodDiastolic;
    }

    public String getBloodSystolic() {
      return bloodSystolic;
    }

    public List<TodayRecordsDTO> getTodayRecords() {
      return todayRecords;
    }

    public void setBloodDiastolic(String bloodDiastolic) {
      this.bloodDiastolic = bloodDiastolic;
    }

    public void setBloodSystolic(String bloodSystolic) {
      this.bloodSystolic = bloodSystolic;
    }

    public void setTodayRecords(List<TodayRecordsDTO> todayRecords) {
      this.todayRecords = todayRecords;
    }

    public static class TodayRecordsDTO {

      private String bloodDiastolic;
      private String bloodSystolic;
      private String bloodTime;
      private String bloodType;
      /**
       * Declared as Object, so whatever value is assigned is kept without a type, and a caller
       * must cast or convert it.
       */
      private Object shaftTime;
      private String status;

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

      public Object getShaftTime() {
        return shaftTime;
      }

      public String getStatus() {
        return status;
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

      public void setShaftTime(Object shaftTime) {
        this.shaftTime = shaftTime;
      }

      public void setStatus(String status) {
        this.status = status;
      }
    }
  }
}
