/*
 * Phone-binding screen that passes the openid intent extra to RegisterPhoneViewModel and reacts to
 * three of its LiveData. showContent becomes a toast, and startDown drives a countdown on the
 * get-code button. state drives the loading dialog and navigation to either the personal-info form
 * or MainActivity. The countdown Disposable is kept in a field so that a new start, a stop or
 * onDestroy can cancel the running timer.
 */
package com.telvotor.app.registerandlogin;

import android.content.Intent;

import androidx.lifecycle.Observer;

import io.reactivex.disposables.Disposable;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityRegisterPhoneBinding;
import com.telvotor.app.main.MainActivity;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.ToastMsg;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterPhoneActivity extends BaseActivity<ActivityRegisterPhoneBinding, RegisterPhoneViewModel> {
    /**
     * The running countdown subscription, or null when no timer runs.
     */
    public Disposable countdownDisposable;
    /**
     * Number of ticks the countdown emits; the label text itself is computed from the literal 60.
     */
    public int DOWN_TIME = 60;//倒计时
    private String openId;

    @Override
    public void initData() {
        super.initData();
        initTitle("");

        // getStringExtra yields null when the extra is absent, and that null is passed on to the
        // view model.
        if (getIntent() != null) {
            openId = getIntent().getStringExtra("openid");
        }
        viewModel.setOpenId(openId);
        viewModel.getShowContent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                ToastMsg.show(RegisterPhoneActivity.this, content);
            }
        });
        viewModel.getStartDown().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean start) {
                // Any earlier timer is cancelled first, so a repeated start never leaves two
                // timers writing the same label.
                if (countdownDisposable != null) {
                    countdownDisposable.dispose();
                    countdownDisposable = null;
                }
                if (start) {
                    // Emits 0 to 59 once a second, starting at once, so the label shows 60 down to
                    // 1 with the seconds suffix.
                    countdownDisposable = io.reactivex.Flowable
                            .intervalRange(0L, DOWN_TIME, 0L, 1L, TimeUnit.SECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) {
                                    binding.getCode.setText(60L - aLong + "秒");
                                    binding.getCode.setTextColor(getResources().getColor(R.color.gray));
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() {
                                    // Completion sets startDown back to false, which re-enters
                                    // this observer, restores the get-code text and red color, and
                                    // lets getCode send again.
                                    viewModel.getStartDown().setValue(false);
                                }
                            })
                            .subscribe();

                } else {
                    binding.getCode.setText(R.string.get_code);
                    binding.getCode.setTextColor(getResources().getColor(R.color.red_1));
                }
            }
        });

        viewModel.state.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {

                if (state == 0) {//跳转到注册信息完善界面
                    dismissLoading();
                    startActivity(new Intent(RegisterPhoneActivity.this, RegisterPersonalInforActivity.class));
                    finish();
                } else if (state == 1) {//跳转到首页
                    dismissLoading();
                    startActivity(new Intent(RegisterPhoneActivity.this, MainActivity.class));
                    finish();
                } else if (state == -1) {
                    showLoading(getString(R.string.logining));
                } else if (state == -2) {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing here stops ticks from touching the binding after the activity is gone.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_register_phone;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }
}
