/*
 * Fetches dial data for three screens and hands each result over through a new LiveData.
 * getWatchDialCenter and getMyWatchDialCenter fetch a server list on the io scheduler, parse it
 * with Gson and post it on the main thread, or post null on any failure. getWatchTemplateData
 * downloads missing template zips, unpacks them and builds previews. serverDials is the only
 * shared state: getWatchDialCenter sets it and deleteLocalWatchIfServerDelete reads it, so the
 * online list must be fetched first or the cleanup does nothing. Every subscription is passed to
 * addSubscribe.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.WatchDialBean;
import com.telvotor.app.home.bean.WatchDialBeanMe;
import com.telvotor.baselibrary.bean.DialCenterBean;
import com.telvotor.baselibrary.bean.DialCustomBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;
import com.yc.pedometer.dial.DialZipPreInfo;
import com.yc.pedometer.dial.HttpDownloader;
import com.yc.pedometer.dial.PicUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import ble.BleConnectionChecker;

/**
 * 表盘中心、我的表盘、自定义表盘模板
 */
public class DialCenterViewModel extends BaseViewModel<DataRepository> {

    /**
     * 最近一次从服务器取到的在线表盘
     */
    private List<WatchDialBean.DataDTO.ListDTO> serverDials;

    public DialCenterViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    //表盘中心列表
    public MutableLiveData<WatchDialBean> getWatchDialCenter(int pageIndex, int pageSize) {
        // A new LiveData on each call, returned at once and filled later. Callers must observe the
        // instance they get back.
        MutableLiveData<WatchDialBean> data = new MutableLiveData<>();
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setDialCenterParameter(pageIndex, pageSize);
        HttpClient.Builder.getHttpRetrofit().getDialCenter(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<WatchDialBean>>() {
                    @Override
                    public Observable<WatchDialBean> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                // string() reads the whole body in one go, and the body can't be
                                // read again after this.
                                String jsonString = responseBody.string();
                                LogUtils.d("------getWatchDialCenter====" + jsonString);
                                WatchDialBean retBean = new Gson().fromJson(jsonString, WatchDialBean.class);
                                if (retBean != null && "0".equals(retBean.getCode()) && retBean.getData() != null) {
                                    // Only a successful parse replaces the stored list. A failed
                                    // fetch leaves the previous list in place.
                                    serverDials = retBean.getData().getList();
                                    return Observable.just(retBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WatchDialBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Null is how observers learn that the fetch failed. onNext never posts
                        // null.
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull WatchDialBean retBean) {
                        // setValue is allowed here because observeOn moved delivery to the main
                        // thread.
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }

    //我的表盘列表
    public MutableLiveData<WatchDialBeanMe> getMyWatchDialCenter(int pageIndex, int pageSize) {
        MutableLiveData<WatchDialBeanMe> data = new MutableLiveData<>();
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setDialCenterParameter(pageIndex, pageSize);
        HttpClient.Builder.getHttpRetrofit().getMyDialCenter(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<WatchDialBeanMe>>() {
                    // Same parse rules as the online list. On success, keepSavedDials filters the
                    // list before the bean is posted.
                    @Override
                    public Observable<WatchDialBeanMe> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                String jsonString = responseBody.string();
                                LogUtils.d("------getMyWatchDialCenter====" + jsonString);
                                WatchDialBeanMe retBean = new Gson().fromJson(jsonString, WatchDialBeanMe.class);
                                if (retBean != null && "0".equals(retBean.getCode()) && retBean.getData() != null) {
                                    // Filters the bean's list in place on the io thread, so
                                    // observers only receive dials that the saved copy still
                                    // holds.
                                    keepSavedDials(retBean.getData().getList());
                                    return Observable.just(retBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WatchDialBeanMe>() {
                    @Override
                    public void onError(Throwable e) {
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull WatchDialBeanMe retBean) {
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }

    /**
     * 表盘中心发送到手表的表盘记入服务器上的"我的表盘"
     */
    public void addWatch(int watchId) {
        // Fire-and-forget call. On success the body is closed unread, and an error is only
        // printed. There is no observeOn because nothing here touches the UI.
        addSubscribe(HttpClient.Builder.getHttpDial().addWatch(RequestInfoModel.getInstance().setAddWatchParameter(watchId))
                .subscribeOn(Schedulers.io())
                .subscribe(ResponseBody::close, Throwable::printStackTrace));
    }

    /**
     * 我的表盘编辑删除后保存的列表（BleConnectionChecker.saveMyDialList）：服务器列表中只留下其中还有的表盘
     */
    private void keepSavedDials(List<WatchDialBeanMe.ListDTO> list) {
        // With no saved copy, or no server list, the server list stays untouched.
        String saved = BleConnectionChecker.getInstance(getApplication()).getMyDialList();
        if (TextUtils.isEmpty(saved) || list == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        // Parses the saved JSON as an array of entries and keeps only their titles. Malformed JSON
        // throws here, and the caller's catch turns that into a null post.
        for (WatchDialBeanMe.ListDTO dial : new Gson().fromJson(saved, WatchDialBeanMe.ListDTO[].class)) {
            titles.add(dial.getTitle());
        }
        // Example: saved titles A and B, server list A, B, C. C is removed and A and B stay. A
        // duplicate A from the server would stay twice.
        Iterator<WatchDialBeanMe.ListDTO> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!titles.contains(iterator.next().getTitle())) {
                iterator.remove();
            }
        }
    }

    /**
     * 自定义表盘模板：从表盘服务器下载到外部存储 dial_template/<type>/ 的每个 zip 是一个模板（type "2" 为圆形屏），
     * 解压到同名文件夹，预览为模板的默认表盘。没有模板时为空列表
     */
    public MutableLiveData<List<DialZipPreInfo>> getWatchTemplateData() {
        // fromCallable runs loadWatchTemplates on the io thread. Any thrown error posts an empty
        // list instead, so observers never get null from this method.
        MutableLiveData<List<DialZipPreInfo>> data = new MutableLiveData<>();
        addSubscribe(Observable.fromCallable(this::loadWatchTemplates)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, throwable -> {
                    throwable.printStackTrace();
                    data.setValue(new ArrayList<>());
                }));
        return data;
    }

    private List<DialZipPreInfo> loadWatchTemplates() throws IOException {
        List<DialZipPreInfo> list = new ArrayList<>();
        File root = new File(getApplication().getExternalFilesDir(null), "dial_template");
        // 表盘服务器的模板列表（getWatchZips），未下载过的 zip 下载到 dial_template/<type>/<id>.zip
        try {
            // Asks for page 1 with size 10 and waits for it with blockingFirst on the io thread.
            // Any network or parse failure is printed and skipped, so templates already on disk
            // still load.
            DialCustomBean custom = new Gson().fromJson(HttpClient.Builder.getHttpDial()
                    .getWatchZips(RequestInfoModel.getInstance().setDialCenterParameter(1, 10)).blockingFirst().string(), DialCustomBean.class);
            if (custom != null && custom.getList() != null) {
                for (DialCustomBean.ListDTO zip : custom.getList()) {
                    File typeDir = new File(root, zip.getType());
                    // A zip is checked only by its name, <id>.zip. Once it exists it is never
                    // downloaded again, even if the server's file changes.
                    if (!new File(typeDir, zip.getId() + ".zip").isFile()) {
                        HttpDownloader.downloadFile(zip.getFile(), typeDir.getPath(), zip.getId() + ".zip");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only subfolders count, and loose files in dial_template are ignored. listFiles returns
        // null when the folder does not exist, for example before any download, and then the
        // result is an empty list.
        File[] typeDirs = root.listFiles(File::isDirectory);
        if (typeDirs == null) {
            return list;
        }
        // Sorting compares pathnames as text, which gives a stable order. For example, 10.zip
        // comes before 2.zip.
        Arrays.sort(typeDirs);
        for (File typeDir : typeDirs) {
            File[] zips = typeDir.listFiles((dir, name) -> name.endsWith(".zip"));
            if (zips == null) {
                continue;
            }
            Arrays.sort(zips);
            for (File zip : zips) {
                // Cuts off the four characters of ".zip", so 12.zip unpacks into folder 12 next to
                // it.
                File folder = new File(typeDir, zip.getName().substring(0, zip.getName().length() - 4));
                // An existing folder counts as already unpacked, and its contents aren't checked.
                if (!folder.isDirectory()) {
                    unzipTemplate(zip, folder);
                }
                // Both setters run on the getInstance() object before getDialDefaultPreview, once
                // for each zip.
                PicUtils.getInstance().setFolderDial(folder.getPath());
                PicUtils.getInstance().setPathStatus(1);
                list.add(new DialZipPreInfo(zip.getPath(), folder.getPath(), 1, typeDir.getName(),
                        PicUtils.getInstance().getDialDefaultPreview(getApplication())));
            }
        }
        return list;
    }

    /**
     * 模板的文件都解压到 folder 一层
     */
    private static void unzipTemplate(File zip, File folder) throws IOException {
        // If mkdirs fails, the first FileOutputStream throws. That exception leaves
        // loadWatchTemplates, so getWatchTemplateData posts an empty list for all templates.
        folder.mkdirs();
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // Skips folder entries and the __MACOSX metadata tree that macOS archivers add.
                if (entry.isDirectory() || entry.getName().startsWith("__MACOSX")) {
                    continue;
                }
                // Keeps only the last name element of each entry, so a/b/bg.png is written as
                // bg.png inside folder. Two entries with the same file name overwrite each other,
                // and the later one wins.
                try (FileOutputStream fos = new FileOutputStream(new File(folder, new File(entry.getName()).getName()))) {
                    int len;
                    // read returns -1 at the end of the current entry. That ends the copy, and
                    // getNextEntry then moves on.
                    while ((len = zis.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }
                }
            }
        }
    }

    /**
     * 服务器已不再提供的表盘：删除本地下载的文件，并从 localList 中去掉
     */
    public void deleteLocalWatchIfServerDelete(List<DialCenterBean.ListDTO> localList) {
        // Does nothing until getWatchDialCenter has stored a server list.
        if (localList == null || serverDials == null) {
            return;
        }
        List<String> serverTitles = new ArrayList<>();
        for (WatchDialBean.DataDTO.ListDTO dial : serverDials) {
            serverTitles.add(dial.getTitle());
        }
        // Files are looked up in the root of the app's external files folder, not in
        // dial_template.
        File dir = getApplication().getExternalFilesDir(null);
        Iterator<DialCenterBean.ListDTO> iterator = localList.iterator();
        while (iterator.hasNext()) {
            String title = iterator.next().getTitle();
            // Entries with an empty title are kept. Example: server titles A and B, local entries
            // A and C. C.bin and C.zip are deleted and C is removed from localList.
            if (!TextUtils.isEmpty(title) && !serverTitles.contains(title)) {
                // The results of delete are not checked. A missing file is simply skipped, and the
                // entry is still removed.
                new File(dir, title + ".bin").delete();
                new File(dir, title + ".zip").delete();
                iterator.remove();
            }
        }
    }
}
