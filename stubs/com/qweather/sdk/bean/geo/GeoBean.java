/*
 * Stand-in for the QWeather Android SDK's com.qweather.sdk.bean.geo.GeoBean (a downloaded JAR, on
 * no registry): the places a city lookup found, with the getters QWeatherUtils reads.
 */
package com.qweather.sdk.bean.geo;

import java.util.ArrayList;
import java.util.List;

public class GeoBean {

    private List<LocationBean> locationBean;

    public GeoBean(List<LocationBean> locationBean) {
        this.locationBean = locationBean != null ? new ArrayList<>(locationBean) : new ArrayList<LocationBean>();
    }

    public List<LocationBean> getLocationBean() {
        return locationBean;
    }

    public static class LocationBean {
        private String adm2;

        /** adm2: the city (second-level division) the place belongs to. */
        public LocationBean(String adm2) {
            this.adm2 = adm2;
        }

        public String getAdm2() {
            return adm2;
        }
    }
}
