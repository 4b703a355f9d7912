/*
 * A dialog-style screen that shows a new version's name and change log and downloads the update on
 * request. It reads a DownloadInfo from the intent extras and closes at once if there is none. One
 * confirm button does the download and then closes the screen, switching on the downloaded flag.
 * With a forced update the cancel button is hidden, touching outside is ignored, and back is
 * blocked until the download completes.
 */
package com.telvotor.baselibrary.widget;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.telvotor.baselibrary.R;

/**
 * 版本更新页：显示新版本号和更新说明，点“立即更新”下载并显示进度。
 * 强制更新(forceUpdateFlag不为0)时不显示“以后再说”，下载完成前返回键无效。
 */
public class UpdateAppActivity extends AppCompatActivity {

    private DownloadInfo downloadInfo;
    private ProgressBar pbProgress;
    private TextView tvProgress;
    private Button btnConfirm;
    private boolean forceUpdate;
    private boolean downloaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, so that no title bar is
        // shown.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_update_app);
        // Touching outside never closes the screen, whether or not the update is forced.
        setFinishOnTouchOutside(false);
        downloadInfo = (DownloadInfo) getIntent().getSerializableExtra(AppUpdateUtils.EXTRA_DOWNLOAD_INFO);
        if (downloadInfo == null) {
            finish();
            return;
        }
        // Any non-zero flag counts as a forced update.
        forceUpdate = downloadInfo.getForceUpdateFlag() != 0;
        TextView tvVersion = findViewById(R.id.tv_update_version);
        TextView tvLog = findViewById(R.id.tv_update_log);
        pbProgress = findViewById(R.id.pb_update_progress);
        tvProgress = findViewById(R.id.tv_update_progress);
        btnConfirm = findViewById(R.id.btn_update_confirm);
        Button btnCancel = findViewById(R.id.btn_update_cancel);

        tvVersion.setText(getString(R.string.update_app_version, downloadInfo.getProdVersionName()));
        tvLog.setText(downloadInfo.getUpdateLog());
        btnCancel.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a completed download the same button closes the screen; before that, or
                // after a failure, it starts a download.
                if (downloaded) {
                    finish();
                } else {
                    download();
                }
            }
        });
    }

    private void download() {
        // Disabled while downloading so that a second tap cannot start another download; only the
        // complete and fail callbacks enable it again.
        btnConfirm.setEnabled(false);
        pbProgress.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        showProgress(0);
        AppUpdateUtils.getInstance().download(downloadInfo, new AppDownloadListener() {
            @Override
            public void downloadStart() {
                // Resets the bar when the download starts, e.g. after a failed attempt.
                showProgress(0);
            }

            @Override
            public void downloadProgress(int percent) {
                showProgress(percent);
            }

            @Override
            public void downloadComplete(String path) {
                // Setting downloaded lets both the button and the back key close the screen, even
                // for a forced update.
                downloaded = true;
                pbProgress.setProgress(100);
                tvProgress.setText(R.string.update_app_complete);
                btnConfirm.setText(R.string.common_close);
                btnConfirm.setEnabled(true);
            }

            @Override
            public void downloadFail(String message) {
                // The library's failure message is put into the text; downloaded stays false, so
                // the next tap retries.
                tvProgress.setText(getString(R.string.update_app_fail, message));
                btnConfirm.setText(R.string.update_app_retry);
                btnConfirm.setEnabled(true);
            }
        });
    }

    private void showProgress(int percent) {
        pbProgress.setProgress(percent);
        // The percent is formatted into the update_app_downloading string resource.
        tvProgress.setText(getString(R.string.update_app_downloading, percent));
    }

    @Override
    public void onBackPressed() {
        // Only a forced update that has not finished downloading swallows the back key.
        if (forceUpdate && !downloaded) {
            return;
        }
        super.onBackPressed();
    }
}
