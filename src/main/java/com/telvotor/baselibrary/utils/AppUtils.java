/*
 * Static helpers shared by the app: an Application found by reflection and cached, timestamp
 * formatting, and two-way lookups between sport ids and their display names. Each sport table is
 * filled the first time a call finds it empty, then reused for the life of the process. The two
 * maps and the model list hold the same thirteen ids, so adding or removing a sport means editing
 * all three.
 */
package com.telvotor.baselibrary.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * Stays null until a reflective lookup succeeds; while it is null, every getApplication call
     * retries the lookup.
     */
    private static Application sApplication;
    /**
     * Id-to-name table read by getSportName; sportItemNameMap below must hold the same pairs
     * reversed.
     */
    private static HashMap<Integer,String> sportItemMap = new HashMap<>();
    private static HashMap<String,Integer> sportItemNameMap = new HashMap<>();
    /**
     * Ids in display order, not sorted. getSportModelList returns this list itself, so a change
     * one caller makes is seen by every later caller.
     */
    private static List<Integer> sportModelList = new ArrayList<>();

    /**
     * 通过反射的方法 获取全局的上下文
     *
     * @return
     */
    public static Application getApplication() {
        // If any of the four reflective exceptions occurs, it is printed, the field stays null and
        // null is returned.
        if (sApplication == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                sApplication = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return sApplication;
    }

    /**
     * 时间戳转换String
     *
     * @param timeStamp
     * @param pattern   年月日等的格式 "yyyyMMddHHmmss"  "yyyy年MM月dd日HH点mm分ss秒"
     * @return
     */
    public static String getDate2String(long timeStamp, final

    String pattern) {
        // The timestamp is read as milliseconds since the epoch and rendered in the default time
        // zone and locale.
        Date date = new Date(timeStamp);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static Integer getSportId(String sportName){
        if(sportItemNameMap.size() == 0){
            sportItemNameMap.put("户外跑",1);
            sportItemNameMap.put("健走",9);
            sportItemNameMap.put("羽毛球",5);
            sportItemNameMap.put("体操",22);
            sportItemNameMap.put("划船",23);
            sportItemNameMap.put("跳绳",3);
            sportItemNameMap.put("骑行",2);
            sportItemNameMap.put("乒乓球",6);
            sportItemNameMap.put("登山",8);
            sportItemNameMap.put("动感单车",18);
            sportItemNameMap.put("瑜伽",19);
            sportItemNameMap.put("仰卧起坐",20);
            sportItemNameMap.put("自由训练",25);
        }
        // A name not in the table gives null, so callers that unbox the result to int must check
        // for it first.
        return sportItemNameMap.get(sportName);
    }

    public static List<Integer> getSportModelList(){
        if(sportModelList.size() == 0){
            sportModelList.add(1);
            sportModelList.add(9);
            sportModelList.add(5);
            sportModelList.add(22);
            sportModelList.add(3);
            sportModelList.add(2);
            sportModelList.add(6);
            sportModelList.add(18);
            sportModelList.add(19);
            sportModelList.add(20);
            sportModelList.add(25);
            sportModelList.add(8);
            sportModelList.add(23);
        }
        return sportModelList;
    }

    public static String getSportName(int id){
        // Same lazy fill as getSportId; an id outside the thirteen listed returns null.
        if(sportItemMap.size() == 0){
            sportItemMap.put(1,"户外跑");
            sportItemMap.put(9,"健走");
            sportItemMap.put(5,"羽毛球");
            sportItemMap.put(22,"体操");
            sportItemMap.put(23,"划船");
            sportItemMap.put(3,"跳绳");
            sportItemMap.put(2,"骑行");
            sportItemMap.put(6,"乒乓球");
            sportItemMap.put(8,"登山");
            sportItemMap.put(18,"动感单车");
            sportItemMap.put(19,"瑜伽");
            sportItemMap.put(20,"仰卧起坐");
            sportItemMap.put(25,"自由训练");
        }
        return sportItemMap.get(id);
    }

    /**
     * 获取当前日期日期和时间
     */
    public static String getStringToday() {
        Date currentTime = new Date();
        // Twelve digits, year through minute, with no seconds, in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * isIgnoringBatteryOptimizations needs API 23. The result stays false when getSystemService
     * returns no PowerManager.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }
}
