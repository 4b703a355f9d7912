/*
 * Finds the device's position from the network provider and turns it into street addresses,
 * reporting through OnResultLocationListener. getLocation stores the caller's callback in a shared
 * field and checks permissions. It then either answers at once from the last cached fix or
 * registers locationListener to wait for a fresh one. When that fix arrives, the listener
 * unregisters itself and reports to the stored callback. Both paths use getAddress, which sends a
 * null geocoding result to Failure with the raw Location. The static helpers read whether GPS is
 * on and open the system location settings.
 */
package com.telvotor.baselibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.telvotor.baselibrary.mvvm.BaseApplication;

import java.util.List;
import java.util.Locale;

/**
 * <p>Description: Location Utility
 * 用来获取定位的信息
 */
public class LocationUtils {
    /**
     * 定义回调方法接口
     */
    public interface OnResultLocationListener {

        /**
         * Receives the Geocoder result list, which holds at most one entry. An empty list still
         * lands here, because only null is routed to Failure.
         */
        void onSuccess(List<Address> addressList);
        /**
         * Called with the raw fix when getAddress returned null, which also happens when geocoding
         * threw.
         */
        void Failure(Location location);
    }

    /**
     * Shared between getLocation and the asynchronous locationListener. Each getLocation call
     * overwrites it, so a pending update reports to the most recent caller.
     */
    private OnResultLocationListener mResultLocationListener;

    private static LocationUtils instance;

    /**
     * Creates the single instance on first use and returns the same object afterwards.
     */
    public static LocationUtils getInstance()
    {
        if (instance == null)
        {
            instance = new LocationUtils();
        }
        return instance;
    }
    /**
     *  获得当前位置信息 经纬度 地址
     * @param context
     * @param listener
     */
    public void getLocation(Context context, OnResultLocationListener listener) {

        // Stored before the permission check because a later onLocationChanged reads this field
        // rather than the parameter.
        mResultLocationListener = listener;
        // Get the location manager 获取位置管理器
        LocationManager locationManager = (LocationManager) context.getSystemService(
                Context.LOCATION_SERVICE);
        // 查找所有的可用位置源
        locationManager.getProviders(true);
        // On API 23 and later both fine and coarse permission must be granted. If either is
        // missing, the method returns without calling the listener at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 如使用sdk 23 以上的需判断权限
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // 使用网络定位
        String provider = LocationManager.NETWORK_PROVIDER;
        // Uses the provider's cached fix when one exists, so the answer can come back
        // synchronously.
        Location location = locationManager.getLastKnownLocation(provider);
        // With no cached fix, updates are requested at most every 3000 ms or 1 m of movement, and
        // the result arrives later through locationListener.
        if (location != null) {
            // A null listener means a cached fix is simply dropped, since no update request is
            // made on this branch.
            if (listener != null) {
                List<Address> addressList = getAddress(location);
                if (addressList != null) {
                    listener.onSuccess(addressList);
                } else {
                    listener.Failure(location);
                }
            }
        } else {
            // 没有上次的位置时请求位置更新
            locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);
        }
    }
    /**
     * One shared listener instance, so repeated requests register the same object and a single
     * removeUpdates cancels them all.
     */
    public LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {

            // Removing itself on the first non-null fix makes each request deliver one result. The
            // manager comes from the application context because no Context is kept.
            if (location != null) {
                LocationManager locationManager = (LocationManager) BaseApplication.getContext()
                        .getSystemService(Context.LOCATION_SERVICE);
                locationManager.removeUpdates(this);
                List<Address> addressList = getAddress(location);
                if (addressList != null)
                    mResultLocationListener.onSuccess(addressList);
                else  mResultLocationListener.Failure(location);
            }

        }
    };
    /**
     * 通过经纬度查询地理位置
     * @param location lat纬度，lng经度
     * @return
     */
    private List<Address> getAddress(Location location) {
        // Stays null when location is null or the geocoder throws, and that null drives the
        // Failure path.
        List<Address> listAddress = null;

        if (location != null) {
            try {
                Geocoder gc = new Geocoder(BaseApplication.getContext(), Locale.getDefault());
                // Asks for at most one address for the coordinates.
                listAddress = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return listAddress;
    }
    /**
     * 判断GPS是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean getGpsStatus(Context context) {
        boolean gps;
        // Checks only the GPS provider, so network-based location being on does not make this
        // true.
        LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
         gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return gps;
    }
    /**
     * 打开位置设置页面，让用户开启GPS
     *
     * @param context
     */
    public static void goToOpenGps(Context context) {

        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);

    }

}
