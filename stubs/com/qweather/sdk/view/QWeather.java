/*
 * Stand-in for the QWeather Android SDK's com.qweather.sdk.view.QWeather (a downloaded JAR, on no
 * registry). Only the queries QWeatherUtils makes. No weather server can be reached here, so the
 * answers come from the WeatherSource a run or test sets with setWeatherSource(...); they are
 * delivered later on the main thread through the same listeners as the SDK's. With no source set,
 * no answer from it (null), an exception from it, or HeConfig.init not called, the query ends in
 * the listener's onError.
 *
 * location is "longitude,latitude" (e.g. "116.41,39.92"), passed to the source unchanged.
 */
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

public class QWeather {

    /**
     * Where the answers come from. Each method answers one query for a location; null means the
     * source has no such data (the query then fails). Override only the queries a run needs.
     */
    public interface WeatherSource {
        default WeatherNowBean weatherNow(String location) throws Exception {
            return null;
        }

        default AirNowBean airNow(String location) throws Exception {
            return null;
        }

        /** The daily forecasts from today on; the 7-day query passes on the first seven. */
        default WeatherDailyBean weatherDaily(String location) throws Exception {
            return null;
        }

        default GeoBean geoCityLookup(String location) throws Exception {
            return null;
        }
    }

    private static volatile WeatherSource weatherSource;

    /** Sets (or, with null, removes) the source every later query is answered from. */
    public static void setWeatherSource(WeatherSource source) {
        weatherSource = source;
    }

    public interface OnResultWeatherNowListener {
        void onError(Throwable throwable);

        void onSuccess(WeatherNowBean weatherNowBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable throwable);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable throwable);

        void onSuccess(AirNowBean airNowBean);
    }

    public interface OnResultGeoListener {
        void onError(Throwable throwable);

        void onSuccess(GeoBean geoBean);
    }

    public static void getWeatherNow(Context context, final String location, final OnResultWeatherNowListener listener) {
        answer("weather now", new Query<WeatherNowBean>() {
            @Override
            public WeatherNowBean ask(WeatherSource source) throws Exception {
                return source.weatherNow(location);
            }

            @Override
            public void success(WeatherNowBean bean) {
                listener.onSuccess(bean);
            }

            @Override
            public void error(Throwable e) {
                listener.onError(e);
            }
        });
    }

    public static void getWeather7D(Context context, final String location, final OnResultWeatherDailyListener listener) {
        answer("7-day weather", new Query<WeatherDailyBean>() {
            @Override
            public WeatherDailyBean ask(WeatherSource source) throws Exception {
                WeatherDailyBean daily = source.weatherDaily(location);
                if (daily != null && daily.getDaily().size() > 7) {
                    daily = new WeatherDailyBean(daily.getDaily().subList(0, 7));
                }
                return daily;
            }

            @Override
            public void success(WeatherDailyBean bean) {
                listener.onSuccess(bean);
            }

            @Override
            public void error(Throwable e) {
                listener.onError(e);
            }
        });
    }

    public static void getAirNow(Context context, final String location, Lang lang, final OnResultAirNowListener listener) {
        answer("air now", new Query<AirNowBean>() {
            @Override
            public AirNowBean ask(WeatherSource source) throws Exception {
                return source.airNow(location);
            }

            @Override
            public void success(AirNowBean bean) {
                listener.onSuccess(bean);
            }

            @Override
            public void error(Throwable e) {
                listener.onError(e);
            }
        });
    }

    public static void getGeoCityLookup(Context context, final String location, final OnResultGeoListener listener) {
        answer("city lookup", new Query<GeoBean>() {
            @Override
            public GeoBean ask(WeatherSource source) throws Exception {
                return source.geoCityLookup(location);
            }

            @Override
            public void success(GeoBean bean) {
                listener.onSuccess(bean);
            }

            @Override
            public void error(Throwable e) {
                listener.onError(e);
            }
        });
    }

    private interface Query<T> {
        T ask(WeatherSource source) throws Exception;

        void success(T bean);

        void error(Throwable e);
    }

    /** Asks the source when the answer is delivered, on the main thread. */
    private static <T> void answer(final String what, final Query<T> query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                T bean;
                try {
                    if (!HeConfig.isInitialized()) {
                        throw new IllegalStateException("QWeather: HeConfig.init was not called");
                    }
                    WeatherSource source = weatherSource;
                    if (source == null) {
                        throw new IllegalStateException("QWeather: no weather source set");
                    }
                    bean = query.ask(source);
                    if (bean == null) {
                        throw new IllegalStateException("QWeather: no " + what + " data");
                    }
                } catch (Throwable e) {
                    query.error(e);
                    return;
                }
                query.success(bean);
            }
        });
    }
}
