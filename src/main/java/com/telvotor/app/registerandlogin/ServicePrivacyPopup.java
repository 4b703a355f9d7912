/*
 * Shows a centred consent dialog that lists the permissions the app asks for and turns the two
 * agreement titles inside that text into links to in-app web pages. The constructor stores the
 * caller's context, listener and message text. onCreate runs after the layout from getImplLayoutId
 * is in place; it finds the text view and the two buttons, wraps the message in spans and installs
 * LinkMovementMethod. A button press reports through OnItemClick and then closes the popup, while
 * a tap on either title opens WebViewActivity with a url and a title extra.
 */
package com.telvotor.app.registerandlogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvotor.app.R;
import com.telvotor.app.me.activity.WebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ServicePrivacyPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Kept so the span click handlers can start WebViewActivity and so sp2px can read display
     * metrics while the spans draw.
     */
    private Context context;
    private TextView tv_content;
    private TextView txtCancle, txtSure;
    /**
     * Public and nullable; onClick checks it before each callback, so with a null listener the
     * buttons only close the popup.
     */
    public OnItemClick onItemClick;
    private String content;
    public ServicePrivacyPopup(@NonNull Context context, OnItemClick onItemClick) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;
        // Built once here and read in onCreate. The span offsets there are character indices into
        // this exact text, so changing its opening clause moves the links onto other characters.
        content = "请务必审慎阅读、充分理解并同意《用户协议》和《隐私政策》各条款,这两个协议是本应用不可分割的内容。\n" +
                "为了本应用功能正常使用，需要获取权限:\n"
                + "基础权限:\n"
                + ". 打开手机蓝牙,确保设备可以正常和手机蓝牙连接。\n"
                + ". 访问位置信息,确保设备可以正常和手机蓝牙连接。\n"
                + ". 访问照片、媒体内容、文件,确保更换个人信息头像、更换表盘等功能的正常使用。\n"
                + "来电提醒功能需要权限:\n"
                + ". 访问手机通话记录，确保设备端可以显示来电号码。\n"
                + ". 访问手机联系人，确保设备端可以显示来电人姓名。\n"
                + ". 访问通话状态，确保设备端收到电话状态。“打电话”、“接电话”权限,确保设备端可以操作接听或挂断电话。";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.service_privacy_confirm;
    }
    /**
     * 最大高度为Window的0.85
     */
    @Override
    public int getMaxHeight() {
        // Caps the popup at 85% of the app height, truncated to whole pixels: an app height of
        // 2000 px gives 1700, and 1333 px gives 1133 (from 1133.05).
        return (int) (XPopupUtils.getAppHeight(getContext())* .85f);
    }


    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so a listener still sees the popup attached. Any other
        // view id falls through, and the popup stays open.
        switch (v.getId()) {
            case R.id.txtCancle:
                if (onItemClick != null) {
                    onItemClick.onCancel();
                }
                dismiss();
                break;
            case R.id.txtSure:
                if (onItemClick != null) {
                    onItemClick.onOk();
                }
                dismiss();
                break;
        }
    }

    /**
     * 依赖于View生命周期的回调
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The layout must contain tv_content, txtCancle and txtSure; if a lookup returns null, the
        // setOnClickListener calls below throw.
        tv_content = findViewById(R.id.tv_content);
        txtCancle = findViewById(R.id.txtCancle);
        txtSure = findViewById(R.id.txtSure);
        txtCancle.setOnClickListener(this);
        txtSure.setOnClickListener(this);
        // Offsets are char indices into content. Indices 15 to 20 (end 21 exclusive) cover the
        // first bracketed title 《用户协议》, and 22 to 27 cover 《隐私政策》. The single character at 21
        // between them stays plain.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        //给下划线添加监听
        spannableString.setSpan(new UnderlineSpan(), 15, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A tap in this range opens WebViewActivity with the agreement page url and its title as
        // extras.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "http://www.vendor.example/h5/agr.html");
                intent.putExtra("title", "用户协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Called whenever the span is drawn; it replaces the default link look with 15sp
                // text converted to pixels, a fixed red and no underline.
                super.updateDrawState(ds);
                //此处设置字体大小。
                ds.setTextSize(sp2px(context, 15));
                //此处设置字体颜色。
                ds.setColor(Color.parseColor("#CA2D35"));
                //此处为去下划线。
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //给下划线添加监听
        spannableString.setSpan(new UnderlineSpan(), 22, 28, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Same handling as the first link, but for the privacy policy page over range 22 to 28.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "http://www.vendor.example/h5/pri.html");
                intent.putExtra("title", "隐私政策");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //此处设置字体大小。
                ds.setTextSize(sp2px(context, 15));
                //此处设置字体颜色。
                ds.setColor(Color.parseColor("#CA2D35"));
                //此处为去下划线。
                ds.setUnderlineText(false);
            }
        }, 22, 28, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without this movement method the TextView does not pass taps to ClickableSpan.onClick,
        // so neither title would open its page.
        tv_content.setMovementMethod(new LinkMovementMethod());
        tv_content.setText(spannableString);

    }

    /**
     * 依赖于View生命周期的回调
     */
    @Override
    public void onDismiss() {
        super.onDismiss();

    }


    @Override
    public void onShow() {
        super.onShow();

    }

    /**
     * Callback pair for the two buttons: onCancel for txtCancle and onOk for txtSure, each called
     * once per press just before the popup dismisses.
     */
    public interface OnItemClick {
        void onCancel();

        void onOk();
    }

    /**
     * Scales sp by scaledDensity, adds 0.5 and truncates, which rounds positive results to the
     * nearest pixel. For example, 15sp at scale 3.0 gives 45.0 + 0.5, which is 45, and at scale
     * 2.7 gives 40.5 + 0.5, which is 41.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
