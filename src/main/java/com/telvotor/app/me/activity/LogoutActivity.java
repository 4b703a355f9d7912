/*
 * Deletes the user's account after confirmation. The button calls logOut, which shows a
 * confirmation popup; on OK, remove sends the deletion request and, when it answers, clears the
 * stored login data, closes every activity, restarts MainActivity and releases the Bluetooth
 * service.
 */
package com.telvotor.app.me.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityLogoutBinding;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.me.popup.LogoutPopup;
import com.telvotor.app.me.viewmodel.PersonalDataViewModel;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.AppManager;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;

import com.lxj.xpopup.XPopup;

public class LogoutActivity extends BaseActivity<ActivityLogoutBinding, PersonalDataViewModel> {


    private void logOut() {
        LogoutPopup logoutPopup = new LogoutPopup(this, new LogoutPopup.OnItemClick() {
            @Override
            public void onOk() {
                remove();
            }

            @Override
            public void onCancel() {

            }
        });
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.hasShadowBg(Boolean.TRUE)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .isRequestFocus(Boolean.FALSE).asCustom(logoutPopup).show();
    }

    private void remove() {
        showLoading("");
        viewModel.setUserRemove()
                .observe(this, new Observer<BaseBean>() {

                    @Override
                    public void onChanged(BaseBean s) {
                        dismissLoading();
                        if (s != null) {
                            ToastMsg.show(LogoutActivity.this, "注销成功");
                        }
                        // User info and id are cleared before the activity stack is rebuilt, so
                        // MainActivity starts without the stored login.
                        SpHelper.saveFirstLogin(false);
                        SpHelper.saveUserInfor("");
                        SpHelper.saveUserId("");
                        AppManager.finishAllActivity();
                        startActivity(new Intent(LogoutActivity.this, MainActivity.class));
                        // The Bluetooth service is unbound and the bound-device flag reset after
                        // the new screen is started, so no device link is kept after the account
                        // is removed.
                        BluetoothBleTool.getInstance(LogoutActivity.this).unBindService(false);
                        SpHelper.saveBindDevice(false);

                    }
                });

    }

    @Override
    public void initData() {
        super.initData();
        initTitle(getString(R.string.log_out));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_logout;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    /**
     * Only btn_logout is handled here.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_logout) { //注销
            logOut();
        }
    }
}
