/*
 * Login screen that turns LoginViewModel's LiveData into UI actions: toasts for messages, a
 * loading dialog and navigation driven by integer codes, and a one-minute countdown on the
 * get-code button. initData first builds the tappable agreement and privacy links, then registers
 * the three observers. A WX auth request is sent only when the view model posts code 2. The
 * countdown subscription is owned here and disposed when restarted, when reset and in onDestroy.
 */
package com.telvotor.app.registerandlogin;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityLoginBinding;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.me.activity.WebViewActivity;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.utils.AppManager;
import com.telvotor.baselibrary.utils.DensityUtil;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @描述 登录页面
 **/
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }


    @Override
    public int initViewModelId() {
        return 10;
    }

    /**
     * Number of one-second ticks in the countdown; the button label subtracts the tick from the
     * literal 60, not from this field.
     */
    public int DOWN_TIME = 60;
    public Disposable countdownDisposable;
    /**
     * The span offsets in AgreementActivity index into this exact string, so changing its text
     * means changing those offsets.
     */
    public String content = "《用户协议》和《隐私政策》";

    /**
     * When getApi() returns null nothing happens and no message is shown; otherwise a missing WX
     * app gets a toast and returns before the auth request is sent.
     */
    private void WXLogin() {
        if (BaseApplication.getApi() != null) {//判断本地是否有SDK，防止蹦
            if (!BaseApplication.getApi().isWXAppInstalled()) {
                ToastMsg.show(this, getString(R.string.uninstalled_wx));
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_cc";
            BaseApplication.getApi().sendReq(req);
        }
    }

    /**
     * 用户协议和隐私政策
     */
    public void AgreementActivity() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // End offsets are exclusive, so 0 to 6 covers indices 0 through 5, the bracketed
        // user-agreement title including both brackets.
        ssb.setSpan(new UnderlineSpan(), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//用户协议
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (MyConfig.isFastDoubleClick()) {
                    //不能快速重复点击
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://www.company.example/h5/agr.html");
                intent.putExtra("title", getString(R.string.user_agreement));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is drawn at 12sp in a fixed color, with the clickable span's own
                // underline turned off.
                ds.setTextSize(DensityUtil.sp2px(LoginActivity.this, 12));
                ds.setColor(Color.parseColor("#CA2D35"));
                ds.setUnderlineText(false);
            }

        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 7 to 13 covers indices 7 through 12, the privacy-policy title; index 6, the joining
        // character, stays plain.
        ssb.setSpan(new UnderlineSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //隐私政策

        ssb.setSpan(new ClickableSpan() {

            public void onClick(View view) {
                if (MyConfig.isFastDoubleClick()) {
                    //不能快速重复点击
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://www.company.example/h5/pri.html");
                intent.putExtra("title", getString(R.string.privacy_policy));
                startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTextSize(DensityUtil.sp2px(LoginActivity.this, 12));
                ds.setColor(Color.parseColor("#CA2D35"));
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // ClickableSpan.onClick is delivered only when the TextView has a LinkMovementMethod;
        // without it the links render but ignore taps.
        binding.tvAgreement.setMovementMethod(new LinkMovementMethod());
        binding.tvAgreement.setText(ssb);
    }


    @Override
    public void initData() {
        super.initData();
        AgreementActivity();
        viewModel.getShowContent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastMsg.show(LoginActivity.this, s);
            }
        });

        viewModel.getStartActivity().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Code 0 opens profile registration and finishes only this screen. Code 1 clears
                // every activity tracked by AppManager before opening the main screen. Code 2
                // starts WX auth. Codes -1 and -2 show and hide the loading dialog.
                if (integer == 0) {
                    dismissLoading();
                    startActivity(new Intent(LoginActivity.this, RegisterPersonalInforActivity.class));
                    finish();
                } else if (integer == 1) {
                    dismissLoading();
                    AppManager.finishAllActivity();//	使用这个finish所有的activity
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                } else if (integer == 2) {
                    WXLogin();
                } else if (integer == -1) {
                    showLoading(getString(R.string.logining));
                } else if (integer == -2) {
                    dismissLoading();
                }
            }
        });

        viewModel.getStartDown().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean start) {
                // Any running countdown is disposed first, so a repeated true never leaves two
                // intervals updating the button.
                if (countdownDisposable != null) {
                    countdownDisposable.dispose();
                    countdownDisposable = null;
                }
                if (start) {
                    // Emits 0 through 59, the first at once and then one per second, so the label
                    // reads 60秒 down to 1秒.
                    countdownDisposable = Flowable.intervalRange(0, DOWN_TIME, 0, 1, TimeUnit.SECONDS) // 60秒, 每秒发送一次
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long countDown) {
                                    binding.getCode.setText((60 - countDown) + "秒");
                                    binding.getCode.setTextColor(getResources().getColor(R.color.gray));
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() {//方法执行完毕时回调
                                    // Completion writes false back into the same LiveData. That
                                    // re-enters this observer to restore the label, and lets
                                    // getCode in the view model accept a new request.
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

    }

    @Override
    public void onDestroy() {
        // Stops the interval so its callbacks no longer touch the binding after the screen is
        // gone.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }
}
