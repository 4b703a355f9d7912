/*
 * Shows the signed-in user's card: the nickname and a QR code come from the card data in the view
 * model, and the avatar comes from locally stored user info. initData starts both loads. loadCard
 * fills the name and hands the card content to createQRCode, which builds the bitmap on a worker
 * thread. loadingAvatar works alone from stored data and picks a gender-based placeholder image.
 */
package com.telvotor.app.me.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityMyCardBinding;
import com.telvotor.app.me.viewmodel.FriendsViewModel;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.MyCardBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.mvvm.BaseActivity;

import com.king.zxing.util.CodeUtils;

public class MyCardActivity extends BaseActivity<ActivityMyCardBinding, FriendsViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_my_card;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        initTitle("我的名片");

        loadCard();
        loadingAvatar();
    }

    private void loadCard() {
        // The observer is tied to this activity's lifecycle; a null bean or null data leaves the
        // name and QR code untouched.
        viewModel.getFriendsCard().observe(this, new Observer<MyCardBean>() {
            @Override
            public void onChanged(MyCardBean myCardBean) {

                if (myCardBean != null && myCardBean.getData() != null) {
                    String nickName = myCardBean.getData().getNickName();
                    binding.tvName.setText(nickName);

                    String content = myCardBean.getData().getContent();
                    createQRCode(content);
                }
            }
        });
    }
    // Builds the QR bitmap off the main thread, then shows it on the UI thread
    private void createQRCode(String content) {
        new Thread(() -> {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // The QR code is requested at size 600, with the launcher icon passed as the logo
            // bitmap.
            Bitmap bitmap = CodeUtils.createQRCode(content, 600, logoBitmap);
            runOnUiThread(() -> binding.ivCode.setImageBitmap(bitmap));
        }).start();
    }
    public void loadingAvatar(){

        try {
            UserBean userInforBean = UserInforBeanUtils.getUserInforBean();
            // Stored login info is the source here, not the view model, so the avatar shows even
            // before the card data arrives.
            if (userInforBean != null && userInforBean.getData().getUserInfo() != null) {

                String avatar = userInforBean.getData().getUserInfo().getAvatar();
                String gender = userInforBean.getData().getUserInfo().getGender();
                // Gender "1" selects portrait_man; null, empty, "2" or any other value selects
                // portrait.
                int defaultAvatar=!TextUtils.isEmpty(gender)&&gender.equals("1")? R.mipmap.portrait_man:R.mipmap.portrait;
                // A null avatar is passed as an empty string, with defaultAvatar as the fallback
                // resource.
                GlideEngine.loadImage(this, TextUtils.isEmpty(avatar)?"":avatar, binding.imageHead,defaultAvatar);
            }
        } catch (Exception e) {
            // Any failure while reading stored info is only logged, and the avatar view keeps
            // whatever it showed before.
            e.printStackTrace();
        }
    }
}
