/*
 * Builds the look of the PictureSelector image picker. One lazily created, process-wide
 * SelectorUtils instance holds a single PictureSelectorStyle. setSelectorStyle fills that style
 * with fresh title-bar, bottom-bar and list styles, resolving their colors and strings from the
 * caller's Context. Callers get the instance through create() first and then call
 * setSelectorStyle.
 */
package com.telvotor.baselibrary.image.pictureselector;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.image.GlideEngine;

public class SelectorUtils {

    /**
     * The single shared instance, created on the first create() call and kept for the life of the
     * process.
     */
    private static SelectorUtils instance;

    /**
     * Double-checked lazy creation: once the instance exists, the unlocked check skips the lock,
     * and the second check inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static SelectorUtils create(){
        if (instance == null) {
            // The lock is the GlideEngine class object, so this block also excludes any other code
            // that synchronizes on that class.
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new SelectorUtils();
                }
            }
        }
        return instance;
    }
    /**
     * Style object reused across calls. Each setSelectorStyle call replaces its three sub-styles
     * instead of building a new PictureSelectorStyle, so anyone holding a reference returned
     * earlier sees the latest settings.
     */
    private PictureSelectorStyle selectorStyle;


    /**
     * Colors, drawables and strings are resolved from the passed context at call time, so calling
     * again with a context under a different theme or locale re-resolves them against that
     * context.
     */
    public PictureSelectorStyle setSelectorStyle(Context context) {
        if (selectorStyle == null) {
            selectorStyle = new PictureSelectorStyle();
        }
        // Set the selector top status bar style
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.ic_orange_arrow_down);
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        titleBarStyle.setDisplayTitleBarLine(true);

        // Set the bottom bar 

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // A fixed hex color rather than a resource, so it does not follow resource overrides such
        // as night-mode color files.
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context,R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context,R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context,R.color.red_1));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context,R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context,R.color.ps_color_53575e));


        // Set the picture list style
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.red_1));
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        // The select text comes from a string resource, looked up in the context's current locale.
        selectMainStyle.setSelectText(context.getString(R.string.ps_done_front_num));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white));

        // Attaching newly built sub-style objects replaces whatever an earlier call set, so no
        // field from a previous call carries over.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);

        return selectorStyle;
    }

}
