/*
 * Gathers current weather, air quality and a seven-day forecast for the device's position through
 * the QWeather SDK and hands them to one listener as a single WeatherData. One shared instance
 * holds the coordinates, the Chinese text-to-code map and every result field, and each
 * asynchronous callback writes into that state in turn. Control passes from callback to callback:
 * location, then an optional city lookup, then getWeatherNow, getAirNow and getWeather, which
 * builds the WeatherData. Each request sends the stored coordinates as "longitude,latitude", and
 * weather texts are turned into code strings through WeatherCode.
 */
package com.telvotor.baselibrary.weather;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.telvotor.baselibrary.utils.LocationUtils;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import java.util.List;
import java.util.Map;

import model.WeatherData;

public class QWeatherUtils {

    /**
     * Results pile up in these public fields as the chain's callbacks run, and getWeather copies
     * them into WeatherData; the per-day fields are written only by getWeather.
     */
    public String cityName = "";
    public String todayWeatherCode = "";
    public int todayTmpCurrent = 0;
    public int todayTmpMax = 0;
    public int todayTmpMin = 0;
    public int todayPm25 = 0; // 空气质量
    public int todayAqi = 0; // aqi指数
    public String secondDayWeatherCode = "";
    public int secondDayTmpMax = 0;
    public int secondDayTmpMin = 0;
    public String thirdDayWeatherCode = "";
    public int thirdDayTmpMax = 0;
    public int thirdDayTmpMin = 0;
    public String fourthDayWeatherCode = "";
    public int fourthDayTmpMax = 0;
    public int fourthDayTmpMin = 0;
    public String fifthDayWeatherCode = "";
    public int fifthDayTmpMax = 0;
    public int fifthDayTmpMin = 0;
    public String sixthDayWeatherCode = "";
    public int sixthDayTmpMax = 0;
    public int sixthDayTmpMin = 0;
    public String seventhDayWeatherCode = "";
    public int seventhDayTmpMax = 0;
    public int seventhDayTmpMin = 0;

    /**
     * Set by getWeather7D and read at the end of the chain; a second getWeather7D call replaces
     * it, so results of earlier chains still running go to the newer listener.
     */
    private OnResultWeatherDailyListener mListener;
    private static QWeatherUtils instance = null;
    /**
     * Filled only in getWeatherNow's success path and reused by getWeather to map forecast texts.
     */
    private Map<Integer, String> map;
    private double Longitude; // 经度
    private double Latitude; // 纬度

    /**
     * Lazily creates one shared instance, so all fields keep their values between runs; a step
     * that fails or is skipped leaves whatever an earlier run stored.
     */
    public static QWeatherUtils getInstance() {
        if (instance == null) {
            instance = new QWeatherUtils();
        }
        return instance;
    }

    public interface OnResultWeatherDailyListener {
        void onSuccess(WeatherData weatherData);

        void onError(Throwable e);
    }

    /**
     * Entry point. The order is location, then getWeatherNow, getAirNow, getWeather and the
     * listener. Each step moves on even when its own request fails, so the listener still gets a
     * WeatherData built from whatever was filled; only a failed city lookup ends with onError.
     */
    public void getWeather7D(Context context, OnResultWeatherDailyListener listener) {
        mListener = listener;
        // LocationUtils answers either with geocoded addresses or, through Failure, with a bare
        // Location; both routes go on to getWeatherNow, the second by way of a city lookup.
        LocationUtils.getInstance().getLocation(context, new LocationUtils.OnResultLocationListener() {
            @Override
            public void onSuccess(List<Address> list) {
                if (list != null) {
                    // Every address that has coordinates starts its own chain, so the listener can
                    // be called once per such address, with each call overwriting cityName and the
                    // coordinates.
                    for (Address element : list) {
                        // cityName is set even for an address without coordinates, which then
                        // starts no request.
                        cityName = element.getLocality();
                        if (element.hasLatitude() && element.hasLongitude()) {
                            Longitude = element.getLongitude();
                            Latitude = element.getLatitude();
                            // For longitude 116.41 and latitude 39.92 this sends "116.41,39.92".
                            getWeatherNow(context,Longitude + "," + Latitude);
                        }
                    }
                }
            }

            @Override
            public void Failure(Location location) {
                // With a null Location nothing further runs and the listener is never called.
                if (location != null) {
                    Longitude = location.getLongitude();
                    Latitude = location.getLatitude();
                    getGeoCityLookup(context,Longitude + "," + Latitude);
                }
            }
        });
    }

    //location 格式为 经度,纬度
    public void getWeatherNow(Context context, String location) {

        QWeather.getWeatherNow(context, location, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onSuccess(WeatherNowBean weatherBean) {
                // The SDK's text is matched against the Chinese descriptions, e.g. "多云" gives 101
                // and is stored as "101"; a text not in the map gives "999".
                map = WeatherCode.getWeatherCodeMapCN();
                if (weatherBean.getNow() != null) {
                    // parseInt needs a whole-number string such as "23"; any other text throws.
                    todayTmpCurrent = Integer.parseInt(weatherBean.getNow().getTemp());
                    String today = weatherBean.getNow().getText();
                    todayWeatherCode = WeatherCode.getWeatherCode(map, today) + "";
                }
                // The next step reads the stored coordinate fields rather than the location
                // argument.
                getAirNow(context,Longitude + "," + Latitude);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request still goes on, leaving todayTmpCurrent and todayWeatherCode at
                // their previous values.
                getAirNow(context,Longitude + "," + Latitude);
            }
        });
    }

    //获取地址
    public void getGeoCityLookup(Context context, String location) {
        QWeather.getGeoCityLookup(context, location, new QWeather.OnResultGeoListener() {

            @Override
            public void onSuccess(GeoBean geoBean) {
                Log.i("TAG", "--getGeoCityLookup onSuccess: " + new Gson().toJson(geoBean));
                if (geoBean != null) {
                    List<GeoBean.LocationBean> list = geoBean.getLocationBean();
                    // Each returned location sets cityName from its adm2 value and starts its own
                    // chain, so three results start three chains and three listener calls.
                    for (GeoBean.LocationBean element : list) {
                        cityName = element.getAdm2();
                        getWeatherNow(context,Longitude + "," + Latitude);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed city lookup ends the run here; no weather request is made.
                if (mListener != null) {
                    mListener.onError(throwable);
                }
            }
        });
    }

    //七天天气
    public void getWeather(Context context, String location) {
        QWeather.getWeather7D(context, location, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onSuccess(WeatherDailyBean weatherBean) {
                if (weatherBean != null) {
                    List<WeatherDailyBean.DailyBean> dailyBeanList = weatherBean.getDaily();
                    // With fewer than seven days none of the daily fields change, including
                    // today's max and min, yet WeatherData is still built and sent with the values
                    // already held.
                    if (dailyBeanList.size() >= 7) {
                        // Index 0 is today and supplies only max and min; today's code comes from
                        // the current-weather response.
                        todayTmpMax = Integer.parseInt(weatherBean.getDaily().get(0).getTempMax());
                        todayTmpMin = Integer.parseInt(weatherBean.getDaily().get(0).getTempMin());
                        // 第2天
                        String s = weatherBean.getDaily().get(1).getTextDay();
                        // Each following day takes its code from the daytime text, getTextDay, at
                        // indexes 1 to 6.
                        secondDayWeatherCode =
                            WeatherCode.getWeatherCode(map, s) + "";
                        secondDayTmpMax = Integer.parseInt(weatherBean.getDaily().get(1).getTempMax());
                        secondDayTmpMin = Integer.parseInt(weatherBean.getDaily().get(1).getTempMin());
                        //第3天
                        String t = weatherBean.getDaily().get(2).getTextDay();
                        thirdDayWeatherCode =
                            WeatherCode.getWeatherCode(map, t) + "";
                        thirdDayTmpMax = Integer.parseInt(weatherBean.getDaily().get(2).getTempMax());
                        thirdDayTmpMin = Integer.parseInt(weatherBean.getDaily().get(2).getTempMin());
                        //第4天
                        String f = weatherBean.getDaily().get(3).getTextDay();
                        fourthDayWeatherCode =
                            WeatherCode.getWeatherCode(map, f) + "";
                        fourthDayTmpMax = Integer.parseInt(weatherBean.getDaily().get(3).getTempMax());
                        fourthDayTmpMin = Integer.parseInt(weatherBean.getDaily().get(3).getTempMin());
                        //第5天
                        String m = weatherBean.getDaily().get(4).getTextDay();
                        fifthDayWeatherCode =
                            WeatherCode.getWeatherCode(map, m) + "";
                        fifthDayTmpMax = Integer.parseInt(weatherBean.getDaily().get(4).getTempMax());
                        fifthDayTmpMin = Integer.parseInt(weatherBean.getDaily().get(4).getTempMin());
                        //第6天
                        String n = weatherBean.getDaily().get(5).getTextDay();
                        sixthDayWeatherCode = WeatherCode.getWeatherCode(map, n) + "";
                        sixthDayTmpMax = Integer.parseInt(weatherBean.getDaily().get(5).getTempMax());
                        sixthDayTmpMin = Integer.parseInt(weatherBean.getDaily().get(5).getTempMin());
                        //第7天
                        String b = weatherBean.getDaily().get(6).getTextDay();
                        seventhDayWeatherCode =
                            WeatherCode.getWeatherCode(map, b) + "";
                        seventhDayTmpMax = Integer.parseInt(weatherBean.getDaily().get(6).getTempMax());
                        seventhDayTmpMin = Integer.parseInt(weatherBean.getDaily().get(6).getTempMin());
                    }
                }
                // Argument order is city, today's code, current, max, min, PM2.5 and AQI, then
                // code, max and min for days two to seven.
                WeatherData weatherData = new WeatherData(cityName, todayWeatherCode, todayTmpCurrent, todayTmpMax
                    , todayTmpMin, todayPm25, todayAqi,
                    secondDayWeatherCode, secondDayTmpMax, secondDayTmpMin,
                    thirdDayWeatherCode, thirdDayTmpMax, thirdDayTmpMin,
                    fourthDayWeatherCode, fourthDayTmpMax, fourthDayTmpMin,
                    fifthDayWeatherCode, fifthDayTmpMax, fifthDayTmpMin, sixthDayWeatherCode
                    , sixthDayTmpMax, sixthDayTmpMin,
                    seventhDayWeatherCode, seventhDayTmpMax, seventhDayTmpMin);
                if (mListener != null) {
                    mListener.onSuccess(weatherData);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed forecast reports only the error; the current weather and air values
                // already gathered are not passed on.
                if (mListener != null) {
                    mListener.onError(throwable);
                }
            }
        });
    }


    public void getAirNow(Context context,String location) {
        QWeather.getAirNow(context, location, null, new QWeather.OnResultAirNowListener() {
            @Override
            public void onSuccess(AirNowBean weather) {
                // Both air fields stay unchanged when the response or its now block is missing.
                if (weather != null && weather.getNow() != null) {
                    todayAqi = Integer.parseInt(weather.getNow().getAqi());
                    todayPm25 = Integer.parseInt(weather.getNow().getPm2p5());
                }
                // The chain goes on to the forecast whether or not air data arrived.
                getWeather(context,Longitude + "," + Latitude);
            }

            @Override
            public void onError(Throwable throwable) {
                getWeather(context,Longitude + "," + Latitude);
            }
        });
    }
}
