/*
 * Single shared repository that sends history, welfare and sport-setting requests. It keeps the
 * latest welfare title, target URL and cached image path in public fields. Most request methods
 * pass the raw body text or an error message to a ServerResultCallback and return the Disposable
 * so that callers can cancel. updateWelfareData fills the welfare fields itself and calls
 * downLoadFile to cache the image through a blocking OkHttp call. The list of added sport items is
 * stored through SpHelper under one key.
 */
package com.telvotor.baselibrary.mvvm;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.baselibrary.bean.MyWelfareBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.HttpUtils;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.http.RequestParamSign;
import com.telvotor.baselibrary.http.exception.ApiException;
import com.telvotor.baselibrary.http.exception.ErrorConsumer;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.RxUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataRepository extends BaseModel {
    /**
     * Created lazily by getInstance and never replaced, so every caller shares the welfare fields.
     */
    private static DataRepository instance;
    /**
     * Raised when a download starts and lowered in finally; both the copy loop and the
     * welfareImagePath update require it to still be true.
     */
    private boolean isLoading = false;
    /**
     * Path of the cached welfare image, set by downLoadFile after a full copy or by
     * updateWelfareData when the file already exists.
     */
    public String welfareImagePath = "";
    public String welfareTargetUrl = "";
    public String welfareTitle = "";

    private DataRepository() {

    }

    public static DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    /**
     * Downloads url to zipPath + zipName and returns that path, or "" when the response is
     * unsuccessful or anything throws.
     */
    public String downLoadFile(String url, String zipPath, String zipName) {
        String base_path = "";
        // Joined without a separator, so zipPath must end with one: "/cache/" and "banner.png"
        // give "/cache/banner.png".
        String file_path = zipPath + zipName;
        File parent = new File(file_path).getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        try {
            isLoading = true;
            Request request = new Request.Builder().get().url(url)
                    .build();
            // execute() blocks until the server answers, so this method must not run on the main
            // thread.
            Response response = HttpUtils.getInstance().getOkClient()
                    .newCall(request).execute();

            if (response != null && response.isSuccessful()) {

                // try-with-resources closes the body stream and the file even when a read or write
                // fails.
                try (InputStream is = response.body().byteStream();
                     FileOutputStream fileOutputStream = new FileOutputStream(
                             new File(file_path))) {
                    byte[] buf = new byte[2048];
                    int ch = -1;

                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    while (isLoading && (ch = is.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, ch);
                    }
                    fileOutputStream.flush();
                    if (isLoading) {
                        LogUtils.d("-----------------------" + file_path);
                        welfareImagePath = file_path;
                    }
                }
                base_path = file_path;
            } else if (response != null) {
                // An unsuccessful response is closed here because its body is never read;
                // base_path stays "".
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            isLoading = false;
            base_path = "";
        } finally {
            // Lowered in every case, so the next download starts with the flag cleared.
            isLoading = false;
        }

        return base_path;
    }


    /**
     * 获取历史数据
     *
     * @param sportModel
     */
    public Disposable queryHistoryData(String pageIndex, String pageSize, String sportModel, ServerResultCallback callback) {
        // The paging values and sportModel go to setMtFindByPageParameter, and the raw body
        // reaches the callback without parsing.
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setMtFindByPageParameter(pageIndex, pageSize, sportModel);
        return HttpClient.Builder.getHttpRetrofit()
                .mtFindByPage(bodyParam)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(responseBody -> {
                    // If string() throws inside this consumer, RxJava routes the error to the
                    // ErrorConsumer below.
                    callback.onSucceed(responseBody.string());
                }, new ErrorConsumer() {
                    @Override
                    public void error(ApiException ex) {
                        callback.onFailed(ex.getDisplayMessage());
                    }
                });
    }

    public Disposable queryHistoryDataList(String sportModel, ServerResultCallback callback) {
        // Builds the signed body by hand: the default parameters plus userId and sportModel, in a
        // TreeMap that keeps its keys sorted.
        TreeMap<String, String> bodyParam = RequestInfoModel.getInstance().getDefaultBodyParam();
        bodyParam.put("userId", SpHelper.getUserId());
        bodyParam.put("sportModel", sportModel);
        // The sign is computed before it is added, so it covers every other parameter but not
        // itself; parameters put after this line would be left out of it.
        String sign = RequestParamSign.createMD5Sign(bodyParam);
        bodyParam.put("sign", sign);
        return HttpClient.Builder.getHttpRetrofit()
                .mtFindIndexData(bodyParam)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(responseBody -> {
                    callback.onSucceed(responseBody.string());
                }, new ErrorConsumer() {
                    @Override
                    public void error(ApiException ex) {
                        callback.onFailed(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取运动管理添加的项目
     */
    public List<String> getSportMangerHadAppendItem() {
        // Reads the list saved under the same key that saveSportMangerHadAppendItem writes.
        return SpHelper.getArray("sport_manger_had_append");
    }
    /**
     * 更新福利信息
     */
    public Disposable updateWelfareData(int pageIndex, int pageSize) {
        // Fetches a welfare page and keeps only its first entry's target URL, title and image,
        // caching the image under the external cache directory.
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setWelfareParameter(pageIndex, pageSize);
        return HttpClient.Builder.getHttpRetrofit()
                .welfareListPage(bodyParam)
                .compose(RxUtils.rxSchedulerHelperObserverIO())
                .subscribe(responseBody -> {
                    String json = responseBody.string();
                    MyWelfareBean welfareBean = new Gson().fromJson(json, MyWelfareBean.class);
                    // An empty list or missing data throws here and ends in the error consumer
                    // below, whose error method does nothing, so earlier welfare values stay.
                    String url = welfareBean.getData().getList().get(0).getTargetUrl();
                    welfareTargetUrl = url;
                    welfareTitle = welfareBean.getData().getList().get(0).getTitle();
                    String imageUrl = welfareBean.getData().getList().get(0).getImageUrl();
                    LogUtils.d("---------" + imageUrl);
                    String filePath = "";
                    if (imageUrl != null) {
                        // The local file name is the last segment of the image URL:
                        // ".../img/banner.png" gives "banner.png".
                        String[] imageUrls = imageUrl.split("/");
                        filePath = imageUrls[imageUrls.length - 1];
                    }
                    LogUtils.d("-------------------------截取之后的----" + filePath);
                    String localSavePath = AppUtils.getApplication().getExternalCacheDir().getPath() + "/";
                    //判断该目录下面图片是否存在
                    File file = new File(localSavePath + filePath);
                    // A file already cached under that name is reused, so each name is downloaded
                    // only once.
                    if (file.isFile() && file.exists()) {
                        LogUtils.d("-----截取之后的---福利图片已经存在-");
                        welfareImagePath = file.getAbsolutePath();
                    } else {
                        try {
                            //进行请求下载图片
                            String down = downLoadFile(imageUrl, localSavePath, filePath);
                            LogUtils.d("-----------" + down);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new ErrorConsumer() {
                    @Override
                    public void error(ApiException ex) {

                    }
                });
    }

    /**
     * 保存添加的项目
     */
    public void saveSportMangerHadAppendItem(List<String> items) {
        // SpHelper.setArray is called inside the log message, so the save happens while the
        // message is built; deleting this line would also drop the save. Arrays.asList(items)
        // wraps the list as a single element for printing.
        LogUtils.d("-----保存的数据-------" + Arrays.asList(items) + "---" + SpHelper.setArray("sport_manger_had_append", items));
    }

    /**
     * 更新运动项目设置信息
     */
    public Disposable updateSportMoudleSettingData(String avCode, ServerResultCallback callback) {
        // Sends avCode through setUpdateSportSettingParameter and passes the raw reply or the
        // error message to the callback.
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setUpdateSportSettingParameter(avCode);
        return HttpClient.Builder.getHttpRetrofit()
                .updateSportModulSetting(bodyParam)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(responseBody -> {
                            callback.onSucceed(responseBody.string());
                        }
                        , new ErrorConsumer() {
                            @Override
                            public void error(ApiException ex) {
                                callback.onFailed(ex.getDisplayMessage());
                            }
                        });
    }
}
