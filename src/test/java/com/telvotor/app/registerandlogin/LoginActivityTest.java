/*
 * Robolectric tests of SMS-code login, reached by tapping the device tab's add-watch item while
 * logged out. openLogin gets there from a fresh main screen. tap clicks a view, settles and
 * returns the latest toast, and type sets a field's text directly. The tests cover a first login,
 * a later login that restores the watch from the server, and the refusals. The refusals come in
 * order: empty phone, empty code, unticked agreement, wrong code.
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
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login by SMS code, opened by the device tab's login-gated "add a watch". */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private static Activity openLogin() throws Exception {
        Activity main = AppRun.startToMain().get();
        main.findViewById(R.id.rel_select_device_item).performClick();
        // follow returns the activity the main screen started.
        return AppRun.follow(main).get();
    }

    private static String tap(Activity a, int id) {
        AppRun.tap(a.findViewById(id));
        AppRun.settle();
        // Returns the latest toast even if this tap raised none, so callers check only taps that
        // are expected to toast.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void aFirstSmsLoginStoresTheUserAndOpensRegistration() throws Exception {
        Activity login = openLogin();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.edit_text_phone, AppRun.PHONE);
        // Requesting a code starts the resend countdown at 60 seconds.
        tap(login, R.id.get_code);
        assertEquals("60秒", ((TextView) login.findViewById(R.id.get_code)).getText().toString());
        type(login, R.id.edit_text_verify_code, AppServer.smsCode(AppRun.PHONE));
        // The agreement box must be ticked, or the login is refused.
        login.findViewById(R.id.checkBox).performClick();
        tap(login, R.id.btn_login);
        // A first login goes to the personal-data pages, not to Main.
        assertEquals(RegisterPersonalInforActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SpHelper.getUserInfor().contains(AppRun.PHONE));
        // A fresh stub server gives its first account the id 10001.
        assertEquals("10001", SpHelper.getUserId());
    }

    @Test
    public void aLaterLoginRestoresTheWatchFromTheServerAndOpensMain() throws Exception {
        AppRun.logIn();
        DevData watch = new DevData();
        watch.init();
        // The device record joins the watch name and MAC with "=", which the login splits back
        // into the stored name and address.
        watch.setEt("G28 Pro=" + AppRun.MAC);
        HttpClient.Builder.getHttpRetrofit().updateUserDevInfo(RequestInfoModel.getInstance().getDevParameter(watch))
                .blockingFirst().close();
        // Clearing all local state means the watch can only come back from the server.
        SpHelper.clearAll();

        Activity login = openLogin();
        type(login, R.id.edit_text_phone, AppRun.PHONE);
        tap(login, R.id.get_code);
        type(login, R.id.edit_text_verify_code, AppServer.smsCode(AppRun.PHONE));
        login.findViewById(R.id.checkBox).performClick();
        tap(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(AppRun.MAC, SpHelper.getDeviceAddr());
        assertEquals("G28 Pro", SpHelper.getDeviceName());
        assertTrue(SpHelper.getBindDevice());
    }

    @Test
    public void emptyFieldsAnUntickedAgreementAndAWrongCodeAreRefused() throws Exception {
        Activity login = openLogin();
        assertEquals(login.getString(R.string.phene_not_null), tap(login, R.id.get_code));
        type(login, R.id.edit_text_phone, AppRun.PHONE);
        tap(login, R.id.get_code);
        assertEquals(login.getString(R.string.code_not_null), tap(login, R.id.btn_login));
        // Picks a code that surely differs from the one the stub server sent.
        String wrong = "000000".equals(AppServer.smsCode(AppRun.PHONE)) ? "111111" : "000000";
        type(login, R.id.edit_text_verify_code, wrong);
        // With both fields filled, the unticked agreement is checked before the code.
        assertEquals("请先阅读并同意 《用户协议及隐私政策》", tap(login, R.id.btn_login));
        login.findViewById(R.id.checkBox).performClick();
        assertEquals("验证码错误", tap(login, R.id.btn_login));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SpHelper.getUserInfor());
    }
}
