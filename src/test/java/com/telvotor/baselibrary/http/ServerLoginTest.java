/*
 * Runs SMS-code login through the app's HttpClient against AppServer, which is started before and
 * stopped after each test. sendCode requests an SMS, requires the answer code "0" and reads the
 * issued code from the server. login sends a phone and code and parses the UserBean. The tests
 * cover a first login followed by a profile read, a wrong code and a reused code, and a repeat
 * login.
 */
package com.telvotor.baselibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The app's own HttpClient, built by HttpUtils and pointed at the stand-in server with the
 * telvotor.server setting, logging in with an SMS code the way LoginViewModel does.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerLoginTest {
    private static final String PHONE = "13800138000";

    private final Gson gson = new Gson();
    private final RequestInfoModel model = RequestInfoModel.getInstance();

    @Before
    public void startServer() throws IOException {
        AppServer.start();
    }

    @After
    public void stopServer() {
        AppServer.stop();
    }

    private static String body(Observable<ResponseBody> call) throws IOException {
        // blockingFirst waits for the single response; string() reads the whole body.
        return call.blockingFirst().string();
    }

    private String sendCode(String phone) throws IOException {
        String answer = body(HttpClient.Builder.getHttpService().smsSend(model.smsSendParameter(phone)));
        // "0" is the success code checked in every test here.
        assertEquals("0", gson.fromJson(answer, BaseBean.class).getCode());
        String code = AppServer.smsCode(phone);
        assertNotNull(code);
        return code;
    }

    private UserBean login(String phone, String code) throws IOException {
        return gson.fromJson(body(HttpClient.Builder.getHttpRetrofit().login(model.loginParameter(phone, code))),
                UserBean.class);
    }

    @Test
    public void logsInWithAnSmsCodeAndReadsTheUserBack() throws IOException {
        UserBean login = login(PHONE, sendCode(PHONE));
        assertEquals("0", login.getCode());
        UserBean.DataDTO.UserInfoDTO user = login.getData().getUserInfo();
        assertEquals(PHONE, user.getMobile());
        // a new account: the app goes on to registration
        assertTrue(TextUtils.isEmpty(user.getLastLoginTime()));
        assertNotNull(login.getData().getTimeRecord());

        // getInfo takes the user id from SpHelper, so the id is saved first.
        SpHelper.saveUserId("" + user.getUserId());
        UserBean info = gson.fromJson(body(HttpClient.Builder.getHttpRetrofit()
                .getInfo(model.pubGetInfoParameter(SpHelper.getUserId()))), UserBean.class);
        assertEquals("0", info.getCode());
        assertEquals(user.getUserId(), info.getData().getUserInfo().getUserId());
        assertEquals(PHONE, info.getData().getUserInfo().getMobile());
    }

    @Test
    public void aWrongOrUsedCodeIsRefused() throws IOException {
        String code = sendCode(PHONE);
        // Raises the sixth digit by one and wraps 9 to 0, so 482917 becomes 482918. The code needs
        // a digit at index 5.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        assertNotEquals("0", login(PHONE, wrong).getCode());
        // The right code logs in once; a second use of it is refused.
        assertEquals("0", login(PHONE, code).getCode());
        assertNotEquals("0", login(PHONE, code).getCode());
    }

    @Test
    public void aLaterLoginShowsTheLoginBefore() throws IOException {
        UserBean first = login(PHONE, sendCode(PHONE));
        UserBean second = login(PHONE, sendCode(PHONE));
        // A second code for the same phone reaches the same account, which now has a last-login
        // time.
        assertEquals(first.getData().getUserInfo().getUserId(), second.getData().getUserInfo().getUserId());
        assertFalse(TextUtils.isEmpty(second.getData().getUserInfo().getLastLoginTime()));
    }
}
