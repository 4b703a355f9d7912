package com.telvotor.baselibrary.http;

import a7.d_2;
import a7.e;
import a7.o_2;

import e6.c0_2;

import java.util.Map;

import retrofit2.Retrofit;

import y3.f_2;

/**
 * Declares every endpoint in one interface; the three Builder factories bind it to different
 * hosts, so a caller must pick the factory whose host serves the path being called.
 */
public interface HttpClient {

    class Builder {

        /**
         * Builds a new Retrofit and proxy on every call, against url_global; returns null when
         * HttpUtils gives no builder, so callers must check.
         */
        public static HttpClient getHttpRetrofit() {
            Retrofit.Builder builder = HttpUtils.getInstance().getBuilder(url_global);
            return builder != null ? builder.build().create(HttpClient.class) : null;
        }

        /**
         * Same pattern against urlSms; null when no builder is available.
         */
        public static HttpClient getHttpService() {
            Retrofit.Builder builder = HttpUtils.getInstance().getBuilder(urlSms);
            return builder != null ? builder.build().create(HttpClient.class) : null;
        }

        /**
         * Same pattern against url_dial; null when no builder is available.
         */
        public static HttpClient getHttpDial() {
            Retrofit.Builder builder = HttpUtils.getInstance().getBuilder(url_dial);
            return builder != null ? builder.build().create(HttpClient.class) : null;
        }
    }


    /**
     * Interface fields are implicitly public static final, so these hosts are constants shared
     * with Builder.
     */
    String url_global = "https://api.example";
    String url_dial = "https://dial.example";
    String urlSms = "https://sms.example";
    
    /**
     * Every method takes its request fields as one String map and returns the same wrapper type;
     * the API version is written into each path, so a version change means editing each one.
     */
    @e
    @o_2("/app/v1.0.1/auth/wxlogin")
    f_2<c0_2> wxlogin(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/auth/login")
    f_2<c0_2> login(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/dialcenter/mylist")
    f_2<c0_2> getMyDialCenter(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/dialcenter/list")
    f_2<c0_2> getDialCenter(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/user/remove")
    f_2<c0_2> removeUser(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/pub/unbindEq")
    f_2<c0_2> unbindEq(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/auth/bindmobile")
    f_2<c0_2> registerPhone(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/user/welfareListPage")
    f_2<c0_2> welfareListPage(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/user/update")
    f_2<c0_2> userUpdate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/msg/updateStatus")
    f_2<c0_2> updateStatus(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/msg/page")
    f_2<c0_2> pageMsg(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/idx/init")
    f_2<c0_2> initHome(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/msg/hasNewMsg")
    f_2<c0_2> hasNewMsg(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/setup/getinfo")
    f_2<c0_2> queryUserDevInfo(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/record/save")
    f_2<c0_2> saveRecord(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/setup/update")
    f_2<c0_2> updateUserDevInfo(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/bp/calibrate")
    f_2<c0_2> bloodCalibrate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/bp/clearCalibrate")
    f_2<c0_2> clearCalibrate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/bp/findDetailByDate")
    f_2<c0_2> findDetailByDate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/bp/findDatalyDaysByMonth")
    f_2<c0_2> findDatalyDaysByMonth(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/slp/findDetailByDate")
    f_2<c0_2> slpFindDetailByDate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/slp/findMonthDetailByDate")
    f_2<c0_2> slpFindMonthDetailByDate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/slp/findWeekDetailByDate")
    f_2<c0_2> slpFindWeekDetailByDate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/slp/findDatalyDaysByMonth")
    f_2<c0_2> slpFindDatalyDaysByMonth(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/wk/findDatalyDaysByMonth")
    f_2<c0_2> wkFindDatalyDaysByMonth(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/wk/walkingDayRecord")
    f_2<c0_2> walkingDayRecord(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/wk/walkingWeekRecord")
    f_2<c0_2> walkingWeekRecord(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/wk/walkingMonthRecord")
    f_2<c0_2> walkingMonthRecord(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/hr/findDatalyDaysByMonth")
    f_2<c0_2> hrFindDatalyDaysByMonth(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/hr/findDetailByDate")
    f_2<c0_2> hrFindDetailByDate(@d_2 Map<String, String> params);

    /**
     * Despite the name, this uses the bo findDatalyDaysByMonth path, matching the other DatalyDays
     * methods.
     */
    @e
    @o_2("/app/v1.0.1/bo/findDatalyDaysByMonth")
    f_2<c0_2> boFindDetailByMonth(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/bo/findDetailByDate")
    f_2<c0_2> boFindDetailByDate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/pub/feedback")
    f_2<c0_2> feedback(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/pub/appUpdate")
    f_2<c0_2> appUpdate(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/pub/getinfo")
    f_2<c0_2> getInfo(@d_2 Map<String, String> params);

    /**
     * Lives under /service-sms, not the versioned /app prefix.
     */
    @e
    @o_2("/service-sms/rest/app/sms/send")
    f_2<c0_2> smsSend(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/user/getinfo")
    f_2<c0_2> getUserinfo(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/mt/findByPage")
    f_2<c0_2> mtFindByPage(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/mt/findIndexData")
    f_2<c0_2> mtFindIndexData(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/mt/updateMotionModule")
    f_2<c0_2> updateSportModulSetting(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/friend/page")
    f_2<c0_2> friends(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/friend/add")
    f_2<c0_2> friendsAdd(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/friend/unfriend")
    f_2<c0_2> unfriend(@d_2 Map<String, String> params);

    @e
    @o_2("/app/v1.0.1/friend/mycard")
    f_2<c0_2> friendsCard(@d_2 Map<String, String> params);

    /**
     * Same path as getDialCenter, so both calls reach one endpoint.
     */
    @e
    @o_2("/app/v1.0.1/dialcenter/list")
    f_2<c0_2> dialCenter(@d_2 Map<String, String> params);

    //  Watch
    @e
    @o_2("/ci-yc/index.php/api/client/issetWatch")
    f_2<c0_2> issetWatch(@d_2 Map<String, String> params);

    /**
     * Watch calls share the /ci-yc/index.php prefix instead of /app/v1.0.1.
     */
    @e
    @o_2("/ci-yc/index.php/api/client/addWatch")
    f_2<c0_2> addWatch(@d_2 Map<String, String> params);

    @e
    @o_2("/ci-yc/index.php/api/client/getWatchs")
    f_2<c0_2> getWatchs(@d_2 Map<String, String> params);

    @e
    @o_2("/ci-yc/index.php/api/client/getWatchZips")
    f_2<c0_2> getWatchZips(@d_2 Map<String, String> params);
}
