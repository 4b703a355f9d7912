/*
 * Tests the Me tab of the main screen and the step target screen opened from it, with a fresh
 * logged-in user whose id is kept for adding notices on the server. mainOnMe and fromMe are
 * package-level helpers that the other Me tests also use to reach a screen through the main
 * screen. Opened screens are checked from the recorded start intents, and the step target test
 * carries the activity result back by hand.
 */
package com.telvotor.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.me.activity.FeedbackActivity;
import com.telvotor.app.me.activity.FriendsActivity;
import com.telvotor.app.me.activity.MessageActivity;
import com.telvotor.app.me.activity.MyWelfareActivity;
import com.telvotor.app.me.activity.PersonalDataActivity;
import com.telvotor.app.me.activity.TargetStepNumberActivity;
import com.telvotor.app.me.activity.VersionInformationActivity;
import com.telvotor.app.me.activity.WebViewActivity;
import com.telvotor.app.registerandlogin.LoginActivity;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.wheelview.widget.WheelView;
import com.telvotor.stubserver.AppServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Me tab; the daily step target set from it. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private int userId;
    private ActivityController<? extends Activity> main;

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        // logIn returns the user id, which is used to add notices addressed to this user.
        userId = AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The main screen with the Me tab tapped. */
    static ActivityController<? extends Activity> mainOnMe() throws Exception {
        ActivityController<? extends Activity> main = AppRun.startToMain();
        // The first settle lets start-up requests finish before the tab is tapped; the second lets
        // the tab load its data.
        AppRun.settle();
        main.get().findViewById(R.id.tab_mine_page).performClick();
        AppRun.settle();
        return main;
    }

    /** Main screen → Me tab → tap the view id → the screen it opens. */
    static Activity fromMe(int id) throws Exception {
        Activity main = mainOnMe().get();
        main.findViewById(id).performClick();
        // follow turns the start the main screen recorded into a running activity, which is
        // returned after its requests settle.
        Activity opened = AppRun.follow(main).get();
        AppRun.settle();
        return opened;
    }

    private Activity meTab() throws Exception {
        // Kept in the field so a test can pause and resume the main screen around a result.
        main = mainOnMe();
        return main.get();
    }

    private static Intent opened(Activity activity, int id) {
        AppRun.tap(activity.findViewById(id));
        AppRun.idle(0);
        // The next recorded start is popped, so each call sees what the latest tap started.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theTabShowsTheUserTheUnreadCountAndOpensEachEntry() throws Exception {
        AppServer.addNotice(userId, "通知", "一");
        AppServer.addNotice(userId, "通知", "二");
        Activity me = meTab();
        List<String> shown = AppRun.texts(me.findViewById(R.id.tab_mine_page).getRootView());
        // Two notices give the unread count "2"; the phone number and "1.1.1" must also be among
        // the tab's texts.
        assertTrue(shown.toString(), shown.containsAll(List.of(AppRun.PHONE, "1.1.1", "2")));
        assertTrue(me.findViewById(R.id.iv_dot).isShown());
        assertTrue(me.findViewById(R.id.constraintlayout10).isShown());

        // Each pair maps a tappable view to the activity its tap must start; both the portrait and
        // the nickname open personal data.
        Object[][] entries = {
                {R.id.image_portrait, PersonalDataActivity.class}, {R.id.nickname, PersonalDataActivity.class},
                {R.id.constrain_step, TargetStepNumberActivity.class}, {R.id.constraintlayout_4, FeedbackActivity.class},
                {R.id.constraintlayout_7, VersionInformationActivity.class}, {R.id.constraintlayout10, MyWelfareActivity.class},
                {R.id.btn_friends, FriendsActivity.class}, {R.id.iv_msg, MessageActivity.class}};
        for (Object[] e : entries) {
            assertEquals(((Class<?>) e[1]).getName(), opened(me, (Integer) e[0]).getComponent().getClassName());
        }
        // Ids are stored as strings beside a page name, and the expected URL is the h5 path plus
        // the name plus .html; for example, faq gives .../h5/faq.html.
        String[][] pages = {{"" + R.id.constraintlayout_3, "faq"}, {"" + R.id.constraintlayout_8, "pri"},
                {"" + R.id.constraintlayout_9, "agr"}};
        for (String[] p : pages) {
            Intent web = opened(me, Integer.parseInt(p[0]));
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://www.appvendor.example/h5/" + p[1] + ".html", web.getStringExtra("url"));
        }
    }

    @Test
    public void noUnreadMessagesAndTheAdSwitchHideTheBadgeAndTheWelfareRow() throws Exception {
        // With the ad switch set to "1" the welfare row is hidden, and with no notices added the
        // unread dot is hidden too.
        AppServer.setAdSwitch("1");
        Activity me = meTab();
        assertFalse(me.findViewById(R.id.iv_dot).isShown());
        assertFalse(me.findViewById(R.id.constraintlayout10).isShown());
    }

    @Test
    public void loggedOutTheEntriesThatNeedAnAccountOpenNoScreen() throws Exception {
        // With both the id and the info cleared, the step entry starts LoginActivity instead of
        // the target screen.
        SpHelper.saveUserId("");
        SpHelper.saveUserInfor("");
        Activity me = meTab();
        Intent next = opened(me, R.id.constrain_step);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theChosenStepTargetIsSavedAndShownOnTheTab() throws Exception {
        Activity me = meTab();
        AppRun.tap(me.findViewById(R.id.constrain_step));
        // The main screen is paused while the target screen is up; peek reads the request intent
        // and leaves it queued for follow.
        main.pause();
        Intent request = shadowOf(me).peekNextStartedActivityForResult().intent;
        Activity target = AppRun.follow(me).get();
        AppRun.settle();
        WheelView<?> wheel = (WheelView<?>) ((FrameLayout) target.findViewById(R.id.target_wheelview)).getChildAt(0);
        // Selection 30 is expected to give 8000 steps, both in the saved user info and on the tab.
        wheel.setSelection(30);
        AppRun.idle(100);
        AppRun.tap(target.findViewById(R.id.button));
        AppRun.settle();
        assertTrue(target.isFinishing());
        // The target screen finishes with result code 209, which is then delivered to the main
        // screen by hand with the same request intent and the target's result intent.
        assertEquals(209, shadowOf(target).getResultCode());
        assertEquals(8000, UserInforBeanUtils.getUserInforBean().getData().getUserInfo().getTargetStep());
        shadowOf(me).receiveResult(request, 209, shadowOf(target).getResultIntent());
        // Resuming after the result is delivered lets the tab show 8000.
        main.resume();
        AppRun.settle();
        assertTrue(AppRun.texts(me.findViewById(R.id.tv_step_number)).contains("8000"));
    }

    @Test
    public void aRefusedTargetKeepsTheScreenOpen() throws Exception {
        Activity me = meTab();
        AppRun.tap(me.findViewById(R.id.constrain_step));
        Activity target = AppRun.follow(me).get();
        AppRun.settle();
        // The server is stopped after the target screen has loaded, so only the save fails and the
        // screen has to stay open.
        AppServer.stop();
        AppRun.tap(target.findViewById(R.id.button));
        AppRun.settle();
        assertFalse(target.isFinishing());
    }
}
