/*
 * Describes one tile or swatch shown on the home page and builds the lists of them. The metric
 * builders turn raw reading strings into tiles with a fixed title, icon and unit, substituting a
 * dash placeholder when a reading is missing or zero. The dial-color builders wrap each color
 * string in an item whose itemType, read through MultiItemEntity by a multi-type adapter, tells a
 * color swatch (0) from the trailing more entry (1). getHomeDialList converts server dial data
 * into WatchDialBean through a Gson round trip.
 */
package com.telvotor.app.home;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.HomeBean;
import com.telvotor.app.home.bean.WatchDialBean;
import com.telvotor.baselibrary.mvvm.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class HomeDataBean implements MultiItemEntity {


    private String hour;
    public String title;
    public int bg_img_icon;
    public String color;
    public String unit;
    public String noneData;
    /**
     * Stays 0 for beans made by the two metric constructors, which never set it.
     */
    private int itemType;

    public HomeDataBean(String title, int bg_img_icon, String noneData, String unit) {
        this.title = title;
        this.bg_img_icon = bg_img_icon;
        this.noneData = noneData;
        this.unit = unit;
    }

    /**
     * Same as the four-argument form but also stores an hour value; color stays null and itemType
     * 0.
     */
    public HomeDataBean(String title, int bg_img_icon, String noneData, String hour, String unit) {
        this.title = title;
        this.bg_img_icon = bg_img_icon;
        this.noneData = noneData;
        this.hour = hour;
        this.unit = unit;
    }

    /**
     * Used for dial color entries: the title is empty for swatches, and color carries the color
     * string.
     */
    public HomeDataBean(String title, String color, int itemType) {
        this.title = title;
        this.color = color;
        this.itemType = itemType;
    }

    public int getBg_img_icon() {
        return bg_img_icon;
    }

    public String getColor() {
        return color;
    }

    public String getHour() {
        return hour;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNoneData() {
        return noneData;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setBg_img_icon(int bg_img_icon) {
        this.bg_img_icon = bg_img_icon;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNoneData(String noneData) {
        this.noneData = noneData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public static List<HomeDataBean> getDialColorList(String[] dataList) {
        List<HomeDataBean> dataBeans = new ArrayList<>();
        if (dataList != null && dataList.length > 0) {
            for (String str : dataList) {
                // Each supplied color becomes a type-0 swatch; a null or empty array gives none.
                dataBeans.add(new HomeDataBean("", str, 0));
            }
        }
        // The list always ends with one type-1 entry titled from more_text with a translucent
        // black color, even when no colors were given, so the result is never empty.
        dataBeans.add(new HomeDataBean(BaseApplication.getContext().getString(R.string.more_text), "#1a000000", 1));
        return dataBeans;
    }

    /**
     * Same as getDialColorList without the trailing more entry, so null or empty input gives an
     * empty list.
     */
    public static List<HomeDataBean> getDialColorListAll(String[]
                                                                 dataList) {
        List<HomeDataBean> dataBeans = new ArrayList<>();
        if (dataList != null && dataList.length > 0) {
            for (String str : dataList) {
                dataBeans.add(new HomeDataBean("", str, 0));
            }
        }
        return dataBeans;
    }


    public static WatchDialBean getHomeDialList(List<HomeBean.DataDTO.DialListDTO>
                                                        dialList) {
        // Converts by writing the list to JSON and reading it back as WatchDialBean's data.list,
        // so only fields whose names match carry over. With Gson, a null list becomes "null" and
        // the result's list is null.
        Gson gson = new Gson();
        String systemJson = "{\"data\":{\"list\":" + gson.toJson(dialList) + "}}";
        WatchDialBean dialBeanData = gson.fromJson(systemJson, WatchDialBean.class);
        return dialBeanData;
    }

    public static List<HomeDataBean> getHomeFootList(String heart, String bloodOxygen, String
            strSleep) {
        List<HomeDataBean> dataBeans = new ArrayList<>();

        // A null, empty or literal "0" heart rate shows the "- -" placeholder; the same rule
        // applies to blood oxygen below.
        if (!TextUtils.isEmpty(heart) && !TextUtils.equals(heart, "0")) {
            dataBeans.add(new HomeDataBean("心率记录", R.mipmap.home_heart, heart, "bpm"));
        } else {
            dataBeans.add(new HomeDataBean("心率记录", R.mipmap.home_heart, "- -", "bpm"));
        }

        if (!TextUtils.isEmpty(bloodOxygen) && !TextUtils.equals(bloodOxygen, "0")) {
            dataBeans.add(new HomeDataBean("血氧记录", R.mipmap.home_blood_oxygen, bloodOxygen, "%"));
        } else {
            dataBeans.add(new HomeDataBean("血氧记录", R.mipmap.home_blood_oxygen, "- -", "%"));
        }

        // Sleep is only checked for emptiness, so "0" is shown as is, and its placeholder is a
        // single dash.
        if (TextUtils.isEmpty(strSleep)) {
            dataBeans.add(new HomeDataBean("睡眠记录", R.mipmap.home_sleep_record, "-", "时"));
        } else {
            dataBeans.add(new HomeDataBean("睡眠记录", R.mipmap.home_sleep_record, strSleep, "时"));
        }
        return dataBeans;
    }

    public static List<HomeDataBean> getHomeList1(String bloodPre, String
            exercise) {
        List<HomeDataBean> dataBeans = new ArrayList<>();

        // Any value containing the text null, such as "null/80" from a missing side, is treated as
        // absent and shown as "-/-".
        if (!TextUtils.isEmpty(bloodPre) && !bloodPre.contains("null")) {
            dataBeans.add(new HomeDataBean("血压记录", R.mipmap.home_blood_pressure, bloodPre, "mmhg"));
        } else {
            dataBeans.add(new HomeDataBean("血压记录", R.mipmap.home_blood_pressure, "-/-", "mmhg"));
        }

        // Exercise uses the same empty-or-"0" rule as heart rate.
        if (!TextUtils.isEmpty(exercise) && !TextUtils.equals(exercise, "0")) {
            dataBeans.add(new HomeDataBean("运动记录", R.mipmap.home_sports_record, exercise, "km"));
        } else {
            dataBeans.add(new HomeDataBean("运动记录", R.mipmap.home_sports_record, "- -", "km"));
        }
        return dataBeans;
    }
}
