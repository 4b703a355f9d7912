/*
 * Declares the app's backend endpoints as a Retrofit service, with factories that turn a shared
 * Retrofit builder into proxies bound to one of three base URLs. Callers pick a factory for the
 * host, call an endpoint with a map of form fields, and get the raw response body back as an
 * Observable. Parsing the body is left to the caller. Every proxy exposes every method, so nothing
 * ties an endpoint to its host; picking the matching factory is the caller's job.
 */
package com.telvotor.baselibrary.http;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Retrofit;

import io.reactivex.Observable;

public interface HttpClient {

    /**
     * Each factory call builds a new Retrofit instance and a new proxy from the builder HttpUtils
     * returns for the given URL. Nothing is cached here, so a caller that wants to reuse a proxy
     * must keep the result.
     */
    class Builder {

        /**
         * Returns null when HttpUtils yields no builder, so callers must check the result before
         * calling an endpoint. Otherwise requests from this proxy resolve against url_global.
         */
        public static HttpClient getHttpRetrofit() {
            Retrofit.Builder builder = HttpUtils.getInstance().getBuilder(url_global);
            return builder != null ? builder.build().create(HttpClient.class) : null;
        }

        /**
         * Same null rule as above; requests from this proxy resolve against urlSms.
         */
        public static HttpClient getHttpService() {
            Retrofit.Builder builder = HttpUtils.getInstance().getBuilder(urlSms);
            return builder != null ? builder.build().create(HttpClient.class) : null;
        }

        /**
         * Same null rule as above; requests from this proxy resolve against url_dial.
         */
        public static HttpClient getHttpDial() {
            Retrofit.Builder builder = HttpUtils.getInstance().getBuilder(url_dial);
            return builder != null ? builder.build().create(HttpClient.class) : null;
        }
    }


    /**
     * Interface fields are implicitly public static final, so these base URLs are constants shared
     * by every caller. Every endpoint path below starts with a slash, so Retrofit resolves it from
     * the host root and drops any path a base URL might carry.
     */
    String url_global = "https://api.example";
    String url_dial = "https://dial.example";
    String urlSms = "https://sms.example";
    
    /**
     * Every endpoint sends its map as an application/x-www-form-urlencoded POST body. Retrofit
     * throws when the map is null or holds a null key or value, so callers must fill every entry.
     * The Observable return type needs an RxJava call adapter registered on the builder. The
     * ResponseBody arrives unparsed, and the consumer must read it fully or close it.
     */
    @FormUrlEncoded
    @POST("/app/v1.0.1/auth/wxlogin")
    Observable<ResponseBody> wxlogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/auth/login")
    Observable<ResponseBody> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/dialcenter/mylist")
    Observable<ResponseBody> getMyDialCenter(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/dialcenter/list")
    Observable<ResponseBody> getDialCenter(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/user/remove")
    Observable<ResponseBody> removeUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/pub/unbindEq")
    Observable<ResponseBody> unbindEq(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/auth/bindmobile")
    Observable<ResponseBody> registerPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/user/welfareListPage")
    Observable<ResponseBody> welfareListPage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/user/update")
    Observable<ResponseBody> userUpdate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/msg/updateStatus")
    Observable<ResponseBody> updateStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/msg/page")
    Observable<ResponseBody> pageMsg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/idx/init")
    Observable<ResponseBody> initHome(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/msg/hasNewMsg")
    Observable<ResponseBody> hasNewMsg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/setup/getinfo")
    Observable<ResponseBody> queryUserDevInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/record/save")
    Observable<ResponseBody> saveRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/setup/update")
    Observable<ResponseBody> updateUserDevInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/bp/calibrate")
    Observable<ResponseBody> bloodCalibrate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/bp/clearCalibrate")
    Observable<ResponseBody> clearCalibrate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/bp/findDetailByDate")
    Observable<ResponseBody> findDetailByDate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/bp/findDatalyDaysByMonth")
    Observable<ResponseBody> findDatalyDaysByMonth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/slp/findDetailByDate")
    Observable<ResponseBody> slpFindDetailByDate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/slp/findMonthDetailByDate")
    Observable<ResponseBody> slpFindMonthDetailByDate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/slp/findWeekDetailByDate")
    Observable<ResponseBody> slpFindWeekDetailByDate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/slp/findDatalyDaysByMonth")
    Observable<ResponseBody> slpFindDatalyDaysByMonth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/wk/findDatalyDaysByMonth")
    Observable<ResponseBody> wkFindDatalyDaysByMonth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/wk/walkingDayRecord")
    Observable<ResponseBody> walkingDayRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/wk/walkingWeekRecord")
    Observable<ResponseBody> walkingWeekRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/wk/walkingMonthRecord")
    Observable<ResponseBody> walkingMonthRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/hr/findDatalyDaysByMonth")
    Observable<ResponseBody> hrFindDatalyDaysByMonth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/hr/findDetailByDate")
    Observable<ResponseBody> hrFindDetailByDate(@FieldMap Map<String, String> params);

    /**
     * The name says detail, but this posts to the bo findDatalyDaysByMonth path, like the other
     * per-month endpoints.
     */
    @FormUrlEncoded
    @POST("/app/v1.0.1/bo/findDatalyDaysByMonth")
    Observable<ResponseBody> boFindDetailByMonth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/bo/findDetailByDate")
    Observable<ResponseBody> boFindDetailByDate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/pub/feedback")
    Observable<ResponseBody> feedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/pub/appUpdate")
    Observable<ResponseBody> appUpdate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/pub/getinfo")
    Observable<ResponseBody> getInfo(@FieldMap Map<String, String> params);

    /**
     * This path leaves the app/v1.0.1 tree for service-sms. It is posted to whichever host the
     * proxy was built for.
     */
    @FormUrlEncoded
    @POST("/service-sms/rest/app/sms/send")
    Observable<ResponseBody> smsSend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/user/getinfo")
    Observable<ResponseBody> getUserinfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/mt/findByPage")
    Observable<ResponseBody> mtFindByPage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/mt/findIndexData")
    Observable<ResponseBody> mtFindIndexData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/mt/updateMotionModule")
    Observable<ResponseBody> updateSportModulSetting(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/friend/page")
    Observable<ResponseBody> friends(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/friend/add")
    Observable<ResponseBody> friendsAdd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/friend/unfriend")
    Observable<ResponseBody> unfriend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/v1.0.1/friend/mycard")
    Observable<ResponseBody> friendsCard(@FieldMap Map<String, String> params);

    /**
     * Posts to the same path as getDialCenter, so the two methods send identical requests for the
     * same map.
     */
    @FormUrlEncoded
    @POST("/app/v1.0.1/dialcenter/list")
    Observable<ResponseBody> dialCenter(@FieldMap Map<String, String> params);

    //  Watch
    @FormUrlEncoded
    @POST("/ci-yc/index.php/api/client/issetWatch")
    Observable<ResponseBody> issetWatch(@FieldMap Map<String, String> params);

    /**
     * The watch calls share the ci-yc prefix instead of the versioned app path, so changing the
     * app version segment in the other paths does not affect them.
     */
    @FormUrlEncoded
    @POST("/ci-yc/index.php/api/client/addWatch")
    Observable<ResponseBody> addWatch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/ci-yc/index.php/api/client/getWatchs")
    Observable<ResponseBody> getWatchs(@FieldMap Map<String, String> params);

    /**
     * Like every method here, this returns the body unparsed; the caller interprets the payload.
     */
    @FormUrlEncoded
    @POST("/ci-yc/index.php/api/client/getWatchZips")
    Observable<ResponseBody> getWatchZips(@FieldMap Map<String, String> params);
}
