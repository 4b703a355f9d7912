/*
 * Robolectric tests of binding a phone to a WeChat account. openBind answers the WeChat login with
 * a code the stub server ties to the open id wx-open-1. It follows the entry activity to the bind
 * screen, fills in the phone and requests an SMS code. bindWith enters a code, taps the bind
 * button and returns the latest toast. The cases: a new phone goes to registration, a phone with
 * an account goes to Main, and an empty or wrong code stores nothing.
 */
package com.telvotor.app.registerandlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.main.MainActivity;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone to a WeChat account, opened by WXEntryActivity for an unbound account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private static Activity openBind() throws Exception {
        // An OK reply for an account not yet bound makes the entry activity open the bind screen.
        Activity entry = AppRun.weChatReply(BaseResp.ErrCode.ERR_OK, AppServer.weChatCode("wx-open-1"));
        AppRun.settle();
        Activity bind = AppRun.follow(entry).get();
        ((TextView) bind.findViewById(R.id.edit_text_phone)).setText(AppRun.PHONE);
        AppRun.tap(bind.findViewById(R.id.get_code));
        AppRun.settle();
        return bind;
    }

    private static String bindWith(Activity bind, String code) {
        ((TextView) bind.findViewById(R.id.edit_text_verify_code)).setText(code);
        AppRun.tap(bind.findViewById(R.id.login_button));
        AppRun.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aNewPhoneIsBoundLoggedInAndSentToRegistration() throws Exception {
        Activity bind = openBind();
        assertTrue(bind instanceof RegisterPhoneActivity);
        assertEquals("60秒", ((TextView) bind.findViewById(R.id.get_code)).getText().toString());
        bindWith(bind, AppServer.smsCode(AppRun.PHONE));
        assertEquals(RegisterPersonalInforActivity.class.getName(),
                shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // The new account gets the stub server's first id, and the stored user carries the WeChat
        // open id.
        assertEquals("10001", SpHelper.getUserId());
        assertTrue(SpHelper.getUserInfor().contains("wx-open-1"));
    }

    @Test
    public void aPhoneUsedBeforeGoesToMain() throws Exception {
        // Logging in and then clearing local state leaves an account for this phone on the server
        // only.
        AppRun.logIn();
        SpHelper.clearAll();
        Activity bind = openBind();
        bindWith(bind, AppServer.smsCode(AppRun.PHONE));
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefusedWithNothingStored() throws Exception {
        Activity bind = openBind();
        assertEquals(bind.getString(R.string.code_not_null), bindWith(bind, ""));
        // Picks a code that surely differs from the one the stub server sent.
        assertEquals("绑定失败：验证码错误", bindWith(bind, "000000".equals(AppServer.smsCode(AppRun.PHONE)) ? "111111" : "000000"));
        assertNull(shadowOf(bind).getNextStartedActivity());
        assertEquals("", SpHelper.getUserInfor());
    }
}
