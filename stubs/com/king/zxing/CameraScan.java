// Stand-in for com.king.zxing.CameraScan of zxing-lite (its CameraX dependency is not served, so
// the served AAR can't be used), written from the app's callers: the scanner behind a
// CaptureActivity, set up through the chained setters QRCodeActivity calls.
//
// There is no camera here: a run or a test hands the scanner its frames with scanFrame(Bitmap)
// (e.g. a picture of a QR code). While the camera is started and analysing is on, each frame
// goes through the camera config and the analyzer; a code found is delivered on the main thread
// to onScanResultCallback (with a beep and a vibration when those are on), a frame without one to
// onScanResultFailure. A frame is also shown in the preview view when that is an ImageView.
// The ambient light sensor, when the device has one, shows the bound flashlight view in the dark
// and hides it again in bright light while the torch is off.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.config.CameraConfig;

public class CameraScan {

    /** Intent extra with the text of the code, set when the callback lets the scan finish. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback {

        /** A code was read. Return true when handled here; false ends the scan with its text. */
        boolean onScanResultCallback(Result result);

        /** A frame was analysed and held no code. */
        default void onScanResultFailure() {
        }
    }

    private final Activity activity;
    private final View previewView;
    private CameraConfig cameraConfig = new CameraConfig();
    private Analyzer analyzer;
    private OnScanResultCallback callback;
    private View flashlightView;
    private boolean playBeep;
    private boolean vibrate;
    private boolean needAutoZoom;
    private boolean needTouchZoom;
    private float darkLightLux = 45f;
    private float brightLightLux = 100f;
    private volatile boolean analyzeImage = true;
    private volatile boolean cameraStarted;
    private boolean torchEnabled;
    private ToneGenerator toneGenerator;
    private SensorEventListener lightListener;

    public CameraScan(Activity activity, View previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig != null ? cameraConfig : new CameraConfig();
        return this;
    }

    /** Zooming in on a code seen too small; kept as a setting (this camera has no zoom). */
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    /** Pinch to zoom on the preview; kept as a setting (this camera has no zoom). */
    public CameraScan setNeedTouchZoom(boolean needTouchZoom) {
        this.needTouchZoom = needTouchZoom;
        return this;
    }

    /** At or below this ambient light (lux) the flashlight view is shown. */
    public CameraScan setDarkLightLux(float lux) {
        this.darkLightLux = lux;
        return this;
    }

    /** At or above this ambient light (lux) the flashlight view is hidden while the torch is off. */
    public CameraScan setBrightLightLux(float lux) {
        this.brightLightLux = lux;
        return this;
    }

    public CameraScan bindFlashlightView(View flashlightView) {
        this.flashlightView = flashlightView;
        return this;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    /** Whether frames are analysed (they are shown either way). */
    public CameraScan setAnalyzeImage(boolean analyzeImage) {
        this.analyzeImage = analyzeImage;
        return this;
    }

    /** Starts the camera: frames are taken from now on, and the light sensor is listened to. */
    public void startCamera() {
        cameraStarted = true;
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) : null;
        if (light != null && lightListener == null) {
            lightListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    onAmbientLight(event.values[0]);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            sensorManager.registerListener(lightListener, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /** Stops the camera and lets go of the sensor and the beep. */
    public void release() {
        cameraStarted = false;
        if (lightListener != null) {
            SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(lightListener);
            lightListener = null;
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }

    /**
     * One frame from the camera (call from any thread). It is decoded on the calling thread; the
     * outcome reaches the callback on the main thread. Returns the code found, or null (also when
     * the camera is not started or analysing is off).
     */
    public Result scanFrame(Bitmap frame) {
        if (!cameraStarted) {
            return null;
        }
        final Bitmap shaped = cameraConfig.options(frame);
        if (previewView instanceof ImageView) {
            activity.runOnUiThread(() -> ((ImageView) previewView).setImageBitmap(shaped));
        }
        if (!analyzeImage || analyzer == null) {
            return null;
        }
        int width = shaped.getWidth();
        int height = shaped.getHeight();
        final Result result = analyzer.analyze(luminance(shaped), width, height);
        activity.runOnUiThread(() -> deliver(result));
        return result;
    }

    private void deliver(Result result) {
        if (!cameraStarted || callback == null) {
            return;
        }
        if (result == null) {
            callback.onScanResultFailure();
            return;
        }
        if (playBeep) {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
        if (!callback.onScanResultCallback(result)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, result.getText()));
            activity.finish();
        }
    }

    private void onAmbientLight(float lux) {
        if (flashlightView == null) {
            return;
        }
        if (lux <= darkLightLux) {
            flashlightView.setVisibility(View.VISIBLE);
        } else if (lux >= brightLightLux && !torchEnabled) {
            flashlightView.setVisibility(View.INVISIBLE);
        }
    }

    /** The frame's luminance (Y) plane, as a camera delivers it. */
    private static byte[] luminance(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            y[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
        return y;
    }
}
