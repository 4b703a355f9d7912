package com.telvotor.app.home.enumbean;

/**
 * 详情页的数据类型，日历页按它选择查询有数据日期的接口（Intent 参数 "DATA_TYPE"）
 */
public enum DataType {
    SETP_NUM_DETAIL(1),//步数
    SLEEP_DETAIL(2),//睡眠
    HEART_RATE_DETAIL(3),//心率
    BLOOD_PRESSURE_DETAIL(4),//血压
    BLOOD_OXYGEN_DETAIL(5);//血氧

    private int type;

    DataType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
