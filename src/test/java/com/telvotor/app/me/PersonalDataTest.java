/*
 * Robolectric tests of the personal-data screen opened from the Me tab's nickname. They cover
 * editing the nickname, gender and height, logging out, deleting the account and uploading an
 * avatar. Each edit is checked against the user the app stores locally, read again by stored() so
 * it reflects the latest save. assertLoggedOut holds what logout and account deletion must both
 * leave: empty stored user info and id, no bound device, and MainActivity started next.
 */
package com.telvotor.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.me.activity.LogoutActivity;
import com.telvotor.app.me.activity.PersonalDataActivity;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal data and logout; deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** Main screen → Me tab → tap the nickname → PersonalDataActivity. */
    private static Activity personalData() throws Exception {
        // fromMe taps the given view on the Me tab and returns the screen that opens.
        Activity data = MeTabTest.fromMe(R.id.nickname);
        assertTrue(data instanceof PersonalDataActivity);
        return data;
    }

    private static UserBean.DataDTO.UserInfoDTO stored() {
        return UserInforBeanUtils.getUserInforBean().getData().getUserInfo();
    }

    private static void assertLoggedOut(Activity from) {
        // Both the stored user info and the user id are emptied to "".
        assertEquals("", SpHelper.getUserInfor());
        assertEquals("", SpHelper.getUserId());
        assertFalse(SpHelper.getBindDevice());
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editsProfileThenLogsOut() throws Exception {
        Activity data = personalData();
        // an empty nickname is not sent
        String before = stored().getNickName();
        // constraintlayout_4 opens the nickname editor, and button2 submits it.
        data.findViewById(R.id.constraintlayout_4).performClick();
        AppRun.settle();
        ((EditText) data.findViewById(R.id.editText_nickName)).setText("");
        data.findViewById(R.id.button2).performClick();
        AppRun.settle();
        // The stored nickname is unchanged after submitting an empty one.
        assertEquals(before, stored().getNickName());
        data.findViewById(R.id.constraintlayout_4).performClick();
        AppRun.settle();
        ((EditText) data.findViewById(R.id.editText_nickName)).setText("Runner");
        data.findViewById(R.id.button2).performClick();
        AppRun.settle();
        assertEquals("Runner", stored().getNickName());
        // The new nickname is also shown on the screen, not only stored.
        assertTrue(AppRun.texts(data.getWindow().getDecorView()).contains("Runner"));

        // A tap on the gender row followed by settle, with no further input, stores gender "2".
        data.findViewById(R.id.constraintlayout_5).performClick();
        AppRun.settle();
        assertEquals("2", stored().getGender());

        // The height row opens a picker; confirming its preset value stores a positive height.
        data.findViewById(R.id.constraintlayout_7).performClick();
        AppRun.settle();
        data.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        assertTrue(stored().getHeight() > 0);

        // The bound-device flag is set first, so assertLoggedOut's false check proves logout
        // cleared it.
        SpHelper.saveBindDevice(true);
        data.findViewById(R.id.btn_exit).performClick();
        // The exit button only opens a confirmation dialog; its confirm button does the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        assertLoggedOut(data);
    }

    @Test
    public void deletesAccount() throws Exception {
        // Read before deletion, to compare with the id of the account a later login creates.
        int userId = Integer.parseInt(SpHelper.getUserId());
        Activity data = personalData();
        data.findViewById(R.id.btn_logout).performClick();
        Activity logout = AppRun.follow(data).get();
        assertTrue(logout instanceof LogoutActivity);
        // LogoutActivity asks twice: btn_logout and then txtSure.
        logout.findViewById(R.id.btn_logout).performClick();
        AppRun.settle();
        logout.findViewById(R.id.txtSure).performClick();
        AppRun.settle();
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertLoggedOut(logout);
        // the server no longer knows the user: the same phone signs up anew
        assertNotEquals(userId, AppRun.logIn());
    }
    /** The avatar row → the picture selector → a picture picked, cut square and compressed →
     *  multipart upload, /user/update, the stored avatar, the toast. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadsAvatar() throws Exception {
        Activity data = personalData();
        // A 1200 by 1600 picture is not square, so the square crop is exercised. NATIVE graphics
        // mode gives the bitmap real pixels to crop and compress.
        AppRun.pickPicture(data.findViewById(R.id.constraintlayout_3), Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888));
        AppRun.settle();
        assertEquals(data.getString(R.string.Uploaded_successfully), ShadowToast.getTextOfLatestToast());
        // The stored avatar is the address the stub server gave the uploaded file.
        assertTrue(stored().getAvatar().contains("/files/upload-"));
    }
}
