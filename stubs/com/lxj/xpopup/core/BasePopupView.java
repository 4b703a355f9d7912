/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (XPopup is not served by the registry
 * here). Written from the app's callers: the popup classes override getImplLayoutId(), onCreate(),
 * onShow(), onDismiss(), onBackPressed(), getMaxHeight(); the screens call show(), dismiss(),
 * isDismiss(), delayDismissWith(long, Runnable) and assign popupInfo.
 *
 * The popup is a full-window view added over the activity's content (android.R.id.content), so
 * its views are found through the activity's window like any other. It holds one container (placed
 * by CenterPopupView, BottomPopupView or AttachPopupView) into which the popup's layout is inflated
 * on the first show; onCreate() runs once after that inflation. There are no animations: onShow()
 * runs when show() has put the popup on screen, onDismiss() when dismiss() has taken it off.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;

    /** The container the popup's layout is inflated into; null until the first show. */
    private FrameLayout container;
    private boolean showing = false;
    private boolean touchStartedOutside = false;
    private Runnable afterDismiss;
    private OnBackPressedCallback backCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The popup's layout, inflated into its container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the popup's content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the popup's layout was inflated: find views, set listeners. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Runs each time the popup has been taken off screen. */
    protected void onDismiss() {
    }

    /** Back was pressed while the popup shows; true when the popup handled it itself. */
    protected boolean onBackPressed() {
        return false;
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    /** Builds the container the subclass places on screen (its layout params say where). */
    protected abstract FrameLayout createPopupContainer();

    /** The popup's content view, put in the container; by default the inflated impl layout. */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    FrameLayout getPopupContainer() {
        return container;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context to show");
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean create = container == null;
        if (create) {
            container = createPopupContainer();
            addView(container);
            View impl = createImplView(container);
            if (impl != null) container.addView(impl);
        }
        showing = true;
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) || popupInfo.hasBlurBg
                ? SHADOW_COLOR : Color.TRANSPARENT);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(
                    (ComponentActivity) activity, backCallback);
        }
        if (create) onCreate();
        if (!Boolean.FALSE.equals(popupInfo.isRequestFocus)) requestFocus();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) openSoftInput();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (hasFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            container = null;
        }
        onDismiss();
        Runnable then = afterDismiss;
        afterDismiss = null;
        if (then != null) then.run();
    }

    /** Dismisses, then runs the given action (if any). */
    public void dismissWith(Runnable then) {
        afterDismiss = then;
        dismiss();
    }

    /** Dismisses after the given delay in milliseconds, then runs the given action. */
    public void delayDismissWith(long delay, Runnable then) {
        handler.postDelayed(() -> dismissWith(then), delay);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void handleBack() {
        if (onBackPressed()) return;
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = !isInsideContent(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartedOutside = outside;
                if (outside && popupInfo != null && popupInfo.isClickThrough) {
                    // the touch goes on to the views below; the popup still closes if it may
                    if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
                    return false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (outside && touchStartedOutside && popupInfo != null
                        && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
                touchStartedOutside = false;
                return true;
            default:
                return true;
        }
    }

    private boolean isInsideContent(float x, float y) {
        return container != null && x >= container.getLeft() && x < container.getRight()
                && y >= container.getTop() && y < container.getBottom();
    }

    private void openSoftInput() {
        EditText editText = findFirstEditText(this);
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A FrameLayout whose height is capped by the popup's getMaxHeight(). */
    class PopupContainer extends FrameLayout {
        PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = getMaxHeight();
            if (max > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size), MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
