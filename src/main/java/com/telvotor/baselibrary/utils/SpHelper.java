/*
 * Keeps app settings and cached device data in the process-wide default MMKV store. Typed decode
 * methods return fixed defaults when a key is missing (false, 0, 0.0, an empty string, an empty
 * set, or null for a Parcelable), and encode picks the store's typed write from the value's
 * runtime class. Each save/get pair binds one fixed key string to these two calls, so a value
 * comes back only through the getter that uses the same key. Several settings are comma-separated
 * strings whose first field is an on/off flag, which the isOpen methods parse; setArray and
 * getArray spread a list over numbered keys plus a count key.
 */
package com.telvotor.baselibrary.utils;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvotor.baselibrary.bean.DevData;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class SpHelper {

    /**
     * Taken once when the class loads, so MMKV must already be initialized before any SpHelper
     * method is first called; every wrapper below shares this one store.
     */
    private static MMKV mmkvStore = MMKV.defaultMMKV();
    /**
     * Only static members are used, so no instance is ever created.
     */
    private SpHelper() {}

    /**
     * 清除所有数据
     */
    public static void clearAll() {
        mmkvStore.clearAll();
    }

    /**
     * 读取布尔值
     */
    public static Boolean decodeBoolean(String key) {
        // A key that was never written reads as false, so the boxed result is never null and
        // callers such as isFirstLogin can unbox it directly.
        return mmkvStore.decodeBool(key,false);
    }

    /**
     * 读取字节数组
     */
    public static byte[] decodeBytes(String key) {
        return mmkvStore.decodeBytes(key);
    }

    /**
     * 读取双精度值
     */
    public static Double decodeDouble(String key) {
        return mmkvStore.decodeDouble(key,0.0);
    }

    /**
     * 读取浮点值
     */
    public static Float decodeFloat(String key) {
        return mmkvStore.decodeFloat(key,0f);
    }

    /**
     * 读取整数值
     */
    public static Integer decodeInt(String key) {
        return mmkvStore.decodeInt(key,0);
    }

    /**
     * 读取长整数值
     */
    public static Long decodeLong(String key) {
        return mmkvStore.decodeLong(key,0);
    }

    /**
     * 读取Parcelable对象
     */
    public static Parcelable decodeParcelable(String key) {
        return mmkvStore.decodeParcelable(key,null);
    }

    /**
     * 读取字符串
     */
    public static String decodeString(String key) {
        // A missing key reads as "", not null, so callers test the result with TextUtils.isEmpty,
        // as getDevInfo and the isOpen methods do.
        return mmkvStore.decodeString(key,"");
    }

    /**
     * 读取字符串集合
     */
    public static Set<String> decodeStringSet(String key) {
        // The fallback is Collections.emptySet(), which is immutable, so a caller that wants to
        // add to the result must copy it first.
        return mmkvStore.decodeStringSet(key,Collections.emptySet());
    }

    /**
     * 根据数据类型，执行相关编存编码
     * @param key 键
     * @param value 存储值
     */
    public static void encode(String key, Object value) {

        // A null value is written as "", so afterwards decodeString returns the same "" as for a
        // key never set, while hasKey reports true.
        if (null == value) {
            mmkvStore.encode(key,"");
            return;
        }
        // Checks run in this order and the first match chooses the typed write; a Short or
        // Character matches none and takes the toString branch, so a Short 5 is stored as the text
        // "5" and must be read with decodeString.
        if (value instanceof String){
            mmkvStore.encode(key,(String) value);
        }else if (value instanceof Integer){
            mmkvStore.encode(key,(Integer) value);
        }else if (value instanceof Boolean){
            mmkvStore.encode(key,(Boolean) value);
        }else if (value instanceof Float){
            mmkvStore.encode(key,(Float) value);
        }else if (value instanceof Long){
            mmkvStore.encode(key,(Long) value);
        }else if (value instanceof Double){
            mmkvStore.encode(key,(Double) value);
        }else  if (value instanceof byte[]){
            mmkvStore.encode(key,(byte[]) value);
        }else{
            // Any other object, including a List or a bean, is stored as its toString text rather
            // than as JSON; saveUserDevInfo converts to JSON itself before calling encode.
            mmkvStore.encode(key,value.toString());
        }
    }

    /**
     * 存储Parcelable对象
     * @param key 键
     * @param value 值
     */
    public static void encodeParcelable(String key, Parcelable value) {
        mmkvStore.encode(key,value);
    }

    /**
     * 存储字符串集合
     * @param key 键
     * @param value 值
     */
    public static void encodeSet(String key, Set<String> value) {
        mmkvStore.encode(key, value);
    }

    /**
     * 广告配置
     */
    // 保存
    public static void saveAdSwitch(String adSwitch) {
        encode("AdSwitch", adSwitch);
    }

    // 获取
    public static String getAdSwitch() {
        return decodeString("AdSwitch");
    }

    /**
     * 用户ID
     */
    // 保存
    public static void saveUserId(String userId) {
        encode("UserId", userId);
    }

    // 获取
    public static String getUserId() {
        return decodeString("UserId");
    }

    /**
     * 用户信息
     */
    // 保存
    public static void saveUserInfor(String userInfor) {
        encode("UserInfor", userInfor);
    }

    // 获取
    public static String getUserInfor() {
        return decodeString("UserInfor");
    }

    /**
     * 用户信息是否更新
     */
    // 保存
    public static void saveUserInfoUpdate(String userInfoUpdate) {
        encode("UserInfoUpdate", userInfoUpdate);
    }

    // 获取
    public static String getUserInfoUpdate() {
        return decodeString("UserInfoUpdate");
    }

    /**
     * 设备地址
     */
    // 保存
    public static void saveDeviceAddr(String deviceAddr) {
        encode("DeviceAddr", deviceAddr);
    }

    // 获取
    public static String getDeviceAddr() {
        return decodeString("DeviceAddr");
    }


    /**
     * 设备名称
     */
    // 保存
    public static void saveDeviceName(String deviceName) {
        encode("DeviceName", deviceName);
    }

    // 获取
    public static String getDeviceName() {
        return decodeString("DeviceName");
    }

    /**
     * 上次同步时间
     */
    // 保存
    public static void savePreSyncTime(Long PreSyncTime) {
        // The boxed Long reaches the Long branch of encode; a null argument is stored as ""
        // instead.
        encode("PreSyncTime", PreSyncTime);
    }

    // 获取
    public static long getPreSyncTime() {
        // Returns 0 when nothing was saved under this key.
        return decodeLong("PreSyncTime");
    }


    /**
     * 用户设备信息
     */
    // 保存
    public static void saveUserDevInfo(Object userDevInfo) {
        // A null argument writes "", which getDevInfo then reports as null.
        if(userDevInfo!=null){
            GsonBuilder gsonBuilder = new GsonBuilder();
            // With serializeNulls, fields that are null are written as explicit JSON nulls instead
            // of being left out of the text.
            gsonBuilder.serializeNulls();
            Gson gsone=gsonBuilder.create();
            encode("UserDevInfo", gsone.toJson(userDevInfo));
        }else{
            encode("UserDevInfo", "");
        }
    }

    // 获取
    public static String getUserDevInfo() {
        return decodeString("UserDevInfo");
    }

    /**
     * Reverses saveUserDevInfo: the stored JSON is parsed straight into DevData, and an empty or
     * missing entry gives null. Malformed text is not caught here, so a Gson parse exception
     * reaches the caller.
     */
    public static DevData getDevInfo() {
        String userDevInfo = SpHelper.getUserDevInfo();
        if (!TextUtils.isEmpty(userDevInfo)) {
            Gson gson = new Gson();
            DevData data = gson.fromJson(userDevInfo, DevData.class);
            return data;
        }else{
            return null;
        }
    }

    /**
     * 勿扰模式 第一位为开关
     */
    // 保存
    public static void saveDoNotDisturb(String doNotDisturb) {
        encode("DoNotDisturb", doNotDisturb);
    }
    // 获取
    public static String getDoNotDisturb() {
        return decodeString("DoNotDisturb");
    }


    /**
     * 来电提醒 第一位为开关
     */
    // 保存
    public static void saveInCallInfo(String inCallInfo) {
        encode("InCallInfo", inCallInfo);
    }
    // 获取
    public static String getInCallInfo() {
        return decodeString("InCallInfo");
    }

    /**
     * 久坐提醒 第一位为开关
     */
    // 保存
    public static void saveJiuzuoWarn(String jiuzuoWarn) {
        encode("JiuzuoWarn", jiuzuoWarn);
    }
    // 获取
    public static String getJiuzuoWarn() {
        return decodeString("JiuzuoWarn");
    }

    /**
     * App提醒
     */
    // 保存
    public static void saveAppWarn(String appWarn) {
        encode("AppWarn", appWarn);
    }
    // 获取
    public static String getAppWarn() {
        return decodeString("AppWarn");
    }


    /**
     * 闹钟
     */
    // 保存
    public static void saveAlarmClock(String alarmClock) {
        encode("AlarmClockNew", alarmClock);
    }
    // 获取
    public static String getAlarmClock() {
        return decodeString("AlarmClockNew");
    }

    // 保存
    public static void saveSOMETIMES(String SOMETIMES) {
        encode("SOMETIMES", SOMETIMES);
    }
    // 获取
    public static String getSOMETIMES() {
        return decodeString("SOMETIMES");
    }

    /**
     * 设备模式 -- 心率
     */
    // 保存
    public static void saveHeartRate(String heartRate) {
        encode("HeartRateData", heartRate);
    }
    // 获取
    public static String getHeartRate() {
        return decodeString("HeartRateData");
    }

    /**
     * 保存
     * save to SharedPreferences
     *
     * @return boolean 返回是否成功
     */
    public static <T> Boolean setArray(String name, List<T> list) {
        // Stores a list as separate entries: the count under name+"size" and element i, converted
        // to JSON, under name+i, all in the same default store the typed methods use.
        MMKV mmkv = MMKV.defaultMMKV();
        // A null or empty list records a count of 0, so getArray afterwards returns an empty list.
        if (list == null || list.size() == 0) {
            //保存的时候发现要保存的集合是空的那么将原来保存的数据清空
            mmkv.putInt(name + "size", 0);
            int len = mmkv.getInt(name + "size", 0);
            for (int i = 0; i < len; i++) {
                if (mmkv.getString(name + i, null) != null) {
                    mmkv.remove(name + i);
                }
            }
        } else {

            //保存之前先存入集合的长度
            mmkv.putInt(name + "size", list.size());
            // With more than 20 elements the first one is removed before writing; this changes the
            // list the caller passed in, and an unmodifiable list throws here.
            if(list.size()>20)
            {
                list.remove(0);
            }
            for (int i = 0; i < list.size(); i++) {
                mmkv.remove(name + i);
                //以name+i作为key 将对象存入
                mmkv.remove(new Gson().toJson(list.get(i)));
                // For example, the list ["a","b"] under the name hist writes histsize=2, hist0
                // holding "a" with its quotes and hist1 holding "b" with its quotes, since Gson
                // quotes a string when converting it to JSON.
                mmkv.putString(name + i, new Gson().toJson(list.get(i)));
            }
        }
        // The result of commit becomes the method's return value.
        return mmkv.commit();
    }

    /**
     * Reads back what setArray wrote: the count under name+"size", then each name+i parsed with
     * Gson as a String, so the quoted text "a" comes back as a. Indexes with no entry are skipped,
     * so the list can be shorter than the stored count.
     */
    public static ArrayList<String> getArray(String name) {
        MMKV mmkv = MMKV.defaultMMKV();
        ArrayList<String> list = new ArrayList<>();
        //取出之前存入的集合的长度
        int len = mmkv.getInt(name + "size", 0);
        //在遍历拿出存入的对象反序列化为JavaBean
        for (int i = 0; i < len; i++) {
            if (mmkv.getString(name + i, null) != null) {
                try {
                    // Elements are parsed as String, so only lists of strings round-trip; an
                    // element saved as a JSON object fails to parse, its stack trace is printed,
                    // and it is left out of the result.
                    list.add(new Gson().fromJson(mmkv.getString(name + i, null), String.class));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return list;
    }


    public static void saveSystolicInfo(String info) {
        encode("SystolicInfo", info);
    }

    public static String getSystolicInfo() {
        return decodeString("SystolicInfo");
    }

    public static void saveDiastolicInfo(String info) {
        encode("DiastolicInfo", info);
    }

    public static String getDiastolicInfo() {
        return decodeString("DiastolicInfo");
    }

    //保存血氧监测
    public static void saveOxygenInfo(String info) {
        encode("OxygenInfo", info);
    }
    //获取血氧监测
    public static String getOxygenInfo() {
        return decodeString("OxygenInfo");
    }


    /**
     *保存更多配置数据
     */
    public static void saveMoreSetInfo(String info) {
        encode("MoreSetInfo", info);
    }
    //获取更多配置数据
    public static String getMoreSetInfo() {
        return decodeString("MoreSetInfo");
    }

    public static void saveHEAT(String info) {
        encode("HEAT", info);
    }

    public static String getHEAT() {
        return decodeString("HEAT");
    }

    public static void saveJOURNEY(String info) {
        encode("JOURNEY", info);
    }

    public static String getJOURNEY() {
        return decodeString("JOURNEY");
    }



    public static void saveFriendsId(String info) {
        encode("FriendsId", info);
    }
    //好友id
    public static String getFriendsId() {
        return decodeString("FriendsId");
    }

    //名称
    public static void saveFriendsName(String info) {
        encode("FriendsName", info);
    }

    public static String getFriendsName() {
        return decodeString("FriendsName");
    }

    //头像
    public static void saveFriendsAvatar(String info) {
        encode("FriendsAvatar", info);
    }

    public static String getFriendsAvatar() {
        return decodeString("FriendsAvatar");
    }

    /**
     * 清除某个键
     * @param key 键
     */
    public static void removeKey(String key) {
        mmkvStore.removeValueForKey(key);
    }


    /**
     * 清除几个键
     * @param keys 键
     */
    public static void removeSomeKey(String[] keys) {
        mmkvStore.removeValuesForKeys(keys);
    }

    /**
     * 是否包含键
     * @param key 键
     * @return ture包含 false 不包含
     */
    public static boolean hasKey(String key) {
        // True also for a key written with a null value, since encode stores "" for it.
        return mmkvStore.containsKey(key);
    }


    //FirstLogin
    public static boolean isFirstLogin(){
        // A device that never saved this flag reads false.
        return SpHelper.decodeBoolean("FirstLogin");
    }

    public static void saveFirstLogin(boolean login){
        encode("FirstLogin",login);
    }

    public static void saveDevId(String id){
        encode("DevId",id);
    }

    public static String getDevId(){
        return  decodeString("DevId");
    }

    public static boolean isOpenDoNotDisturb(){
        // On only when the stored text contains a comma and its first field is exactly "1":
        // "1,22:00,07:00" is on, "0,22:00,07:00" is off, and a bare "1" is off because it has no
        // comma.
        String status = getDoNotDisturb();
        if(!TextUtils.isEmpty(status)){
            if(status.contains(",")){
                String array[] = status.split(",");
                String swith = array[0];
                if(swith.equals("1")){
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isOpenInCall(){
        // Same rule as isOpenDoNotDisturb, applied to the InCallInfo value.
        String status = getInCallInfo();
        if(!TextUtils.isEmpty(status)){
            if(status.contains(",")){
                String array[] = status.split(",");
                String swith = array[0];
                if(swith.equals("1")){
                    return true;
                }
            }
        }
        return  false;
    }

    public static boolean isOpenJiuzuoWarn(){
        // Same comma-and-first-field rule, applied to the JiuzuoWarn value.
        String status = getJiuzuoWarn();
        if(!TextUtils.isEmpty(status)){
            if(status.contains(",")){
                String array[] = status.split(",");
                String swith = array[0];
                if(swith.equals("1")){
                    return true;
                }
            }
        }
        return  false;
    }

    public static boolean isOpenAlarmClock(){
        // Alarms are records separated by ";", and only the first record's first comma field is
        // checked: "1,07:30;0,08:00" is on. Unlike the checks above, a value with no comma such as
        // "1" also counts as on.
        String status = getAlarmClock();
        if(!TextUtils.isEmpty(status)){
            String array[] = status.split(";");
            // Needed because a value made only of separators, such as ";", splits into an empty
            // array, and reading array[0] would then throw.
            if(array.length>0){
                String dataList[] = array[0].split(",");
                String open = dataList[0];
                if(open.equals("1")){
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isOpenAppWarn(){
        // On if the text contains the character 1 anywhere, so "0,0,1" is on and "0,0,0" is off.
        String status = getAppWarn();
        if(!TextUtils.isEmpty(status)){
            if(status.contains("1")){
                return true;
            }
        }
        return  false;
    }


    public static boolean getAgreeProtocol(){
        return decodeBoolean("agreeProtocol");
    }

    public static void saveAgreeProtocol(boolean agree){
        encode("agreeProtocol",agree);
    }


    public static boolean getBindDevice(){
        return decodeBoolean("bindDevice");

    }

    public static void saveBindDevice(boolean bindDevice){
        encode("bindDevice",bindDevice);
    }



    /**
     * 判断是否当天首次打开app
     * @return ture/false
     */
    public static boolean isTodayFirstStartApp() {
        // Compares the stored start day with today's yyyy-MM-dd in the device time zone. The very
        // first call stores today and returns true, later calls on the same day return false, and
        // the first call on a new day stores that day and returns true.
        try{
            String lastTime = SpHelper.decodeString("startAppTime");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate =new Date(System.currentTimeMillis());
            String nowTime = formatter.format(curDate);
            if(!TextUtils.isEmpty(nowTime) && !TextUtils.isEmpty(lastTime)){
                if(!lastTime.equals(nowTime)){
                    encode("startAppTime",nowTime);
                    return true;
                }
                return false;
            }else{
                // No stored day yet: today is saved and control falls through to the final return
                // true.
                encode("startAppTime",nowTime);
            }
        }catch (Exception e){
            // Any failure while reading, formatting or saving counts as a first start.
            return true;
        }
        return true;
    }

}
