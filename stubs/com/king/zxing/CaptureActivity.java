// Stand-in for com.king.zxing.CaptureActivity of zxing-lite (its CameraX dependency is not
// served, so the served AAR can't be used), written from the app's callers: an activity that
// shows getLayoutId(), sets up its CameraScan in initCameraScan() and hears the codes read
// through onScanResultCallback(Result) / onScanResultFailure(). The layout may hold a view with
// the id "previewView" (frames are shown there when it is an ImageView) and one with the id
// "ivFlashlight" (the flashlight switch, kept in the field ivFlashlight). Frames are handed in
// with getCameraScan().scanFrame(bitmap).
package com.king.zxing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {

    protected View previewView;
    protected View ivFlashlight;
    private CameraScan mCameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    public void initUI() {
        previewView = findViewByName("previewView");
        ivFlashlight = findViewByName("ivFlashlight");
        if (ivFlashlight != null) {
            ivFlashlight.setOnClickListener(v -> onClickFlashlight());
        }
        initCameraScan();
        startCamera();
    }

    /** The layout shown; 0 shows none. */
    public int getLayoutId() {
        return 0;
    }

    /** Creates the scanner; subclasses configure it further after calling this. */
    public void initCameraScan() {
        mCameraScan = new CameraScan(this, previewView);
        mCameraScan.setOnScanResultCallback(this);
    }

    public void startCamera() {
        if (mCameraScan != null) {
            mCameraScan.startCamera();
        }
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    /** Switches the torch and marks the flashlight view selected while it is on. */
    protected void onClickFlashlight() {
        boolean torch = !mCameraScan.isTorchEnabled();
        mCameraScan.enableTorch(torch);
        ivFlashlight.setSelected(torch);
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    private View findViewByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        return id != 0 ? findViewById(id) : null;
    }
}
