/*
 * Shows one watch dial with its preview, size and download count, and on tap downloads its file
 * and pushes it to a connected band while a progress bar tracks the transfer. onClick checks the
 * BLE connection and moves the Status field from NotStart to DownLoading. It then runs the
 * download and optional unzip on an IO thread and, on success, moves to UPGRADING and calls
 * syncWatch. A failed download returns to NotStart and re-enables the button. syncWatch registers
 * a progress listener with BandCommander that drives the bar and, at 100, reports completion and
 * dismisses a second later. The button text also serves as a busy flag that blocks the back key.
 */
package com.telvotor.app.home.popup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.ToastUtils;
import com.telvotor.app.R;
import com.telvotor.app.home.adapter.ColorSelectorItemAdapter;
import com.telvotor.app.home.bean.WatchDialBean;
import com.telvotor.app.home.bean.WatchDialBeanMe;
import com.telvotor.app.utils.ZipFIleUtils;
import com.telvotor.baselibrary.image.GlideEngine;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.pedometer.dial.HttpDownloader;
import com.yc.pedometer.dial.OnlineDialUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import listener.WatchSyncProgressListener;

import command.BandCommander;

import io.reactivex.schedulers.Schedulers;

import ble.BleConnectionChecker;
import sdkutil.LogUtil;

import io.reactivex.Observable;

public class WatchTransferPopup extends CenterPopupView implements View.OnClickListener {


    /**
     * Public and set by the caller at construction; only NotStart starts a download, and UPGRADING
     * goes straight to syncing.
     */
    public Status state;
    private TextView txtTitle;
    private Context context;
    private TextView txtSync;
    private TextView txtSize;
    private TextView txtDownNum;
    private RoundedImageView ivPic;
    private String[] color_list_all;
    private int pickerPosition;
    private View.OnClickListener chooseClickListener;
    private RecyclerView color_selector_rv;
    private ColorSelectorItemAdapter colorSelectorItemAdapter;
    private WatchDialBean.DataDTO.ListDTO itemDTO;
    private ImageView close_img;
    /**
     * Static, so shared by every instance. When true, the file path is a fixed name in the app's
     * external files folder instead of one derived from the title. It is reset to false once a
     * download turns out to be needed.
     */
    public static boolean isTest = false;
    private ProgressBar progressBar;

    public enum Status {
        NotStart,//未开始
        DownLoading, //未下载，执行下载 处理中..=正在下载
        UPGRADING,//开始处理后续升级，处理中...=正在同步
        FINISH,//处理完成
        NETERROR,//网络错误
        BLUETOOTHERROR,//蓝牙错误
    }

    /**
     * Optional, and only when it is set does reaching 100% also dismiss the popup.
     */
    public OnUpgradeStateValue onUpgradeStateValue;

    public interface OnUpgradeStateValue {

        void onCompelete();

    }

    /**
     * object must be one of the two bean types, otherwise itemDTO stays null and onCreate reads
     * it. From the Me bean the title, path, preview path, download times, status, type and size
     * are copied.
     */
    public WatchTransferPopup(@NonNull Context context, Status status, Object object, OnUpgradeStateValue onUpgradeStateValue) {
        super(context);
        this.context = context;
        this.state = status;
        if (object instanceof WatchDialBean.DataDTO.ListDTO) {
            this.itemDTO = (WatchDialBean.DataDTO.ListDTO) object;
        } else if (object instanceof WatchDialBeanMe.ListDTO){
            WatchDialBeanMe.ListDTO listDTOMe = (WatchDialBeanMe.ListDTO) object;
            this.itemDTO = new WatchDialBean.DataDTO.ListDTO();
            itemDTO.setTitle(listDTOMe.getTitle());
            itemDTO.setPath(listDTOMe.getPath());
            itemDTO.setPreviewPath(listDTOMe.getPreviewPath());
            itemDTO.setDownloadTimes(listDTOMe.getDownloadTimes());
            itemDTO.setStatus(listDTOMe.getStatus());
            itemDTO.setType(listDTOMe.getType());
            itemDTO.setSize(listDTOMe.getSize());
        }
        this.onUpgradeStateValue = onUpgradeStateValue;

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dial_selector_popup;
    }

    @Override
    public int getMaxHeight() {
        // 85% of XPopupUtils.getAppHeight(getContext()), truncated; e.g. 2000 gives 1700.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back key while a download or sync is running; see doFinish.
        return doFinish();
    }

    /**
     * Compares the button's text with the syncing and downloading strings rather than reading
     * state, so any other text lets back proceed. While busy it shows the current text as a toast
     * and returns true to mark the press handled.
     */
    private boolean doFinish() {

        if (txtSync.getText().toString().equals(context.getResources().getString(R.string.syncing)) || txtSync.getText().toString().equals(context.getResources().getString(R.string.downLoading))) {
            ToastUtils.showToast(context, txtSync.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.syncWathch) {

            // Without a connection nothing changes except a toast, and the button stays clickable.
            if (BleConnectionChecker.getInstance(context).isConnected()) {
                // Disabled for the whole run, and only the download failure path enables it again,
                // so from any other state the button stays disabled after this tap.
                txtSync.setClickable(false);
                OnlineDialUtil.getInstance().setDialStatus(OnlineDialUtil.DialStatus.RegularDial);
                // The file is already downloaded, so sync again without downloading; the check
                // below then returns because the state is not NotStart.
                if (state == Status.UPGRADING) {
                    txtSync.setText(context.getString(R.string.syncing));
                    OnlineDialUtil.LogI("state == Status.UPGRADING");
                    syncWatch();
                }
                // DownLoading, FINISH and the error states stop here with the button left
                // disabled.
                if (state != Status.NotStart) {
                    return;
                } else if (state == Status.NotStart) {
                    // Set before the async chain starts, so a second tap during the download hits
                    // the return above.
                    state = Status.DownLoading;
                    txtSync.setText(context.getString(R.string.downLoading));

                    Observable.just(0)
                            .map(integer -> {
                                LogUtil.log("-----------" + itemDTO.getPath());
                                String filePath = context.getExternalFilesDir(null).getPath();
                                String fileName = itemDTO.getTitle();
                                // Local download result that shadows the Status field of the same
                                // name inside this lambda; -1 marks failure.
                                int state = -1;

                                String absolutePath;
                                String fileName2;
                                // Outside the test branch the name comes from the title, e.g.
                                // title "Moon" with type zip gives Moon.zip under the external
                                // files folder, and any other type gives Moon.bin.
                                if(isTest){
                                     absolutePath = filePath+"/D212002.bin";
                                     fileName2 = fileName+".bin";
                                }else if("zip".equals(itemDTO.getType())){
                                    fileName2 = fileName + ".zip";
                                    absolutePath = filePath + "/" + fileName2;
                                }else{
                                    fileName2 = fileName + ".bin";
                                    absolutePath = filePath + "/" + fileName2;
                                }
                                File file = new File(absolutePath);
                                // An existing file is reused without downloading and counts as
                                // success with result 0.
                                if (!file.exists()) {
                                    isTest = false;
                                    LogUtil.log("------下载 fileName === " + fileName2);
                                    // Writes into the same folder with fileName2, so in the
                                    // non-test cases the result lands at absolutePath.
                                    state = HttpDownloader.downloadFile(itemDTO.getPath(), context.getExternalFilesDir(null) + "/", fileName2);
                                } else {
                                    LogUtil.log("------文件已经下载 === " + absolutePath);
                                    state = 0;
                                }
                                // Zip archives are unpacked on every run, including when the zip
                                // was already on disk, with title plus ".bin" passed as the name.
                                if("zip".equals(itemDTO.getType())){
                                    ZipFIleUtils.unzipFile(absolutePath,itemDTO.getTitle()+".bin");
                                }
                                OnlineDialUtil.LogI("----------下载结果状态 =" + state);
                                // Throwing sends control to the error consumer below, and any
                                // other exception inside this map takes the same path.
                                if (state == -1) {
                                    throw new Exception(context.getString(R.string.downError));
                                }

                                return state;
                            })
                            .subscribeOn(Schedulers.io()) //上面链式操作在IO逻辑中进行
                            .observeOn(AndroidSchedulers.mainThread())//将结果返回到主线程
                            .subscribe(integer -> {
                                // Runs on the main thread because of observeOn, so the views can
                                // be updated here.
                                state = Status.UPGRADING;
                                txtSync.setText(context.getString(R.string.syncing));
                                syncWatch();
                            }, throwable -> {
                                // Back to NotStart with the original label and a clickable button,
                                // so the next tap retries the whole download.
                                state = Status.NotStart;
                                ToastUtils.showToast(context, context.getString(R.string.downError));
                                txtSync.setText(context.getString(R.string.syncWathch));
                                txtSync.setClickable(true);
                            });
                } else if (state == Status.UPGRADING) {
                    txtSync.setText(context.getString(R.string.syncing));
                    syncWatch();
                }

            } else {
                ToastUtils.showToast(context, context.getString(R.string.have_not_connect_ble));
            }

        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtSync = (TextView) findViewById(R.id.syncWathch);
        ivPic = (RoundedImageView) findViewById(R.id.ivPic);
        txtSize = (TextView) findViewById(R.id.txtSize);
        txtDownNum = (TextView) findViewById(R.id.txtDownNum);
        progressBar = findViewById(R.id.progressBar);
        txtSync.setOnClickListener(this);

        //下载次数
        String downText = String.format(WatchTransferPopup.this.getContext().getResources().getString(R.string.NumdownLoad), itemDTO.getDownloadTimes());
        // The download count is formatted into the NumdownLoad template.
        txtDownNum.setText(downText);

        //大小
        String size = String.format(getContext().getResources().getString(R.string.SizedownLoad), itemDTO.getSize() / 1024);
        // The size is divided by 1024 before formatting, e.g. 5120 shows as 5.
        txtSize.setText(size);
        // A preview path equal to the string "2" makes the image oval; any other value, including
        // null, leaves it not oval.
        if (TextUtils.equals(itemDTO.getPreviewPath(), "2"))
            ivPic.setOval(true);
        else
            ivPic.setOval(false);
        GlideEngine.createGlideEngine().loadImage(getContext(), itemDTO.getPreviewPath(), ivPic);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public void syncWatch() {

        OnlineDialUtil.LogI("----------下载完成，开始同步");
        // The band is prepared before the progress listener is registered.
        BandCommander.getInstance(context).prepareDialSync();
        BandCommander.getInstance(context).setWatchSyncProgressListener(new WatchSyncProgressListener() {
            @Override
            public void WatchSyncProgress(int total) {
                // A report equal to the bar's current value is skipped, so a repeated value
                // changes nothing.
                if (progressBar.getProgress() != total) {
                    // Only 0 and 100 change the label color, and 100 also shows the finish text.
                    if (total == 0) {
                        txtSync.setTextColor(context.getResources().getColor(R.color.white));
                    } else if (total == 100) {
                        txtSync.setText(context.getString(R.string.sync_finish));
                        txtSync.setTextColor(context.getResources().getColor(R.color.white));
                        // Completion is reported before the delayed dismiss; with no callback the
                        // popup stays open at 100%.
                        if (onUpgradeStateValue != null) {
                            onUpgradeStateValue.onCompelete();
                            // Dismisses one second later on the main thread, leaving the finish
                            // text visible briefly.
                            Observable.timer(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> dismiss());

                        }

                    }
                    // Set last, so the bar holds this value for the next comparison.
                    progressBar.setProgress(total);
                }
            }
        });
    }
}
