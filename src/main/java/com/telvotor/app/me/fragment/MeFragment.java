package com.telvotor.app.me.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.MeFragmentBinding;
import com.telvotor.app.me.activity.FeedbackActivity;
import com.telvotor.app.me.activity.FriendsActivity;
import com.telvotor.app.me.activity.MessageActivity;
import com.telvotor.app.me.activity.MyWelfareActivity;
import com.telvotor.app.me.activity.PersonalDataActivity;
import com.telvotor.app.me.activity.TargetStepNumberActivity;
import com.telvotor.app.me.activity.VersionInformationActivity;
import com.telvotor.app.me.activity.WebViewActivity;
import com.telvotor.app.utils.LoginHelper;
import com.telvotor.baselibrary.bean.NewMsgBean;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.List;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

public class MeFragment extends BaseFragment<MeFragmentBinding, MeViewModel> {

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    public static final int FOR_RESULT = 209;
    public static final int FOR_RESULT_PERSONALDATAACTIVITY = 210;

    private LiveData<NewMsgBean> newMsgLiveData;
    private Observer<NewMsgBean> newMsgObserver;

    public void gotoTargetStepNumberActivity() {
        if(LoginHelper.checkLogin(getContext())){
            Intent intent1 = new Intent(getActivity(), TargetStepNumberActivity.class);
            startActivityForResult(intent1, FOR_RESULT);
        }

    }

    private void goFriends() {
        if (LoginHelper.checkLogin(getContext())) {
            Intent intent = new Intent(getActivity(), FriendsActivity.class);
            startActivity(intent);
        }
    }

    private void goMsg() {
        if (LoginHelper.checkLogin(getContext())) {
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            startActivity(intent);
        }
    }

    private void goMyWelfare() {
        Intent intent = new Intent(getActivity(), MyWelfareActivity.class);
        startActivity(intent);
    }

    public void dial() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean isAll) {
                        if (isAll) {
                            String phonenum = binding.tvPhoneNumber.getText().toString();
                            if (TextUtils.isEmpty(phonenum)) {
                                Toast.makeText(getContext(), "电话号码不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + phonenum));
                            startActivity(intent);
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissionsDenied, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(getActivity(), permissionsDenied);
                        }
                    }
                });
    }

    public void gotoVersionInformationActivity() {
        Intent intent = new Intent(getActivity(), VersionInformationActivity.class);
        startActivity(intent);
    }

    public void goRegisterAgreementActivity() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", "http://www.appvendor.example/h5/agr.html");
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    public void gotoFaqActivity() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", "http://www.appvendor.example/h5/faq.html");
        intent.putExtra("title",getString(R.string.common_problem));
        startActivity(intent);
    }

    public void gotoFeedbackActivity() {
        if(LoginHelper.checkLogin(getContext())){
            Intent intent = new Intent(getActivity(), FeedbackActivity.class);
            startActivity(intent);
        }
    }

    public void gotoPrivacyAgreementActivity() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", "http://www.appvendor.example/h5/pri.html");
        intent.putExtra("title", getString(R.string.privacy_policy));
        startActivity(intent);
    }

    public void gotoPersonalDataActivity() {
        if(LoginHelper.checkLogin(getContext())){
            Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
            startActivityForResult(intent, FOR_RESULT_PERSONALDATAACTIVITY);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.me_fragment;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();

        binding.imagePortrait.setOnClickListener((v)->{
            gotoPersonalDataActivity();
        });
        binding.nickname.setOnClickListener((v)->{
            gotoPersonalDataActivity();
        });
        binding.constrainStep.setOnClickListener((v)->{
            gotoTargetStepNumberActivity();
        });
        binding.constraintlayout3.setOnClickListener((v)->{
            gotoFaqActivity();
        });
        binding.constraintlayout4.setOnClickListener((v)->{
            gotoFeedbackActivity();
        });
        binding.constraintlayout5.setOnClickListener((v)->{
            dial();
        });
        binding.constraintlayout7.setOnClickListener((v)->{
            gotoVersionInformationActivity();
        });
        binding.constraintlayout8.setOnClickListener((v)->{
            gotoPrivacyAgreementActivity();
        });
        binding.constraintlayout9.setOnClickListener((v)->{
            goRegisterAgreementActivity();
        });
        binding.constraintlayout10.setOnClickListener((v)->{
            goMyWelfare();
        });
        binding.btnFriends.setOnClickListener((v) -> {
            goFriends();
        });
        binding.ivMsg.setOnClickListener((v) -> {
            goMsg();
        });

        loadingAvatar();
    }

    public void loadingAvatar() {
        try {
            if (viewModel.userBean != null && viewModel.userBean.getData().getUserInfo() != null) {
                String url = viewModel.userBean.getData().getUserInfo().getAvatar();
                String gender = viewModel.userBean.getData().getUserInfo().getGender();
                int drawableResId = 0;
                if (TextUtils.isEmpty(gender) || !gender.equals("1")) {
                    drawableResId = R.mipmap.portrait;
                } else {
                    drawableResId = R.mipmap.portrait_man;
                }
                GlideEngine.loadImage(getActivity(), TextUtils.isEmpty(url)?"":url, binding.imagePortrait, drawableResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (FOR_RESULT == requestCode && resultCode == FOR_RESULT) {
            viewModel.refreshStepNumber();
        }
        if (FOR_RESULT_PERSONALDATAACTIVITY == requestCode && resultCode == FOR_RESULT_PERSONALDATAACTIVITY) {
            viewModel.refreshNickNameAndPhone();
            //loadingUserIcon
            loadingAvatar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.userBean == null) {
            viewModel.initData();
            //loadingUserIcon
            loadingAvatar();
        }
        if (newMsgLiveData != null && newMsgObserver != null) {
            newMsgLiveData.removeObserver(newMsgObserver);
        }
        newMsgLiveData = viewModel.hasNewMsg();
        newMsgLiveData.observe(this, newMsgObserver = new Observer<NewMsgBean>() {
            @Override
            public void onChanged(NewMsgBean newMsgBean) {
                if (newMsgBean != null) {
                    int count = newMsgBean.getData().getCount();
                    if (count != 0) {
                        binding.ivDot.setVisibility(View.VISIBLE);
                        binding.ivDot.setText("" + count);
                    } else {
                        binding.ivDot.setVisibility(View.GONE);
                    }
                }
            }
        });

        //根据广告开关显示或隐藏福利中心入口
        if(!TextUtils.isEmpty(SpHelper.getAdSwitch())){
            binding.constraintlayout10.setVisibility(View.GONE);
        }else{
            binding.constraintlayout10.setVisibility(View.VISIBLE);
        }

    }

}
