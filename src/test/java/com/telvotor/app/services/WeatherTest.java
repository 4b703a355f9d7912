/*
 * These Robolectric tests check that a bound, logged-in watch receives a seven-day forecast for
 * the phone's place once the app connects and syncs. Before each test, setUp gives the phone a
 * fixed network fix, a geocoder shadow that returns one city address, and a fake weather source
 * that answers only for PLACE. tearDown ends the app and clears that source. Results are read from
 * SimulatedWatch: the weather it holds and the command strings it received, which sent() searches
 * by prefix to check order and absence.
 */
package com.telvotor.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;
import com.telvotor.app.AppRun;
import com.telvotor.baselibrary.utils.SpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import records.SportRecord;
import simwatch.SimulatedWatch;

/** Once the sync has set the watch, the weather of the phone's place goes to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherTest.PhoneGeocoder.class)
public class WeatherTest {
    /** Where the phone is, "longitude,latitude" as the weather service takes it. */
    private static final String PLACE = "114.06,22.54";

    /** The phone's geocoder: the addresses it finds, or (null) no geocoding service. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        /**
         * This is static so the shadow instance that Robolectric creates and the test code share
         * one value. setUp resets it to one address for every test, and setting it to null makes
         * every lookup throw.
         */
        static List<Address> found;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) throws IOException {
            // A null list stands for a phone without a geocoding backend. The IOException must
            // push the app to take the city name from geoCityLookup instead, as
            // withoutAGeocoderTheCityIsLookedUpAtTheWeatherService expects.
            if (found == null) {
                throw new IOException("Service not Available");
            }
            return found;
        }
    }

    /** The weather service knows PLACE alone: 28° and overcast now, fair and light rain by turns ahead. */
    private static final class Service implements QWeather.WeatherSource {
        @Override
        public WeatherNowBean weatherNow(String location) {
            // Any location string other than PLACE's exact text gets null, so the app only
            // receives weather if it formats the fix as longitude first, then latitude, into
            // exactly that string.
            return PLACE.equals(location) ? new WeatherNowBean(new WeatherNowBean.NowBean("28", "阴")) : null;
        }

        @Override
        public AirNowBean airNow(String location) {
            return PLACE.equals(location) ? new AirNowBean(new AirNowBean.NowBean("45", "20")) : null;
        }

        @Override
        public WeatherDailyBean weatherDaily(String location) {
            List<WeatherDailyBean.DailyBean> days = new ArrayList<>();
            // There are seven days, with highs running from 30 to 36 and lows from 20 to 26, and
            // the text alternates between even and odd days; FORECAST's later figures are these
            // numbers.
            for (int i = 0; i < 7; i++) {
                days.add(new WeatherDailyBean.DailyBean("" + (30 + i), "" + (20 + i), i % 2 == 0 ? "晴" : "小雨"));
            }
            // The days are built before the place is checked, so for an unknown place they are
            // simply dropped and null is returned.
            return PLACE.equals(location) ? new WeatherDailyBean(days) : null;
        }

        @Override
        public GeoBean geoCityLookup(String location) {
            // This is only reached when the geocoder fails, and it yields the second city name a
            // test can expect.
            return PLACE.equals(location) ? new GeoBean(List.of(new GeoBean.LocationBean("南山"))) : null;
        }
    }

    /**
     * After the city name, the watch must hold this. The second list traces as 28 from weatherNow,
     * then the first day's 30 and 20, then the air reading's 20 and 45, then each later day's high
     * and low, from 31/21 through 36/26.
     */
    private static final String FORECAST = "[104, 305, 100, 305, 100, 305, 100] [28, 30, 20, 20, 45, 31, 21, 32, 22, 33, 23, 34, 24, 35, 25, 36, 26]";

    @Before
    public void setUp() throws Exception {
        Application app = AppRun.fresh();
        AppRun.logIn();
        AppRun.bindWatch();
        // the watch's settings were last sent more than an hour ago
        SpHelper.savePreSyncTime(0L);
        // These are the same coordinates as PLACE, so the fake service only answers if the app
        // turns this fix into that exact string.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLongitude(114.06);
        fix.setLatitude(22.54);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("深圳市");
        address.setLongitude(114.06);
        address.setLatitude(22.54);
        // This address's locality is the city name that most tests expect in front of FORECAST.
        PhoneGeocoder.found = List.of(address);
        // The source is set before the app starts, so every weather request made during the test
        // reaches Service.
        QWeather.setWeatherSource(new Service());
    }

    @After
    public void tearDown() {
        AppRun.end();
        // The static source is cleared so that no later test still sees this fake.
        QWeather.setWeatherSource(null);
    }

    /** The main screen started, its watch connected and synced, the settings sent when due. */
    private static void connect() throws Exception {
        // App time moves forward in two steps, with a settle after each, so queued work from the
        // connect stage runs before the sync stage. The assertions assume the whole sync,
        // including the weather, is done within these 9 seconds.
        AppRun.startWithServices();
        AppRun.idle(3000);
        AppRun.settle();
        AppRun.idle(6000);
        AppRun.settle();
    }

    /**
     * This returns the index of the first command starting with the prefix, or -1 when none was
     * sent. Callers use that both to compare send order and to prove a command is absent.
     */
    private static int sent(String command) {
        List<String> commands = SimulatedWatch.getCommands();
        for (int i = 0; i < commands.size(); i++) {
            if (commands.get(i).startsWith(command)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theWatchSetOnConnectingGetsTheWeatherOfThePhonesPlace() throws Exception {
        connect();
        assertEquals("深圳市 " + FORECAST, String.valueOf(SimulatedWatch.getWeather()));
        // Because a missing command gives -1, the >= 0 check stops a missing applyParams from
        // counting as sent before sendSevenDayWeather.
        assertTrue(sent("applyParams") >= 0 && sent("applyParams") < sent("sendSevenDayWeather"));
    }

    @Test
    public void withoutAGeocoderTheCityIsLookedUpAtTheWeatherService() throws Exception {
        // With no addresses, every geocoder call throws, so the name must come from the weather
        // service's lookup.
        PhoneGeocoder.found = null;
        connect();
        assertEquals("南山 " + FORECAST, String.valueOf(SimulatedWatch.getWeather()));
    }

    @Test
    public void aWalkSyncedFromTheWatchBringsTheWeatherWhenNoSettingsAreDue() throws Exception {
        // Recording a sync as of now means no settings are due, so applyParams must stay unsent.
        // The weather must then arrive through the sync of the walk record put on the watch below.
        SpHelper.savePreSyncTime(System.currentTimeMillis());
        SimulatedWatch.putSportRecord(new SportRecord(9, "20240301070000", "20240301073000", 3000, 2300, 90, 1800,
                "5A5C", 91, 92, 90, 600, 5, 100));
        connect();
        assertEquals(-1, sent("applyParams"));
        assertEquals("深圳市 " + FORECAST, String.valueOf(SimulatedWatch.getWeather()));
    }

    @Test
    public void aWatchWithoutWeatherGetsNoneAndTheUserIsTold() throws Exception {
        // This marks the watch as lacking the weather feature; the test then expects no forecast
        // on the watch and a toast shown instead.
        SimulatedWatch.setSupported("supportsWeatherFunction", 8192, false);
        connect();
        assertNull(SimulatedWatch.getWeather());
        // The toast must be the latest one shown, so any later toast during connect would fail
        // this check.
        assertEquals("不支持七天天气", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAKnownPlaceTheFirstFixBringsTheWeatherAndALaterFixNothingMore() throws Exception {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With no last known location at connect time, no weather can be sent yet, as the next
        // assertion confirms.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        connect();
        assertNull(SimulatedWatch.getWeather());
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLongitude(114.06);
        fix.setLatitude(22.54);
        // The fix is stamped with the current elapsed time, as a fix delivered now would be.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        AppRun.idle(5000);
        AppRun.settle();
        assertEquals("深圳市 " + FORECAST, String.valueOf(SimulatedWatch.getWeather()));

        // the phone moves on a little: the watch is not sent the weather again
        Location next = new Location(fix);
        // The new fix is only 0.01 degrees of latitude away from the first.
        next.setLatitude(22.55);
        next.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(next);
        AppRun.idle(5000);
        AppRun.settle();
        // This counts sendSevenDayWeather across the whole run: exactly one, sent for the first
        // fix, so the second fix must not trigger another.
        assertEquals(1, SimulatedWatch.getCommands().stream().filter(c -> c.startsWith("sendSevenDayWeather")).count());
    }
}
