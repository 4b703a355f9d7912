/*
 * Stand-in for the QWeather Android SDK's com.qweather.sdk.bean.weather.WeatherNowBean (a
 * downloaded JAR, on no registry): current weather, with the getters QWeatherUtils reads.
 */
package com.qweather.sdk.bean.weather;

public class WeatherNowBean {

    private NowBean now;

    public WeatherNowBean(NowBean now) {
        this.now = now;
    }

    public NowBean getNow() {
        return now;
    }

    public static class NowBean {
        private String temp;
        private String text;

        /** temp in whole degrees as text, e.g. "23"; text the weather description, e.g. "晴". */
        public NowBean(String temp, String text) {
            this.temp = temp;
            this.text = text;
        }

        public String getTemp() {
            return temp;
        }

        public String getText() {
            return text;
        }
    }
}
