/*
 * Robolectric tests of the personal-data pages a first login opens. fillIn starts the pages
 * directly and picks the girl card. It then steps through four pages with the next button, leaving
 * every wheel at its preset value, and taps finish. The tests check what is stored and that Main
 * opens, whether the server accepts the update or refuses it, and that the back key steps back a
 * page.
 */
package com.telvotor.app.registerandlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.main.MainActivity;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personal data pages a first login opens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPersonalInforActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private static Activity fillIn() {
        Activity pages = Robolectric.buildActivity(RegisterPersonalInforActivity.class).setup().get();
        // Each wait of 500 ms lets a page change finish before the next tap.
        AppRun.idle(500);
        AppRun.tap(pages.findViewById(R.id.girl_card));
        for (int i = 0; i < 4; i++) {
            AppRun.tap(pages.findViewById(R.id.image_next));
            AppRun.idle(500);
        }
        // The finish button is shown only on the last page, reached after four next taps.
        assertTrue(pages.findViewById(R.id.btn_finish).isShown());
        AppRun.tap(pages.findViewById(R.id.btn_finish));
        AppRun.settle();
        return pages;
    }

    @Test
    public void theWheelsChoicesUpdateTheServerAndTheStoredUser() throws Exception {
        Activity pages = fillIn();
        assertEquals(MainActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SpHelper.isFirstLogin());
        UserBean.DataDTO.UserInfoDTO user = UserInforBeanUtils.getUserInforBean().getData().getUserInfo();
        // The girl card gives gender 2; 170, 22, 50 and 2000 are the wheels' preset values, left
        // unchanged.
        assertEquals("2 170 22 50 2000", user.getGender() + " " + user.getHeight() + " " + user.getAge() + " "
                + user.getWeight() + " " + user.getTargetStep());
        assertEquals(AppRun.PHONE, user.getMobile());
    }

    @Test
    public void aRefusedUpdateKeepsTheStoredUser() throws Exception {
        String stored = SpHelper.getUserInfor();
        // Removing the user on the server makes the later update fail.
        HttpClient.Builder.getHttpRetrofit().removeUser(RequestInfoModel.getInstance().setUserRemoveParameter())
                .blockingFirst().close();
        Activity pages = fillIn();
        assertEquals(MainActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
        // The refused update leaves the stored user as it was, yet Main still opens.
        assertEquals(stored, SpHelper.getUserInfor());
    }

    @Test
    public void backStepsBackAPageAndOnTheFirstGoesToMain() throws Exception {
        Activity pages = Robolectric.buildActivity(RegisterPersonalInforActivity.class).setup().get();
        AppRun.tap(pages.findViewById(R.id.image_next));
        AppRun.idle(500);
        pages.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle(500);
        // The first back only returns from the second page to the first, starting nothing.
        assertEquals(null, shadowOf(pages).getNextStartedActivity());
        pages.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
    }
}
