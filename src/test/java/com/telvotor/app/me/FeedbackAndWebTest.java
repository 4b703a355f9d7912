/*
 * Tests the feedback screen and the in-app web page, each reached through the Me tab of a fresh,
 * logged-in app. Feedback is typed into the edit field and sent through submit; the test then
 * reads what the test server recorded, the latest toast and whether the screen finished. The web
 * test drives the WebView's client directly through Robolectric's shadow and feeds it history
 * entries and load callbacks by hand.
 */
package com.telvotor.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.me.activity.FeedbackActivity;
import com.telvotor.app.me.activity.WebViewActivity;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Feedback, text alone or with a picture; the web pages. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndWebTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private static void submit(Activity feedback, String text) {
        ((EditText) feedback.findViewById(R.id.edt_content)).setText(text);
        // Tapping and then settling lets the send, and any upload before it, finish, so the toast
        // and the server record are ready when submit returns.
        AppRun.tap(feedback.findViewById(R.id.button));
        AppRun.settle();
    }

    @Test
    public void feedbackTextReachesTheServerAndClosesTheScreen() throws Exception {
        Activity feedback = MeTabTest.fromMe(R.id.constraintlayout_4);
        assertTrue(feedback instanceof FeedbackActivity);
        submit(feedback, "表盘不亮");
        List<Map<String, String>> sent = AppServer.feedback();
        assertEquals(1, sent.size());
        assertEquals("表盘不亮", sent.get(0).get("content"));
        // With no picture picked, picUrl is sent as an empty string rather than being left out.
        assertEquals("", sent.get(0).get("picUrl"));
        assertEquals(SpHelper.getUserId(), sent.get(0).get("userId"));
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Native graphics mode gives the 800 by 600 bitmap real pixel data for the picked-picture
     * path.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureIsUploadedAndItsUrlSentWithTheText() throws Exception {
        Activity feedback = MeTabTest.fromMe(R.id.constraintlayout_4);
        AppRun.pickPicture(feedback.findViewById(R.id.image), Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        // Once a picture is picked, the button that removes it is shown.
        assertTrue(feedback.findViewById(R.id.image_close).isShown());
        submit(feedback, "表盘不亮");
        // Upload URLs from the server contain /files/upload-, so this shows the picture was
        // uploaded first and its URL was sent with the text.
        assertTrue(AppServer.feedback().get(0).get("picUrl").contains("/files/upload-"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyTextLoggedOutOrAFailedSendKeepTheScreenOpen() throws Exception {
        Activity feedback = MeTabTest.fromMe(R.id.constraintlayout_4);
        // Empty text is rejected locally with the describing-content toast.
        submit(feedback, "");
        assertEquals(feedback.getString(R.string.describing_the_content), ShadowToast.getTextOfLatestToast());
        String user = SpHelper.getUserInfor();
        // Clearing the stored user info alone is enough for the login_first toast, and nothing
        // reaches the server.
        SpHelper.saveUserInfor("");
        submit(feedback, "表盘不亮");
        assertEquals(feedback.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertTrue(AppServer.feedback().isEmpty());
        // The info is restored so the third attempt gets as far as sending; stopping the server
        // makes that send fail with the failure toast.
        SpHelper.saveUserInfor(user);
        AppServer.stop();
        submit(feedback, "表盘不亮");
        assertEquals(feedback.getString(R.string.submit_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void theFaqPageFollowsLinksAndBackWalksTheHistory() throws Exception {
        Activity web = MeTabTest.fromMe(R.id.constraintlayout_3);
        assertTrue(web instanceof WebViewActivity);
        WebView view = web.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(view);
        assertTrue(AppRun.texts(web.findViewById(R.id.faq_title)).contains(web.getString(R.string.common_problem)));
        // The FAQ entry loads the fixed h5 FAQ URL with JavaScript enabled.
        assertEquals("http://www.appvendor.example/h5/faq.html", page.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        String loading = "加载中...";
        assertTrue(AppRun.texts(web.getWindow().getDecorView()).contains(loading));

        // a link in the page to this machine opens in the same view (Robolectric's engine fetches nothing and
        // keeps no history: the test reports the loads finished and the pages visited, as an engine would)
        page.pushEntryToHistory(page.getLastLoadedUrl());
        // Runs the client's successful page-load callbacks, which have to clear the loading text
        // checked below.
        page.performSuccessfulPageLoadClientCallbacks();
        String local = AppServer.baseUrl() + "h5/answer.html";
        // Returning true means the client handled the URL itself; for an address on this machine
        // it loads it in the same view, which has happened by the end of the 1000 ms idle.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, local));
        AppRun.idle(1000);
        assertEquals(local, page.getLastLoadedUrl());
        page.pushEntryToHistory(local);
        assertFalse(AppRun.texts(web.getWindow().getDecorView()).contains(loading));
        // another scheme goes to the app that handles it
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "tel:4008001234"));
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // onKeyDown returns true because back is consumed by going one history entry back to the
        // FAQ page, so the activity stays open; only the title bar's return button closes it.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("http://www.appvendor.example/h5/faq.html", view.getUrl());
        assertFalse(web.isFinishing());
        web.findViewById(R.id.title_image_return).performClick();
        assertTrue(web.isFinishing());
    }
}
