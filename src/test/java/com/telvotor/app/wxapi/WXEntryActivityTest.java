/*
 * Exercises WeChat login from the login screen's WeChat button and from replies passed to the
 * entry activity by AppRun.weChatReply. Each reply has an error code and, when there is one, a
 * code that AppServer issued for an open id. An open id with no phone bound leads to
 * RegisterPhoneActivity carrying that id. An id bound beforehand through registerPhone is logged
 * in and sent to MainActivity. Cancel, denial and an unknown code each show their toast and close
 * the entry page. Apart from the bound account, no case leaves user info stored.
 */
package com.telvotor.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.registerandlogin.LoginActivity;
import com.telvotor.app.registerandlogin.RegisterPhoneActivity;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat login, asked for on the login screen and answered by WeChat to WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    @Test
    public void anUnboundWeChatAccountIsSentToBindAPhone() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.checkBox).performClick();
        AppRun.tap(login.findViewById(R.id.image_wechat));
        // no WeChat app in this run: the SDK reports it missing
        assertEquals(login.getString(R.string.uninstalled_wx), ShadowToast.getTextOfLatestToast());

        // The server issued this code for open id wx-open-1, so exchanging it yields that id.
        Activity entry = AppRun.weChatReply(BaseResp.ErrCode.ERR_OK, AppServer.weChatCode("wx-open-1"));
        AppRun.settle();
        assertEquals(entry.getString(R.string.please_bind_wx), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(RegisterPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The open id travels on, so the phone entered next can be bound to it.
        assertEquals("wx-open-1", next.getStringExtra("openid"));
        assertTrue(entry.isFinishing());
        assertEquals("", SpHelper.getUserInfor());
    }

    @Test
    public void aBoundWeChatAccountIsLoggedInAndGoesToMain() throws Exception {
        RequestInfoModel model = RequestInfoModel.getInstance();
        // Binds the phone to wx-open-1 first: an SMS code is sent, then registerPhone uses it.
        // close() releases each response body.
        HttpClient.Builder.getHttpService().smsSend(model.smsSendParameter(AppRun.PHONE)).blockingFirst().close();
        Map<String, String> bind = new HashMap<>();
        bind.put("mobile", AppRun.PHONE);
        bind.put("code", AppServer.smsCode(AppRun.PHONE));
        bind.put("openId", "wx-open-1");
        HttpClient.Builder.getHttpRetrofit().registerPhone(model.registerPhone(bind)).blockingFirst().close();

        Activity entry = AppRun.weChatReply(BaseResp.ErrCode.ERR_OK, AppServer.weChatCode("wx-open-1"));
        AppRun.settle();
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // The user id the server returned is saved, along with user info containing the phone.
        assertEquals("10001", SpHelper.getUserId());
        assertTrue(SpHelper.getUserInfor().contains(AppRun.PHONE));
    }

    @Test
    public void cancelDenialAndARefusedCodeCloseWithTheirToasts() throws Exception {
        // Cancel and denial carry no code and close at once with their own toasts.
        Activity entry = AppRun.weChatReply(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        entry = AppRun.weChatReply(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // The server refuses a code it never issued, so login fails and nothing is stored.
        entry = AppRun.weChatReply(BaseResp.ErrCode.ERR_OK, "used-or-made-up");
        AppRun.settle();
        assertEquals("登录失败：微信授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertEquals("", SpHelper.getUserInfor());
    }
}
