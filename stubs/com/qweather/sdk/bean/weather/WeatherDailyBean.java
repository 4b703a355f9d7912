/*
 * Stand-in for the QWeather Android SDK's com.qweather.sdk.bean.weather.WeatherDailyBean (a
 * downloaded JAR, on no registry): the daily forecasts, with the getters QWeatherUtils reads.
 */
package com.qweather.sdk.bean.weather;

import java.util.ArrayList;
import java.util.List;

public class WeatherDailyBean {

    private List<DailyBean> daily;

    public WeatherDailyBean(List<DailyBean> daily) {
        this.daily = daily != null ? new ArrayList<>(daily) : new ArrayList<DailyBean>();
    }

    /** Today first. */
    public List<DailyBean> getDaily() {
        return daily;
    }

    public static class DailyBean {
        private String tempMax;
        private String tempMin;
        private String textDay;

        /** Temperatures in whole degrees as text; textDay the daytime description. */
        public DailyBean(String tempMax, String tempMin, String textDay) {
            this.tempMax = tempMax;
            this.tempMin = tempMin;
            this.textDay = textDay;
        }

        public String getTempMax() {
            return tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getTextDay() {
            return textDay;
        }
    }
}
