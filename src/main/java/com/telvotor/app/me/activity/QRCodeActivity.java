/*
 * Scans a QR code with the camera or reads one from a gallery image, turns its text into a
 * QRCodeBean and opens QRCodeRetActivity with it. Camera results arrive through
 * onScanResultCallback. Gallery images come back through onActivityResult to parsePhoto, which
 * decodes on a worker thread and then returns to the UI thread. Both paths end in initAdd, which
 * Base64-decodes the text, passes it through RSAUtil and parses the result as JSON with Gson. The
 * isScan flag keeps repeated camera results out of initAdd while one is being handled, and each
 * failure branch in initAdd clears it.
 */
package com.telvotor.app.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.QRCodeBean;
import com.telvotor.baselibrary.utils.Base64Util;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.RSAUtil;
import com.telvotor.baselibrary.utils.ToastMsg;

import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

import com.king.zxing.config.ResolutionCameraConfig;

import com.king.zxing.util.CodeUtils;

public class QRCodeActivity extends CaptureActivity {

    /**
     * Set when a camera result is handed to initAdd and cleared on each failure; on success the
     * activity finishes without clearing it, so later frames are ignored.
     */
    public boolean isScan = false;

    public static final int REQUEST_CODE_SCAN = 0x01;
    /**
     * Request code for the gallery pick started by startPhotoCode and checked in onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 0x02;


    /**
     * Starts a new plain thread on every call; no pool or reuse is involved.
     */
    private void asyncThread(Runnable runnable) {
        new Thread(runnable).start();
    }


    private void parsePhoto(Intent data) {
        try {
            // The bitmap is loaded here on the calling thread; only the QR decoding below runs on
            // the worker thread. An exception from loading is caught below and only printed, with
            // no message shown to the user.
            final Bitmap mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            final QRCodeActivity instance = QRCodeActivity.this;
            //开启子线程处理解析二维码
            asyncThread(new Runnable() {
                @Override
                public void run() {
                    String result = CodeUtils.parseQRCode(mBitmap);
                    // Toasts and starting activities belong on the UI thread, so the decode result
                    // is posted back before initAdd runs.
                    instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty decode result means no QR code was found in the
                            // image.
                            if (!TextUtils.isEmpty(result)) {
                                instance.initAdd(result);
                            } else {
                                ToastMsg.show(instance, getString(R.string.no_result_found));
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 从相册选取二维码图片
     */
    private void startPhotoCode() {
        // ACTION_PICK on the external images collection lets the user choose a picture; the choice
        // comes back to onActivityResult with REQUEST_CODE_PHOTO.
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(innerIntent, REQUEST_CODE_PHOTO);
    }

    /**
     * 去添加好友界面
     */
    public void initAdd(String qr_code) {
        try {
            // Text that is not Base64 is rejected before decoding; clearing isScan lets the next
            // camera result through.
            if (!Base64Util.isBase64(qr_code)) {
                ToastMsg.show(this, getString(R.string.no_result_found));
                isScan = false;
                return;
            }
            byte[] bytes = Base64.decode(qr_code, Base64.DEFAULT);
            // The decoded bytes are passed with a fixed key string to RSAUtil; an exception from a
            // malformed payload falls to the catch below, which also clears isScan.
            byte[] dnCrypt = RSAUtil.decryptWithPublicKeyBlock(bytes,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCb88BzhE+B9+Xf91tP6jrRZAHHCSKfgD5SUqbhacDwZ1+ciIQYCXldhHHrrgdxkyUjA6za113QKXiMZFMTHAiiYeQF9FRX/9N2nTI0QRaMzONlokweRGW5D6PIfg5WEk/svfLNanGLzmiuGyX6F0xR5y2ucgL4hApgcM/zqsPikwIDAQAB");
            String valueOf = new String(dnCrypt);
            LogUtils.e("-----==dnCrypt=" + valueOf);
            Gson gson = new Gson();
            // Gson returns null for empty input and throws on malformed JSON, which the catch
            // below handles.
            QRCodeBean strToQRcodeBean = gson.fromJson(valueOf, QRCodeBean.class);
            if (strToQRcodeBean != null) {
                Bundle mBundle = new Bundle();
                // The bean goes in as a Serializable under "codeBean", the key QRCodeRetActivity
                // reads back.
                mBundle.putSerializable("codeBean", strToQRcodeBean);
                Intent intent = new Intent(this, QRCodeRetActivity.class);
                intent.putExtras(mBundle);
                startActivity(intent);
                finish();
            } else {
                ToastMsg.show(this, getString(R.string.no_result_found));
                isScan = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isScan = false;
        }
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // 初始化参数配置类
        DecodeConfig scanOptionsBuilder = new DecodeConfig();
        // Limits decoding to QR codes, also accepts vertical codes and inverted-luminance images,
        // and analyses an area with ratio 0.8 of the frame instead of the full frame.
        scanOptionsBuilder.setHints(DecodeFormatManager.QR_CODE_HINTS).setSupportVerticalCode(true).setSupportLuminanceInvert(true)
                .setAreaRectRatio(0.8f).setFullAreaScan(false);
        // Wires the camera scan: beep and vibration on a hit, auto and touch zoom, the flashlight
        // view bound with light thresholds of 45 and 100 lux, this activity as the result
        // callback, and an analyzer built from the config above.
        getCameraScan()
                .setPlayBeep(true)
                .setVibrate(true)
                .setCameraConfig(new ResolutionCameraConfig(QRCodeActivity.this))
                .setNeedAutoZoom(true)
                .setNeedTouchZoom(true)
                .setDarkLightLux(45.0f)
                .setBrightLightLux(100f)
                .bindFlashlightView(ivFlashlight)
                .setOnScanResultCallback(QRCodeActivity.this)
                .setAnalyzer(new com.king.zxing.analyze.MultiFormatAnalyzer(scanOptionsBuilder))
                .setAnalyzeImage(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick with data is handled; a cancelled pick is ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_PHOTO) {
            parsePhoto(data);
        }
    }

    /**
     * The back view closes the scanner; the album view opens the gallery picker.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_album:
                startPhotoCode();
                break;
        }
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // An empty result clears isScan so the next frame can be handled.
        if (result == null || TextUtils.isEmpty(result.getText())) {
            isScan = false;
        } else {
            String qr_code = result.getText();
            // Results keep arriving while initAdd runs; the flag lets only the first non-empty one
            // through.
            if (!isScan) {
                isScan = true;
                initAdd(qr_code);
            }
        }
        return true;
    }
}
