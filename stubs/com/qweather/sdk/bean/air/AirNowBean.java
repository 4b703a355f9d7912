/*
 * Stand-in for the QWeather Android SDK's com.qweather.sdk.bean.air.AirNowBean (a downloaded JAR,
 * on no registry): current air quality, with the getters QWeatherUtils reads.
 */
package com.qweather.sdk.bean.air;

public class AirNowBean {

    private NowBean now;

    public AirNowBean(NowBean now) {
        this.now = now;
    }

    public NowBean getNow() {
        return now;
    }

    public static class NowBean {
        private String aqi;
        private String pm2p5;

        /** Both whole numbers as text. */
        public NowBean(String aqi, String pm2p5) {
            this.aqi = aqi;
            this.pm2p5 = pm2p5;
        }

        public String getAqi() {
            return aqi;
        }

        public String getPm2p5() {
            return pm2p5;
        }
    }
}
