/*
 * Robolectric tests of the push alias that PushAliasHelper sets through JPushInterface. aliasOf
 * recomputes the expected alias from a user id, with md5 as its helper, so each test compares the
 * alias JPushInterface reports with that value. Three cases are covered: a logged-in start, a
 * timed-out call retried later, and no stored user id.
 */
package com.telvotor.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.telvotor.app.AppRun;
import com.telvotor.baselibrary.utils.SpHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

/** The push alias derived from the user id. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasHelperTest {
    /**
     * The application from fresh, passed to setAlias.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x pads to 32 lowercase hex digits, since BigInteger drops leading zero bytes; signum
        // 1 keeps the digest positive.
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** The middle 16 hex digits of MD5(MD5(userId)), its first five moved to the end. */
    private static String aliasOf(String userId) throws Exception {
        // Hex digits 8 to 23 of the double MD5; a middle of "abcdefghijklmnop" becomes
        // "fghijklmnopabcde".
        String md516 = md5(md5(userId)).substring(8, 24);
        return md516.substring(5) + md516.substring(0, 5);
    }

    @Test
    public void aStartWithALoggedInUserSetsTheAliasDerivedFromItsId() throws Exception {
        int userId = AppRun.logIn();
        SpHelper.saveAgreeProtocol(true);
        // With a stored user and the protocol agreed, launching the app sets the alias; idle(0)
        // runs what the start posted.
        AppRun.launch();
        AppRun.idle(0);
        assertEquals(aliasOf("" + userId), JPushInterface.getAlias());
    }

    @Test
    public void aBusyAnswerIsRetriedTenSecondsLater() throws Exception {
        SpHelper.saveUserId("10001");
        // The next alias call times out, so the helper must try again later.
        JPushInterface.timeOutNextAliasCall();
        PushAliasHelper.getInstance().setAlias(app);
        // At 9.9 s nothing is set; the last 100 ms reach the 10 s retry.
        AppRun.idle(9900);
        assertNull(JPushInterface.getAlias());
        AppRun.idle(100);
        assertEquals(aliasOf("10001"), JPushInterface.getAlias());
    }

    @Test
    public void withoutAUserIdNoAliasIsSent() {
        PushAliasHelper.getInstance().setAlias(app);
        // Fresh state holds no user id; waiting 20 s, twice the retry delay, still sets no alias.
        AppRun.idle(20000);
        assertNull(JPushInterface.getAlias());
    }
}
