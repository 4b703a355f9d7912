/*
 * Stand-in for the watch vendor SDK's seven-day weather object, built by QWeatherUtils and sent with
 * BandCommander.sendSevenDayWeather. The simulated watch keeps what it got (SimulatedWatch.getWeather).
 */
package model;

import java.util.Arrays;

public class WeatherData {
    private final String city;
    private final String[] codes;
    private final int[] temperatures;

    /**
     * City; today: weather code, current, highest and lowest temperature, PM2.5, AQI; days 2 to 7:
     * weather code, highest and lowest temperature.
     */
    public WeatherData(String city, String todayCode, int todayNow, int todayMax, int todayMin, int pm25, int aqi,
                       String code2, int max2, int min2, String code3, int max3, int min3,
                       String code4, int max4, int min4, String code5, int max5, int min5,
                       String code6, int max6, int min6, String code7, int max7, int min7) {
        this.city = city;
        this.codes = new String[]{todayCode, code2, code3, code4, code5, code6, code7};
        this.temperatures = new int[]{todayNow, todayMax, todayMin, pm25, aqi, max2, min2, max3, min3,
                max4, min4, max5, min5, max6, min6, max7, min7};
    }

    @Override
    public String toString() {
        return city + " " + Arrays.toString(codes) + " " + Arrays.toString(temperatures);
    }
}
