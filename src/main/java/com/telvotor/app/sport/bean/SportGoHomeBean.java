package com.telvotor.app.sport.bean;

/**
 * 运动首页数据（/mt/findIndexData）：the latest workout of one sport and this month's totals.
 * Distances are kilometres as text; every value may be missing.
 */
public class SportGoHomeBean {

    private String code;
    private String message;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        //最近一次运动的距离和热量
        private String distance;
        private String calories;
        //本月累计的距离和热量
        private String monthDistance;
        private String monthCalories;

        public String getDistance() {
            return distance;
        }

        public String getCalories() {
            return calories;
        }

        public String getMonthDistance() {
            return monthDistance;
        }

        public String getMonthCalories() {
            return monthCalories;
        }
    }
}
