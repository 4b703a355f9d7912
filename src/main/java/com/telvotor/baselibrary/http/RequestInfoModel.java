/*
 * Builds the signed form-parameter maps that the app sends to its server. Each request builder
 * starts from getDefaultBodyParam's device and app fields, adds its own keys, then stores a "sign"
 * value that RequestParamSign.createMD5Sign computes from the map as it stands at that moment.
 * User and friend ids are read from SpHelper on every call, so each map reflects the stored state
 * at build time, not at instance creation. Most builders catch any exception and return null
 * instead of a map. updateAvatar goes one step further: it turns the signed map plus an image file
 * into a multipart body and sends it asynchronously through HttpUtils' OkHttp client.
 */
package com.telvotor.baselibrary.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.DeviceIdUtil;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.VersionUtils;
import com.umeng.analytics.AnalyticsConfig;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no per-request state besides TAG, so the one shared instance from getInstance can build
 * maps for any caller; every builder creates a fresh TreeMap per call.
 */
public class RequestInfoModel {
    public String TAG = RequestInfoModel.class.getSimpleName();

    /**
     * Lazily created shared instance; it stays null until the first getInstance call.
     */
    private static RequestInfoModel requestOtherModel;

    /**
     * Checks for null once without locking so later calls skip the monitor, then checks again
     * inside the lock.
     */
    public static RequestInfoModel getInstance() {
        if (requestOtherModel == null) {
            synchronized (RequestInfoModel.class) {
                // The second check matters when two threads both pass the outer test: the one
                // entering the lock second finds the instance already set and does not create
                // another.
                if (requestOtherModel == null) {
                    requestOtherModel = new RequestInfoModel();
                }
            }
        }
        return requestOtherModel;
    }


    public static String getRequestBodyEnc() {
        Map<String, String> par = new HashMap<>();
        return null;
    }

    /**
     * Wraps a file as a multipart form part under the given field name, using the file's own name
     * as the upload filename; a null file yields a null part instead of throwing.
     */
    private MultipartBody.Part toRequestBodyOfImage(String key, File file) {
        MultipartBody.Part imgBodyPart = null;
        if (file != null) {
            //创建图像的Okhttp.RequestBody请求
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            imgBodyPart = MultipartBody.Part.createFormData(key, file.getName(), requestFile);
        }
        return imgBodyPart;
    }

    /**
     * Builds a plain text form field; unlike the image helper it has no null guard, so the key and
     * value go to OkHttp as given.
     */
    private MultipartBody.Part toRequestBodyOfText(String key, String value) {
        MultipartBody.Part textBodyPart;
        textBodyPart = MultipartBody.Part.createFormData(key, value);
        return textBodyPart;
    }

    /**
     * Every request map starts here. The map is a TreeMap, so keys stay in ascending string order,
     * which fixes the order in which they are signed, logged and iterated.
     */
    public TreeMap<String, String> getDefaultBodyParam() {
        TreeMap<String, String> map = new TreeMap<>();
        // These SpHelper reads and the channel lookup sit outside the try block, so an exception
        // from them reaches the caller instead of being swallowed.
        String deviceAddr = SpHelper.getDeviceAddr();
        String devId = SpHelper.getDevId();
        String deviceName = SpHelper.getDeviceName();
        String channel = AnalyticsConfig.getChannel(BaseApplication.getContext());
        // If any put or lookup inside this block throws, the map is still returned, holding only
        // the keys added before the failure.
        try {
            map.put("c", "1");//接口调用标识
            map.put("ch", channel);
            map.put("v", VersionUtils.getAppVersionName(BaseApplication.getContext()));
            map.put("osv", DeviceIdUtil.getSystemVersion());
            map.put("imei", devId);
            map.put("pm", DeviceIdUtil.getSystemModel());
            map.put("pf", DeviceIdUtil.getDeviceBrand());
            // The same device id from SpHelper is sent under three keys, "imei", "t" and "ui".
            map.put("t", devId);
            map.put("ui", devId);
            // Latitude and longitude are always sent as the fixed string "0".
            map.put("lat", "0");
            map.put("lng", "0");
            map.put("deviceMac", deviceAddr);
            map.put("em", deviceName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    //设备设置数据
    public Map<String, String> getDevParameter(DevData devData) {
        // Copies every watch setting from devData as a string into the default map; devData must
        // be non-null, otherwise the first getter throws and the catch returns null.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("appOtherRemind", devData.getAppOtherRemind());
            map.put("appQqRemind", devData.getAppQqRemind());
            map.put("appRemind", devData.getAppRemind());
            map.put("appWechatRemind", devData.getAppWechatRemind());
            map.put("bloodOxygenChk", devData.getBloodOxygenChk());
            map.put("bloodOxygenChkCycle", devData.getBloodOxygenChkCycle());
            map.put("bloodOxygenChkEt", devData.getBloodOxygenChkEt());
            map.put("bloodOxygenChkSt", devData.getBloodOxygenChkSt());
            map.put("bloodOxygenTimeChk", devData.getBloodOxygenTimeChk());
            map.put("callRemind", devData.getCallRemind());
            map.put("dndModel", devData.getDndModel());
            map.put("dndModelCloseMsgRemind", devData.getDndModelCloseMsgRemind());
            map.put("dndModelCloseVib", devData.getDndModelCloseVib());
            map.put("dndModelEt", devData.getDndModelEt());
            map.put("dndModelSt", devData.getDndModelSt());
            map.put("et", devData.getEt());
            map.put("heartRateChk", devData.getHeartRateChk());
            map.put("liftBright", devData.getLiftBright());
            map.put("moreLanguage", devData.getMoreLanguage());
            map.put("moreLightTime", devData.getMoreLightTime());
            map.put("moreShowTimeFmt", devData.getMoreShowTimeFmt());
            map.put("motionModuleSetting", devData.getMotionModuleSetting());
            map.put("siteLongRemind", devData.getSiteLongRemind());
            map.put("siteLongRemindEt", devData.getSiteLongRemindEt());
            map.put("siteLongRemindSt", devData.getSiteLongRemindSt());
            map.put("siteLongRemindInterval", devData.getSiteLongRemindInterval());
            map.put("siteLongRemindNoonBreak", devData.getSiteLongRemindNoonBreak());
            map.put("smsRemind", devData.getSmsRemind());
            // The sign is added after every other key so it is computed over the complete set; a
            // key added after this line would be sent unsigned.
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----getDevParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //微信登录
    public Map<String, String> getWxloginParameter(String code) {
        // Adds only the login code to the default fields; the log tag below names a different
        // builder and does not affect the map.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("code", code);
            // Computed last, once "code" is present, so the code is part of what is signed.
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setDialCenterParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //手机号登录
    public Map<String, String> loginParameter(String mobile, String code) {
        // Phone login combines the mobile number and the received SMS code with a fixed message
        // type.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("mobile", mobile);
            map.put("code", code);
            // The literal "msg04" is part of the signed content, so changing it also changes the
            // sign.
            map.put("msgType", "msg04"); //短信类型
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----loginParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //获取用户公开信息
    public Map<String, String> pubGetInfoParameter(String userId) {
        // Takes the target user id from the argument rather than from SpHelper, so it can ask
        // about a user other than the stored one.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", userId);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----pubGetInfoParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //获取用户信息
    public Map<String, String> queryUserInfor(int userId) {
        // Has no try block, so any exception from building or signing propagates to the caller
        // instead of producing null.
        TreeMap<String, String> map = getDefaultBodyParam();
        map.put("userId", String.valueOf(userId));
        map.put("sign", RequestParamSign.createMD5Sign(map));
        return map;
    }

    //手机号注册
    public Map<String, String> registerPhone(Map<String, String> map) {
        // Merges caller-supplied fields over the defaults; a null map simply yields the signed
        // default fields.
        TreeMap<String, String> treeMap = getDefaultBodyParam();
        if (map != null) {
            Iterator<String> keys = map.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                // A caller key equal to a default key replaces it; for example, passing "v" =
                // "2.0" overrides the app version read from VersionUtils.
                treeMap.put(key, map.get(key));
            }
        }
        // Signing after the merge covers the caller's fields too, and if the caller passed its own
        // "sign" entry this put replaces it.
        treeMap.put("sign", RequestParamSign.createMD5Sign(treeMap));
        return treeMap;
    }

    //下载过的表盘记入我的表盘
    public Map<String, String> setAddWatchParameter(int watchId) {
        // Uses the stored user id together with the dial id, converted to a decimal string such as
        // 7 → "7".
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            // Concatenating with "" gives the plain decimal form, for example -3 → "-3".
            map.put("id", watchId + "");
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setAddWatchParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //检查应用更新
    public Map<String, String> setAppUpdateParameter() {
        // Only the default fields go out here, so the sign covers just the device and app data.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            // With no extra keys the sign depends only on the device and app data, so it changes
            // only when those values change.
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setAppUpdateParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //血压校准数据
    public Map<String, String> setBloodCalibrateParameter(String bloodSystolic, String bloodDiastolic, String ets, String sts, String pco, String pco_size, String sn) {
        // All seven calibration values are passed through as given; a null argument becomes a null
        // value in the map, which a TreeMap accepts.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("bloodSystolic", bloodSystolic);
            map.put("bloodDiastolic", bloodDiastolic);
            map.put("ets", ets);
            map.put("sts", sts);
            map.put("pco", pco);
            map.put("pco_size", pco_size);
            map.put("sn", sn);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            // Logs the map as JSON via Gson rather than through the map's own toString.
            LogUtils.d("-----setBloodCalibrateParameter===" + new Gson().toJson(map));
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //SPO2明细
    public Map<String, String> setBoDetailByDateParameter(String date) {
        // Reads both ids from SpHelper so the request can target a friend's data for the given
        // date.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            String userId = SpHelper.getUserId();
            map.put("userId", userId);
            map.put("date", date);
            String friendId = SpHelper.getFriendsId();
            // friendId is added only when it differs from userId; TextUtils.equals treats two
            // nulls as equal. For example, userId "100" with friendId "100" sends no friendId,
            // while friendId "200" adds "friendId" = "200".
            if (!TextUtils.equals(userId, friendId)) {
                map.put("friendId", friendId);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setBoDetailByDateParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //bp明细
    public Map<String, String> setBpDetailByDateParameter(String date) {
        // Follows the same date plus optional friendId pattern as the oxygen detail request, with
        // the friend check before signing.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            String userId = SpHelper.getUserId();
            map.put("userId", userId);
            map.put("date", date);
            String friendId = SpHelper.getFriendsId();
            if (!TextUtils.equals(userId, friendId)) {
                map.put("friendId", friendId);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setBpDetailByDateParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //清空固件校准
    public Map<String, String> setClearCalibrateParameter(String sn) {
        // Sends the stored user id with the given device serial; both end up in the signed
        // content.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("sn", sn);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setClearCalibrateParameter===" + new Gson().toJson(map));
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //按月查询天数据
    public Map<String, String> setDaysByMonthParameter(String date) {
        // The argument goes out under the key "month", not "date", even though the parameter is
        // called date.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            String userId = SpHelper.getUserId();
            map.put("userId", userId);
            // The caller passes the month string; this method does not format or validate it.
            map.put("month", date);
            String friendId = SpHelper.getFriendsId();
            if (!TextUtils.equals(userId, friendId)) {
                map.put("friendId", friendId);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setBloodDaysByMonthParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //表盘列表
    public Map<String, String> setDialCenterParameter(int curPage, int pageSize) {
        // Page number and page size are converted to decimal strings; no range check is made here,
        // so 0 or negative values are sent unchanged.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("curPage", curPage + "");
            map.put("pageSize", pageSize + "");
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setDialCenterParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //意见反馈
    public Map<String, String> setFeedbackDateParameter(String content, String picUrl) {
        // Feedback text is always sent, even when empty; only the picture URL is optional.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("content", content);
            map.put("userId", SpHelper.getUserId());
            // An empty or null picUrl leaves the key out entirely, so it is absent from the signed
            // set rather than sent as an empty value.
            if (!TextUtils.isEmpty(picUrl)) {
                map.put("picUrl", picUrl);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setHrDetailByDateParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //好友列表查询
    public Map<String, String> setFriendParameter(int curPage, int pageSize) {
        // Same paging layout as the dial list: stored user id plus curPage and pageSize as
        // strings.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("curPage", curPage + "");
            map.put("pageSize", pageSize + "");
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setFriendParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //好友增加
    public Map<String, String> setFriendsAddParameter(String codes) {
        // The argument is sent as "friendId"; the value is used as given, with no comparison to
        // the stored user id.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("friendId", codes);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setFriendsAddParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //获取用户名片
    public Map<String, String> setFriendsCardParameter() {
        // Needs nothing but the stored user id, which SpHelper supplies at call time.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setfriendsCardParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //是否有新消息
    public Map<String, String> setHasNewMsgParameter() {
        // Same shape as the card request: default fields, stored user id, then the sign.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setHasNewMsgParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //心率按天数据
    public Map<String, String> setHrDetailByDateParameter(String date) {
        // Heart-rate query for one date, with friendId included only when the stored friend
        // differs from the stored user.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            String userId = SpHelper.getUserId();
            map.put("userId", userId);
            map.put("date", date);
            String friendId = SpHelper.getFriendsId();
            if (!TextUtils.equals(userId, friendId)) {
                map.put("friendId", friendId);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setHrDetailByDateParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //初始化数据
    public Map<String, String> setInitParameter() {
        // Unlike the other date queries, the date here is not a parameter but today's date from
        // CalendarUtils, read at call time.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            String userId = SpHelper.getUserId();
            // "date" is put before "userId", but the TreeMap orders keys alphabetically anyway, so
            // put order does not change the signed content.
            map.put("date", CalendarUtils.getTodayDate());
            map.put("userId", userId);
            String friendId = SpHelper.getFriendsId();
            if (!TextUtils.equals(userId, friendId)) {
                map.put("friendId", friendId);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setInitParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //运动记录分页查询
    public Map<String, String> setMtFindByPageParameter(String curPage, String pageSize, String sportModel) {
        // Paging values arrive as strings and are sent unchanged, along with the sport model
        // filter and optional friendId.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            String userId = SpHelper.getUserId();
            map.put("userId", userId);
            map.put("curPage", curPage);
            map.put("pageSize", pageSize);
            map.put("sportModel", sportModel);
            String friendId = SpHelper.getFriendsId();
            if (!TextUtils.equals(userId, friendId)) {
                map.put("friendId", friendId);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setWalkingDayParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //根据时间查询记录
    public Map<String, String> setQueryRecordParameter(String startTime, String endTime, String type) {
        // The time range and record type are passed through as given; no friendId is added for
        // this query.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("startTime", startTime);
            map.put("endTime", endTime);
            map.put("type", type);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setQueryRecordParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //入库数据保存
    public Map<String, String> setSaveRecordParameter(String bloodOxygenRecord, String bloodPressureRecord, String heartRateRecord,
                                                      String motionRecord, String multi, String recordTime, String sleepingRecord, String walkingRecord) {
        // Each record argument is stored under its own key alongside the stored user id;
        // recordTime and multi travel with them unchanged.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("bloodOxygenRecord", bloodOxygenRecord);
            map.put("bloodPressureRecord", bloodPressureRecord);
            map.put("heartRateRecord", heartRateRecord);
            map.put("motionRecord", motionRecord);
            map.put("multi", multi);
            map.put("recordTime", recordTime);
            map.put("sleepingRecord", sleepingRecord);
            map.put("walkingRecord", walkingRecord);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setSaveRecordParameter===" + new Gson().toJson(map));
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //slp明细
    public Map<String, String> setSlpDetailByDateParameter(String date) {
        // Sleep detail for a date, following the same optional-friend rule as the other detail
        // queries.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            String userId = SpHelper.getUserId();
            map.put("userId", userId);
            map.put("date", date);
            String friendId = SpHelper.getFriendsId();
            if (!TextUtils.equals(userId, friendId)) {
                map.put("friendId", friendId);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setSlpDetailByDateParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //好友删除
    public Map<String, String> setUnFriendsParameter(String codes) {
        // Removal uses the same fields as adding a friend: the stored user id plus the given id
        // under "friendId".
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("friendId", codes);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setUnFriendsParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //设备解绑接口
    public Map<String, String> setUnbindEqParameter() {
        // Unbinding carries only the stored user id besides the default device fields, which
        // identify the device.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setUnbindEqParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //保存运动偏好设置
    public Map<String, String> setUpdateSportSettingParameter(String motionModuleSetting) {
        // Saves one setting string under the same key that getDevParameter uses for the full
        // device settings.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("motionModuleSetting", motionModuleSetting);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setWalkingDayParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //好友状态更新
    public Map<String, String> setUpdateStatusParameter(int friendid, int status) {
        // The friend record id goes under "id" and the new status under "status", both as decimal
        // strings.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("id", friendid + "");
            map.put("status", status + "");
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setUnFriendsParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //用户信息更新
    public Map<String, String> setUpdateUserParameter(Map<String, String> updateParam) {
        // Update fields from the caller are layered onto the defaults plus the stored user id.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            // userId is put before the caller's fields, so an entry named "userId" in updateParam
            // overrides the stored id.
            map.put("userId", SpHelper.getUserId());
            if (updateParam != null) {
                Iterator<String> keys = updateParam.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Caller keys that match default keys replace those defaults before signing.
                    map.put(key, updateParam.get(key));
                }
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----updateParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //用户注销
    public Map<String, String> setUserRemoveParameter() {
        // Account removal sends only the stored user id with the defaults.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setUserRemoveParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //走路数据
    public Map<String, String> setWalkingDayParameter(String date) {
        // Walking data for a date, with the optional friendId rule applied before signing.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            String userId = SpHelper.getUserId();
            map.put("userId", userId);
            map.put("date", date);
            String friendId = SpHelper.getFriendsId();
            if (!TextUtils.equals(userId, friendId)) {
                map.put("friendId", friendId);
            }
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setWalkingDayParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //福利屋
    public Map<String, String> setWelfareParameter(int curPage, int pageSize) {
        // Builds the paging pair the same way as the friend list, with the number placed after the
        // "" prefix.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("userId", SpHelper.getUserId());
            map.put("curPage", "" + curPage);
            map.put("pageSize", "" + pageSize);
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----setHrDetailByDateParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //发送验证码
    public Map<String, String> smsSendParameter(String mobile) {
        // The fixed values "LN_APP_CALL" and "msg04" are signed together with the mobile number.
        TreeMap<String, String> map = getDefaultBodyParam();
        try {
            map.put("mobile", mobile);
            // This key is spelled "msgtype" here, while the login request uses "msgType"; the
            // exact spelling is what gets signed and sent.
            map.put("call", "LN_APP_CALL");
            map.put("msgtype", "msg04");
            map.put("sign", RequestParamSign.createMD5Sign(map));
            LogUtils.d("-----smsSendParameter===" + map);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //更新头像
    public Map<String, String> updateAvatar(String userId, File file, Callback callback) {
        // Builds and signs the fields first, then turns every entry into a text part of the
        // multipart body.
        Map<String, String> map = getDefaultBodyParam();
        map.put("userId", userId);
        // The sign covers the defaults and userId only; the file part added later is not part of
        // the signed map.
        map.put("sign", RequestParamSign.createMD5Sign(map));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The map is a TreeMap at runtime, so the form parts are added in sorted key order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // file must be non-null, since exists() is called on it directly. When the file is
        // missing, no request is built and the callback is never invoked.
        if (file.exists() && file.exists()) {
            // Upload name is userId plus the extension from the last dot. For example, userId "42"
            // and file "img_01.png" give "42.png". If the name has no dot, the upload name is
            // userId alone.
            int dotIndex = file.getName().lastIndexOf(".");
            String fileName = userId + (dotIndex >= 0 ? file.getName().substring(dotIndex, file.getName().length()) : "");
            // MultipartBody.FORM sets the multipart/form-data type for the whole body and is also
            // used as the media type of the file part.
            MediaType type = MultipartBody.FORM;
            RequestBody body = builder.setType(type)
                    .addFormDataPart("file", fileName, RequestBody.create(type, file)).build();
            // The explicit Content-Type header is added alongside the multipart body sent as a
            // POST to the fixed upload endpoint.
            Request request = new Request.Builder().url("https://api.example/app/v1.0.1/file/upload").post(body).addHeader("Content-Type", "charset=utf-8").build();

            // enqueue returns at once; OkHttp runs the upload on its own thread and reports
            // success or failure only through callback.
            HttpUtils.getInstance().getOkClient().newCall(request).enqueue(callback);
        }

        // Every path returns null, so the upload's outcome reaches the caller only through the
        // callback.
        return null;
    }
}
