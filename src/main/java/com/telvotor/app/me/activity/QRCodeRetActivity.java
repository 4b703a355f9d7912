/*
 * Shows the add-friend screen for a QRCodeBean that QRCodeActivity passed under "codeBean".
 * initData reads the bean, loadingAvatar fills in the name and avatar, and the add button sends a
 * friend request through the view model with the bean's user id.
 */
package com.telvotor.app.me.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityQrcodeRetBinding;
import com.telvotor.app.me.viewmodel.QRCodeViewModel;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.QRCodeBean;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.ToastMsg;

/**
 * description ：添加好友
 */
public class QRCodeRetActivity extends BaseActivity<ActivityQrcodeRetBinding, QRCodeViewModel> {

    /**
     * Null when the intent carried no "codeBean"; then no name or avatar is set and the add button
     * does nothing.
     */
    private QRCodeBean qrCodeBean;


    @Override
    public int initContentView() {
        return R.layout.activity_qrcode_ret;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        initTitle("添加好友");
        Intent flag = getIntent();
        qrCodeBean = (QRCodeBean) flag.getSerializableExtra("codeBean");
        loadingAvatar();
    }

    public void loadingAvatar() {
        try {
            if (qrCodeBean != null) {
                binding.tvName.setText(qrCodeBean.getNickName());

                String url = qrCodeBean.getAvatar();
                String sex = qrCodeBean.getGender();
                int sexType = R.mipmap.portrait_man;
                // Only gender "1" keeps the male portrait; null, empty or any other value switches
                // to the default portrait, which is passed to GlideEngine along with the URL.
                if (TextUtils.isEmpty(sex) || !sex.equals("1")) {
                    sexType = R.mipmap.portrait;
                }
                // A null avatar URL becomes an empty string before it reaches GlideEngine.
                url = TextUtils.isEmpty(url) ? "" : url;
                GlideEngine.loadImage(this, url, binding.ivHead, sexType);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (qrCodeBean != null) {
                    showLoading("");
                    String userId = qrCodeBean.getUserId();
                    // A non-null response counts as success: the confirmation toast and finish
                    // wait 1000 ms. A null response shows a failure toast and keeps the screen
                    // open.
                    viewModel.friendsAdd(userId).observe(QRCodeRetActivity.this, new Observer<BaseBean>() {
                        @Override
                        public void onChanged(BaseBean beanBaseBean) {
                            dismissLoading();
                            if (beanBaseBean != null) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String msg = "以成功发送好友申请";
                                        ToastMsg.show(getApplicationContext(), msg);
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                String msg = "好友申请发送失败";
                                ToastMsg.show(getApplicationContext(), msg);
                            }
                        }
                    });
                }
                break;
        }
    }

}
