/*
 * Edits the signed-in user's profile: avatar, nickname, gender, age, height and weight, plus
 * sign-out and account-deletion entry points. Each field's click handler collects a value and
 * calls updateData, which sends one key/value pair through the view model. On success it calls
 * viewModel.initDate so the displayed fields reload. Avatar changes go through the image picker
 * and viewModel.updateAvatar instead, and their outcome arrives as a message on tomastContent. The
 * shared type field tells the numeric popup which field it is editing.
 */
package com.telvotor.app.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityPersonalDataBinding;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.me.viewmodel.PersonalDataViewModel;
import com.telvotor.baselibrary.bean.UserBeanUpdate;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.dialog.CommonPopup;
import com.telvotor.baselibrary.dialog.ConfirmDialog;
import com.telvotor.baselibrary.dialog.NickNamePopup;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.RequestingDialog;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.image.pictureselector.ImageCompressEngine;
import com.telvotor.baselibrary.image.pictureselector.ImageCropEngine;
import com.telvotor.baselibrary.image.pictureselector.MeOnMediaEditInterceptListener;
import com.telvotor.baselibrary.image.pictureselector.SelectorUtils;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.AppManager;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import com.lxj.xpopup.XPopup;

public class PersonalDataActivity extends BaseActivity<ActivityPersonalDataBinding, PersonalDataViewModel> {
    private Context mContext;
    /**
     * Selects the field the shared CommonPopup edits: 1 height, 2 weight, 4 age. A click handler
     * sets it before showPop, and the confirm callback reads it later.
     */
    private int type=1;
    /**
     * Shown while an avatar upload runs; it closes when tomastContent reports upload failure or
     * success.
     */
    public RequestingDialog requestingDialog;

    @Override
    public int initContentView() {
        return R.layout.activity_personal_data;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }



    @Override
    public void initData() {
        super.initData();
        mContext=this;
        initTitle(getString(R.string.personal_information));
        // Called again after every successful update, so the view model's fields and userBean
        // refresh from it.
        viewModel.initDate();
        requestingDialog=new RequestingDialog(this);
        // Result code 210 is set here and in onKeyDown, so the caller sees the same code for both
        // ways back.
        titleImageReturn.setOnClickListener(view -> {
            setResult(210);
            finish();
        });

        binding.btnExit.setOnClickListener(view -> {

            ConfirmDialog dialog = new ConfirmDialog(PersonalDataActivity.this, new ConfirmDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    // Stored login state is cleared, then every activity is finished and
                    // MainActivity starts fresh. After that the Bluetooth service is unbound and
                    // the bound-device flag is reset.
                    SpHelper.saveFirstLogin(false);
                    SpHelper.saveUserInfor("");
                    SpHelper.saveUserId("");
                    AppManager.finishAllActivity();
                    startActivity(new Intent(PersonalDataActivity.this, MainActivity.class));
                    BluetoothBleTool.getInstance(PersonalDataActivity.this).unBindService(false);
                    SpHelper.saveBindDevice(false);
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.showDialog(getString(R.string.exit_and_login_again));

        });

        binding.btnLogout.setOnClickListener(view -> {

            startActivity(new Intent(PersonalDataActivity.this, LogoutActivity.class));
        });

        binding.constraintlayout4.setOnClickListener(view -> {

            // The popup is prefilled with the nickname currently shown.
            NickNamePopup popup = new NickNamePopup(PersonalDataActivity.this);
            popup.setNickName(viewModel.nickNameTV.get());
            popup.setOnConfirm(new OnConfirm() {
                @Override
                public void onConfirm(String data) {

                    // An empty or unchanged nickname sends no request.
                    if (!TextUtils.isEmpty(data)&&!data.equals(viewModel.nickNameTV.get())){
                        updateData("nickName",data);
                    }
                }
            });
            // The popup closes only through its own buttons, and it is destroyed on dismiss.
            new XPopup.Builder(PersonalDataActivity.this)
                    .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
        });
        //选择头像
        binding.constraintlayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks one image from the gallery, or takes one with the camera, with crop and
                // compress engines; videos are excluded.
                PictureSelector.create(PersonalDataActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(SelectorUtils.create().setSelectorStyle(PersonalDataActivity.this))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setCropEngine(new ImageCropEngine(PersonalDataActivity.this, SelectorUtils.create().setSelectorStyle(PersonalDataActivity.this)))
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setEditMediaInterceptListener(new MeOnMediaEditInterceptListener(PersonalDataActivity.this, SelectorUtils.create().setSelectorStyle(PersonalDataActivity.this)))
                        .isDisplayTimeAxis(true)
                        .isWithSelectVideoImage(false)
                        .isDisplayCamera(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {

                                if (result != null && result.size() > 0) {
                                    LocalMedia media = result.get(0);
                                    String path = null;
                                    // Example: cropped and compressed uses the compress path;
                                    // cropped only uses the cut path. An uncropped image leaves
                                    // path null, so nothing is uploaded.
                                    if (media.isCompressed() && media.isCut()) {
                                        // 裁剪过
                                        path = media.getCompressPath();
                                    } else if (!media.isCompressed() && media.isCut()) {
                                        // 裁剪过
                                        path = media.getCutPath();
                                    }

                                    if (!TextUtils.isEmpty(path)) {

                                        // The dialog stays open until tomastContent reports the
                                        // upload outcome.
                                        requestingDialog.showDialog("");
                                        viewModel.updateAvatar(path);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        //选择性别
        binding.constraintlayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.userBean==null){
                    ToastMsg.show(mContext,getString(R.string.login_first));
                }else {
                    // Gender toggles: "1" becomes "2", and anything else, including "2", becomes
                    // "1". The label changes at once, before the server answers.
                    String gender = (viewModel.gender.equals("1")) ? "2": "1";
                    viewModel.genderTV.set(gender.equals("1") ? "男" : "女");
                    updateData("gender", gender);
                }
            }
        });
        //选择年龄
        binding.constraintlayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.userBean==null){
                    ToastMsg.show(mContext,getString(R.string.login_first));
                }else {
                    // type is a field, not a captured value, so it must be set before showPop; the
                    // confirm callback reads it when the user confirms.
                    type = 4;
                    showPop(viewModel.age);
                }
            }
        });

        //身高弹框
        binding.constraintlayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.userBean==null){
                    ToastMsg.show(mContext,getString(R.string.login_first));
                }else {
                    type = 1;
                    showPop(viewModel.height);
                }
            }
        });
        //体重弹框
        binding.constraintlayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.userBean==null){
                    ToastMsg.show(mContext,getString(R.string.login_first));
                }else {
                    type = 2;
                    showPop(viewModel.weight);
                }
            }
        });
        // Every message is shown as a toast. Only the two upload messages close the dialog, and
        // only success reloads the avatar.
        viewModel.tomastContent.observe(this, new Observer<String>()  {
            @Override
            public void onChanged(String s) {
                ToastMsg.show(mContext,s);
                if(s.equals(getString(R.string.upload_failed))||s.equals(getString(R.string.Uploaded_successfully))){
                    if (requestingDialog!=null){
                        requestingDialog.closeDialog();
                    }
                    if(s.equals(getString(R.string.Uploaded_successfully))){
                        if (viewModel.userBean!=null){

                            loadingAvatar();
                        }
                    }

                }
            }
        });

        // This first load uses portrait_man as the placeholder; the loadingAvatar call below loads
        // again with the placeholder chosen by gender.
        if (viewModel.userBean!=null) {
            String avatar = viewModel.userBean.getData().getUserInfo().getAvatar();
            GlideEngine.loadImage(mContext, avatar,  binding.imageAvatar,R.mipmap.portrait_man);
        }
        loadingAvatar();
    }
    public void loadingAvatar(){

        try {
            if (viewModel.userBean!=null&&viewModel.userBean.getData().getUserInfo() != null) {

                String avatar = viewModel.userBean.getData().getUserInfo().getAvatar();
                String gender = viewModel.gender;
                // Gender "1" gives portrait_man, any other value gives portrait; a null gender
                // throws here and is caught below.
                int defaultAvatar=gender.equals("1")? R.mipmap.portrait_man:R.mipmap.portrait;
                GlideEngine.loadImage(mContext, TextUtils.isEmpty(avatar)?"":avatar,  binding.imageAvatar,defaultAvatar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * pos is the field's current value, given to the popup as its starting point.
     */
    private void showPop(int pos) {
        CommonPopup commonPopup = new CommonPopup(PersonalDataActivity.this);
        commonPopup.setType(type, pos, new OnConfirm() {
            @Override
            public void onConfirm(String val) {
                // Age goes into birthTV but is sent under the key "age"; any type other than 1, 2
                // or 4 is ignored.
                switch (type){
                    case 1:{
                        viewModel.heightTV.set(val);
                        updateData("height", val);
                    }
                    break;
                    case 2:{
                        viewModel.weightTV.set(val);
                        updateData("weight", val);
                    }
                    break;
                    case 4:
                    {
                        viewModel.birthTV.set(val);
                        updateData("age", val);
                    }break;
                    default:
                        break;
                }
            }
        });
        new XPopup.Builder(mContext)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(commonPopup).show();
    }

    private void updateData(String key ,String value){
        // One field per request, keyed by the server-side field name.
        Map<String, String> maps =new TreeMap<>();
        maps.put(key,value);
        viewModel.updateUserData(maps).observe(this, new Observer<UserBeanUpdate>() {
            @Override
            public void onChanged( UserBeanUpdate bean) {
                // On success the fields reload; a gender change also reloads the avatar, because
                // its placeholder depends on gender. On failure, labels already set by the click
                // handlers keep their new text.
                if (bean!=null){

                    viewModel.initDate();
                    if(key.equals("gender")){
                        loadingAvatar();
                    }

                }else{
                    ToastMsg.show(mContext,getString(R.string.setup_failed));

                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event sets the result; super still handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            setResult(210);

        }
        return super.onKeyDown(keyCode, event);
    }

}
