/*
 * Lets the user restyle a watch dial with a text colour from a grid or popup, or a gallery image
 * as background, and then sends the result to a connected band. initData passes the intent's dial
 * type, folder and path status to the shared PicUtils singleton before the default preview is
 * built. Each colour or background change stores state in fields and starts aysncTaskChange, which
 * regenerates the preview off the main thread and keeps it in mDialPreViewBitmap. Syncing turns
 * that preview into dial data in aysncTaskDealWithSyncData and then calls BandCommander.startSync.
 * Progress comes back through a listener, status codes come through OnlineDialListener and are
 * relayed by mHandler, and onDestroy detaches both listeners.
 */
package com.telvotor.app.home.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityDialEditBinding;
import com.telvotor.app.home.HomeDataBean;
import com.telvotor.app.home.adapter.DialColorItemAdapter;
import com.telvotor.app.home.popup.ColorSelectorPopup;
import com.telvotor.app.home.viewmodel.DialEditViewModel;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.image.ImageLoaderUtils;
import com.telvotor.baselibrary.image.pictureselector.ImageCompressEngine;
import com.telvotor.baselibrary.image.pictureselector.ImageCropEngine;
import com.telvotor.baselibrary.image.pictureselector.MeOnMediaEditInterceptListener;
import com.telvotor.baselibrary.image.pictureselector.SelectorUtils;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.yc.pedometer.dial.OnlineDialUtil;
import com.yc.pedometer.dial.PicUtils;
import com.yc.pedometer.dial.Rgb;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.BluetoothServiceHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.lxj.xpopup.XPopup;
import listener.OnlineDialListener;
import listener.WatchSyncProgressListener;

import command.BandCommander;

import ble.BleConnectionChecker;

import io.reactivex.Observable;

/**
 * <pre>
 * desc   : 表盘在线编辑页面
 * </pre>
 */
public class DialEditActivity extends BaseActivity<ActivityDialEditBinding, DialEditViewModel> implements OnlineDialListener {

    public String TAG = DialEditActivity.class.getSimpleName();

    private DialColorItemAdapter dialColorItemAdapter;

    private String[] color_list;
    private String[] color_list_all;
    /**
     * Overwritten from the intent in initData. The value "2" selects the oval image view and
     * rounded background cropping in changeBgToByte.
     */
    private String dialType = "2";
    /**
     * Replaced with R.color.white by displayDefaultDialPreView at the end of initData, before any
     * user action can pass it to PicUtils.
     */
    private int currentFontColor = 0XFFFFFF;
    /**
     * Tells changeDialBackgroundAndColor whether currentFontColor was chosen by the user. It
     * becomes true on the first colour pick and returns to false only in
     * displayDefaultDialPreView.
     */
    private boolean isFontColorChange = false;
    private int fontColorPosition = 0;
    /**
     * Index into color_list_all of the last popup choice, handed to ColorSelectorPopup each time
     * the popup is created.
     */
    private int pickerPosition = 0;
    /**
     * Latest regenerated preview at its unscaled size, which is the bitmap sent for syncing. It
     * stays null until an aysncTaskChange has finished, since displayDefaultDialPreView does not
     * set it.
     */
    private Bitmap mDialPreViewBitmap = null;
    /**
     * Null means no custom background. For dial type "2" it holds the rounded version of the
     * chosen image.
     */
    private Bitmap mDialBackgroundBitmap = null;
    private ColorSelectorPopup colorSelectorPopup;

    @Override
    public int initContentView() {
        return R.layout.activity_dial_edit;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        // The application context outlives this activity. The static getContext accessor hands it
        // to background tasks, singletons and listener callbacks.
        mContext = getApplicationContext();
        initTitle(getString(R.string.dial_edit_title));
        dialType = getIntent().getStringExtra("dial_type_key");
        String path = getIntent().getStringExtra("dial_path_sd_key");
        int where = getIntent().getIntExtra("dial_path_where_key", 0);
        // PicUtils is a singleton, so these three values must be set before getDialDefaultPreview
        // runs in displayDefaultDialPreView below.
        PicUtils.getInstance().setDialType(dialType);
        PicUtils.getInstance().setFolderDial(path);
        PicUtils.getInstance().setPathStatus(where);

        // 如果是圆形屏
        if (dialType.equals("2"))
            binding.dialImg.setOval(true);
        else
            binding.dialImg.setOval(false);

        color_list = getResources().getStringArray(R.array.color_list);
        color_list_all = getResources().getStringArray(R.array.color_list_all);
        // Six swatches per row.
        binding.colorRv.setLayoutManager(new GridLayoutManager(this, 6));
        dialColorItemAdapter = new DialColorItemAdapter();
        binding.colorRv.setAdapter(dialColorItemAdapter);
        // The list is built from color_list, and its final entry acts as the button that opens the
        // full colour popup.
        dialColorItemAdapter.setList(HomeDataBean.getDialColorList(color_list));
        dialColorItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Other positions index color_list directly, so the adapter's positions must line
                // up with color_list indices. The size is recomputed on every click by rebuilding
                // the list.
                if (position == (HomeDataBean.getDialColorList(color_list).size() - 1)) {
                    openColorPicker(DialEditActivity.this);
                } else {
                    dialColorItemAdapter.setSeclection(position);
                    setFontColor(DialEditActivity.this, Color.parseColor(color_list[position]));
                }
                LogUtils.d("---position==" + position);
            }
        });
        displayDefaultDialPreView();
    }

    private void showDialColorPickerDialog() {
        // A new popup is built on each opening so it starts from the current pickerPosition.
        colorSelectorPopup = new ColorSelectorPopup(this, pickerPosition);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isRequestFocus(true)
                .isClickThrough(false)
                .asCustom(colorSelectorPopup)
                .show();

        // The listener is attached after show(). The chosen index is stored first, so the next
        // opening starts there, and then color_list_all[position] is applied.
        colorSelectorPopup.setChooseButton(new ColorSelectorPopup.OnClickListener() {
            @Override
            public void onClick(int position) {
                setPickerPosition(DialEditActivity.this, position);
                setFontColor(DialEditActivity.this, Color.parseColor(color_list_all[position]));
            }
        });
    }

    /**
     * 默认预览效果
     */
    private void displayDefaultDialPreView() {
        // Clears every edit and resets PicUtils' background and colour, then shows PicUtils'
        // default preview. The zoomed bitmap is only for display.
        fontColorPosition = 0;
        pickerPosition = 0;
        dialColorItemAdapter.setSeclection(0);
        currentFontColor = getResources().getColor(R.color.white);
        isFontColorChange = false;
        mDialBackgroundBitmap = null;
        PicUtils.getInstance().resetDialBackgroundAndColor();
        Bitmap mBitmap = PicUtils.getInstance().getDialDefaultPreview(this);
        mBitmap = Rgb.getInstance().zoomBitmap(mBitmap, 2, 2);
        binding.dialImg.setImageBitmap(mBitmap);
    }

    /**
     * Dispatches on view id. Only the gallery button and the sync button are handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.picture_selection_btn:
                // Opens the gallery for a single image with crop and compress engines and the
                // camera entry shown. The chosen file is then cut to a square background.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(SelectorUtils.create().setSelectorStyle(this))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setCropEngine(new ImageCropEngine(this, SelectorUtils.create().setSelectorStyle(this)))
                        .setSelectionMode(1) // 单选
                        .setEditMediaInterceptListener(new MeOnMediaEditInterceptListener(this, SelectorUtils.create().setSelectorStyle(this)))
                        .isDisplayTimeAxis(true)
                        .isWithSelectVideoImage(false)
                        .isDisplayCamera(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The path prefers the compressed file when the image was both cut
                                // and compressed, and otherwise uses the cut file.
                                String path = "";
                                for (LocalMedia media : result) {
                                    if (media.isCompressed() && media.isCut()) { // 自带压缩和裁剪
                                        path = media.getCompressPath();
                                    } else if (!media.isCompressed() && media.isCut()) { // 自带裁剪
                                        path = media.getCutPath();
                                    }
                                    // RGB_565 uses two bytes per pixel instead of four and has no
                                    // alpha channel.
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                                    Bitmap bm = BitmapFactory.decodeFile(path, options);
                                    // A failed decode returns from the whole callback, so nothing
                                    // changes on screen.
                                    if (bm == null) {
                                        return;
                                    }
                                    LogUtils.i("----自定义裁剪工具  bm.getWidth()=" + bm.getWidth() + "*" + bm.getHeight());
                                    // A non-square image is centre-cropped to its shorter side.
                                    // For example, 480x640 becomes 480x480 and is then scaled to
                                    // 360x360.
                                    if (bm.getWidth() != bm.getHeight()) {
                                        Bitmap mBitmap = ImageLoaderUtils.centerSquareScaleBitmap(bm, bm.getWidth() < bm.getHeight() ? bm.getWidth() : bm.getHeight());
                                        LogUtils.i("----自定义  bitmap.getWidth()=" + mBitmap.getWidth() + "*" + mBitmap.getHeight());
                                        if (mBitmap.getWidth() != 360 && mBitmap.getHeight() != 360) {
                                            Bitmap bitmap1 = ImageLoaderUtils.zoomImg(mBitmap, 360, 360);
                                            LogUtils.i("----自定义  bitmap1.getWidth()=" + bitmap1.getWidth() + "*" + bitmap1.getHeight());
                                            setBackgroundBitmap(DialEditActivity.this, bitmap1);
                                        } else {
                                            setBackgroundBitmap(DialEditActivity.this, mBitmap);
                                        }
                                    } else {
                                        // A square image of at least 360 per side, such as
                                        // 720x720, is passed on unscaled. A smaller square, such
                                        // as 300x300, is scaled up to 360x360.
                                        if (bm.getWidth() >= 360 && bm.getHeight() >= 360) {
                                            setBackgroundBitmap(DialEditActivity.this, bm);
                                        } else if (bm.getWidth() == bm.getHeight() && bm.getWidth() != 360 && bm.getHeight() != 360) {
                                            Bitmap bitmap1 = ImageLoaderUtils.zoomImg(bm, 360, 360);
                                            LogUtils.i("----自定义  bitmap1.getWidth()=" + bitmap1.getWidth() + "*" + bitmap1.getHeight());
                                            setBackgroundBitmap(DialEditActivity.this, bitmap1);
                                        }
                                    }
                                    if (bm.getWidth() == 360 && bm.getHeight() == 360) {
                                        setBackgroundBitmap(DialEditActivity.this, bm);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.syncWathch:
                LogUtils.d("---onClick");
                // The status listener is registered before the connection check, so it is attached
                // even when the band is disconnected.
                BluetoothLeService bluetoothLeService = BluetoothServiceHolder.getInstance(mContext).getService();
                if (bluetoothLeService != null)
                    bluetoothLeService.setOnlineDialListener(this);

                // When disconnected, the method returns quietly and leaves the button text and
                // state unchanged.
                if (!BleConnectionChecker.getInstance(mContext).isConnected()) {
                    LogUtils.d("---getBleConnectStatus");
                    return;
                }
                prepareSyncWatch();
                break;
        }
    }


    private void prepareSyncWatch() {
        // Marks the flow as a custom dial. onlineDialStatus forwards status codes only while this
        // status is set.
        OnlineDialUtil.getInstance().setDialStatus(OnlineDialUtil.DialStatus.CustomDial);
        // The button stays unclickable until progress reaches 100, handleMessage gets status 3
        // or 4, or the dial data can't be prepared. Each of those paths makes it clickable again.
        binding.syncWathch.setClickable(false);
        binding.syncWathch.setText(R.string.syncing);
        OnlineDialUtil.LogI("----Custom下载完成，开始同步");
        // The task's onPostExecute runs on the main thread, so it cannot run before this method
        // returns. The progress listener below is therefore always registered before startSync is
        // called.
        dealWithSyncDialData();
        // A progress value equal to the bar's current value is ignored. At 100, the finish text is
        // shown and the button is restored one second later.
        BandCommander.getInstance(mContext).addWatchSyncProgressListener(new WatchSyncProgressListener() {
            @Override
            public void WatchSyncProgress(int progress) {
                if (binding.progressBar.getProgress() != progress) {
                    if (progress == 0) {
                        binding.syncWathch.setTextColor(getContext(DialEditActivity.this).getResources().getColor(R.color.white));
                    } else if (progress == 100) {
                        binding.syncWathch.setText(getContext(DialEditActivity.this).getString(R.string.sync_finish));
                        binding.syncWathch.setTextColor(getContext(DialEditActivity.this).getResources().getColor(R.color.white));
                        // The timer emits on a background scheduler. observeOn moves the view
                        // updates back to the main thread.
                        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    binding.syncWathch.setText(getContext(DialEditActivity.this).getString(R.string.synchronize_text));
                                    binding.syncWathch.setClickable(true);
                                });
                    }
                    binding.progressBar.setProgress(progress);
                }
            }
        });
    }

    @Override
    public void onlineDialStatus(int status) {
        OnlineDialUtil.LogI("------CustomonlineDialStatus  status =" + status);
        // OnlineDialUtil is a shared singleton, so statuses that arrive while another dial flow is
        // active are dropped here.
        if (OnlineDialUtil.getInstance().getDialStatus() == OnlineDialUtil.DialStatus.CustomDial) {
            OnlineDialUtil.LogI("------CustomonlineDialStatus  status =" + status);
            mHandler.sendEmptyMessage(status);
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * handleMessage runs on the main thread and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the status code from onlineDialStatus. Codes 3 and 4 end a failed
            // send and restore the button, codes 10 and 11 only change its text, and any other
            // code is ignored.
            switch (msg.what) {
                case 0:
                    OnlineDialUtil.LogI("----Custom获取手环的表盘配置ok");
                    break;
                case 1: // 开始发送自定义表盘的数据
                    // Status 1 is the point at which the prepared custom dial data is actually
                    // sent.
                    PicUtils.getInstance().syncCustomDialData(getContext(DialEditActivity.this));
                    OnlineDialUtil.LogI("---Custom准备发送表盘数据");
                    break;
                case 2: // 发送完成
                    OnlineDialUtil.LogI("---Custom发送完成，成功");
                    ToastMsg.show(getContext(DialEditActivity.this), getContext(DialEditActivity.this).getResources().getString(R.string.send_online_dial_success));
                    break;
                case 3:
                    OnlineDialUtil.LogI("---Custom发送完成，校验失败");
                    ToastMsg.show(getContext(DialEditActivity.this), getContext(DialEditActivity.this).getResources().getString(R.string.send_online_dial_crc_fail));
                    binding.syncWathch.setTextColor(getContext(DialEditActivity.this).getResources().getColor(R.color.white));
                    binding.syncWathch.setText(getContext(DialEditActivity.this).getString(R.string.syncWathch));
                    binding.syncWathch.setClickable(true);
                    // The bar is set to 100 so that a later progress report of 100 counts as no
                    // change in the progress listener.
                    binding.progressBar.setProgress(100);
                    break;
                case 4:
                    OnlineDialUtil.LogI("----Custom发送完成，表盘数据太大");
                    ToastMsg.show(getContext(DialEditActivity.this), getContext(DialEditActivity.this).getResources().getString(R.string.send_online_dial_data_too_large));
                    binding.syncWathch.setTextColor(getContext(DialEditActivity.this).getResources().getColor(R.color.white));
                    binding.syncWathch.setText(getContext(DialEditActivity.this).getString(R.string.syncWathch));
                    binding.syncWathch.setClickable(true);
                    binding.progressBar.setProgress(100);
                    break;
                case 10:
                    binding.syncWathch.setText(getContext(DialEditActivity.this).getString(R.string.syncWathch));
                    break;
                case 11:
                    binding.syncWathch.setText(getContext(DialEditActivity.this).getString(R.string.have_not_connect_ble));
                    break;
                default:
                    break;
            }
        }
    };


    private Context mContext;


    /**
     * Static accessors like this one let inner classes and anonymous listeners reach the
     * activity's private state by passing the instance explicitly.
     */
    public static Context getContext(DialEditActivity dialEditActivity) {
        return dialEditActivity.mContext;
    }


    public static Bitmap getDialBackgroundBitmap(DialEditActivity dialEditActivity) {
        return dialEditActivity.mDialBackgroundBitmap;
    }

    public static Bitmap getDialPreViewBitmap(DialEditActivity dialEditActivity) {
        return dialEditActivity.mDialPreViewBitmap;
    }

    private void dealWithSyncDialData() {
        // When disconnected, the method returns without starting the task, and the button stays in
        // its syncing state.
        if (!BleConnectionChecker.getInstance(mContext).isConnected()) return;
        new aysncTaskDealWithSyncData().execute();
    }

    public static void updatePreview(DialEditActivity dialEditActivity, Bitmap mDialPreViewBitmap) {
        dialEditActivity.previewDial(mDialPreViewBitmap);
    }

    /**
     * Converts the current preview into dial data off the main thread. A true result means
     * PicUtils judged the data ready to send.
     */
    public class aysncTaskDealWithSyncData extends AsyncTask<Void, Void, Boolean> {
        @Override
        public void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            long start_time = System.currentTimeMillis();
            // Passes mDialPreViewBitmap, which is null if no colour or background was applied
            // since the activity opened.
            boolean b = PicUtils.getInstance().dealWithCustomDialData(getContext(DialEditActivity.this), getDialPreViewBitmap(DialEditActivity.this));
            Rgb.LogD(" 处理数据完成耗时 " + (System.currentTimeMillis() - start_time) + " 豪秒,isCanStart =" + b);
            return b;
        }

        @Override
        public void onPostExecute(Boolean isCanStart) {
            super.onPostExecute(isCanStart);
            // On success, the band sync starts from the main thread. On failure, the button text
            // and clickability are restored here, since no status or progress callback will
            // follow.
            if (isCanStart) {
                BandCommander.getInstance(getContext(DialEditActivity.this)).startSync();
                Rgb.LogD("处理数据完成 isCanStart = " + isCanStart);
            } else {
                Rgb.LogD("处理数据失败 isCanStart = " + isCanStart);
                binding.syncWathch.setText(getContext(DialEditActivity.this).getString(R.string.syncWathch));
                binding.syncWathch.setClickable(true);
            }
        }
    }


    /**
     * Used from the adapter's click listener to open the popup on this instance.
     */
    public static void openColorPicker(DialEditActivity dialEditActivity) {
        dialEditActivity.showDialColorPickerDialog();
    }

    public static void setPickerPosition(DialEditActivity dialEditActivity, int position) {
        dialEditActivity.pickerPosition = position;
    }

    public static void setFontColor(DialEditActivity dialEditActivity, int color) {
        dialEditActivity.changeColorToByte(color);
    }

    /**
     * 更新字体颜色并重新生成表盘预览
     */
    private void changeColorToByte(int color) {
        // The colour is stored before the task starts, because doInBackground reads it back
        // through getCurrentFontColor.
        currentFontColor = color;
        isFontColorChange = true;
        new aysncTaskChange().execute();
    }

    public static void setBackgroundBitmap(DialEditActivity dialEditActivity, Bitmap last_bitmap) {
        dialEditActivity.changeBgToByte(last_bitmap);
    }

    /**
     * 设置表盘背景（圆形表盘先裁成圆角）并重新生成表盘预览
     */
    private void changeBgToByte(Bitmap bitmap) {
        // Round dials, type "2", get the rounded bitmap so the preview matches the screen shape.
        // Other types keep the square image.
        if (dialType.equals("2"))
            mDialBackgroundBitmap = Rgb.getInstance().roundedCornerBitmap(bitmap);
        else
            mDialBackgroundBitmap = bitmap;
        // Each change regenerates from both stored values, so picking a colour keeps the current
        // background and the other way round.
        new aysncTaskChange().execute();
    }


    public class aysncTaskChange extends AsyncTask<Void, Void, Bitmap> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            long start_time = System.currentTimeMillis();
            // Background, colour flag and colour are read from the activity's fields on the worker
            // thread at the moment it runs. Rapid changes may therefore start several tasks that
            // each see the latest values.
            Bitmap bitmap = PicUtils.getInstance().changeDialBackgroundAndColor(getContext(DialEditActivity.this), getDialBackgroundBitmap(DialEditActivity.this),
                    isFontColorChange(DialEditActivity.this), getCurrentFontColor(DialEditActivity.this));
            Rgb.LogD(" 耗时" + (System.currentTimeMillis() - start_time) + " 豪秒");
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread, so updatePreview can set the image view directly.
            updatePreview(DialEditActivity.this, bitmap);
        }
    }


    private void previewDial(Bitmap bitmap) {
        // The unscaled bitmap is kept for syncing, and only the zoomed copy is shown.
        mDialPreViewBitmap = bitmap;
        bitmap = Rgb.getInstance().zoomBitmap(bitmap, 2, 2);
        binding.dialImg.setImageBitmap(bitmap);
    }

    public static int getCurrentFontColor(DialEditActivity dialEditActivity) {
        return dialEditActivity.currentFontColor;
    }

    public static boolean isFontColorChange(DialEditActivity dialEditActivity) {
        return dialEditActivity.isFontColorChange;
    }


    /**
     * 同步数据到手表
     */
    public class aysncTaskSync extends AsyncTask<Void, Void, Boolean> {
        @Override
        public void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            long start_time = System.currentTimeMillis();
            boolean b = PicUtils.getInstance().dealWithCustomDialData(getContext(DialEditActivity.this), getDialPreViewBitmap(DialEditActivity.this));
            Rgb.LogD(" 耗时" + (System.currentTimeMillis() - start_time) + " 豪秒");
            return b;
        }

        @Override
        public void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            Rgb.LogD("是否已经开始同步数据 = " + b);
        }
    }

    private void syncDialData() {

        if (!BleConnectionChecker.getInstance(mContext).isConnected()) return;

        new aysncTaskSync().execute();
    }

    @Override
    public void onDestroy() {
        // The application context is used to reach the same service holder as in onClick.
        BluetoothLeService bluetoothLeService = BluetoothServiceHolder.getInstance(getApplicationContext()).getService();
        if (bluetoothLeService != null)
            bluetoothLeService.setOnlineDialListener(null);
        // Clearing the progress listener stops callbacks from touching this activity's views after
        // it is destroyed.
        BandCommander.getInstance(mContext).setWatchSyncProgressListener(null);
        super.onDestroy();
    }


}
