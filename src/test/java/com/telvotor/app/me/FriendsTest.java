/*
 * Tests the friend list, the add menu and the QR card flow against the test server, with a fresh
 * logged-in user each time. befriend builds a friendship through the HTTP API directly: it
 * switches the stored user id to a second user to send the request, then switches back to accept
 * it. The screens are then opened from the Me tab. The QR tests read the card image, decode it
 * with the zxing utilities and hand frames to the scanner in place of camera input.
 */
package com.telvotor.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.king.zxing.util.CodeUtils;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.me.activity.FriendsActivity;
import com.telvotor.app.me.activity.MyCardActivity;
import com.telvotor.app.me.activity.QRCodeActivity;
import com.telvotor.app.me.activity.QRCodeRetActivity;
import com.telvotor.baselibrary.bean.QRCodeBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The friend list, unfriending and the add menu; my QR card and the scanner. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** A second user, named nick, who asks the logged-in user for friendship, accepted by the latter. */
    private static void befriend(String phone, String nick) throws Exception {
        // The logged-in user's id is kept so it can be restored after acting as the second user.
        String me = SpHelper.getUserId();
        RequestInfoModel m = RequestInfoModel.getInstance();
        // An SMS code is requested first so that smsCode has one to return for the login.
        HttpClient.Builder.getHttpService().smsSend(m.smsSendParameter(phone)).blockingFirst().close();
        String json = HttpClient.Builder.getHttpRetrofit().login(m.loginParameter(phone, AppServer.smsCode(phone))).blockingFirst().string();
        // Saving the new user's id makes the following update and friend request go out as that
        // user.
        SpHelper.saveUserId("" + new Gson().fromJson(json, UserBean.class).getData().getUserInfo().getUserId());
        HttpClient.Builder.getHttpRetrofit().userUpdate(m.setUpdateUserParameter(Map.of("nickName", nick))).blockingFirst().close();
        HttpClient.Builder.getHttpRetrofit().friendsAdd(m.setFriendsAddParameter(me)).blockingFirst().close();
        // Restoring the id makes pageMsg list the logged-in user's messages; the request just sent
        // is taken to be the first entry of page 1.
        SpHelper.saveUserId(me);
        String msgs = HttpClient.Builder.getHttpRetrofit().pageMsg(m.setFriendParameter(1, 10)).blockingFirst().string();
        int id = JsonParser.parseString(msgs).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsInt();
        // updateStatus is sent with 2 for that message id, and the list test then sees the
        // friendship.
        HttpClient.Builder.getHttpRetrofit().updateStatus(m.setUpdateStatusParameter(id, 2)).blockingFirst().close();
    }

    /** Main screen → Me tab → the friends button. */
    private static Activity friends() throws Exception {
        Activity friends = MeTabTest.fromMe(R.id.btn_friends);
        assertTrue(friends instanceof FriendsActivity);
        return friends;
    }

    private static View shownView(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText can also return views that are not shown, so the first shown one is
        // returned and the test fails when none is shown.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /** A camera frame that sees the code in its middle, with room around it. */
    private static Bitmap frame(Bitmap code) {
        int w = code.getWidth();
        // Only the width is read, so the code is taken to be square; for example, a 600 pixel code
        // becomes a 900 by 900 white frame with the code copied at offset 150, leaving a 150 pixel
        // margin on every side.
        int[] pixels = new int[w * w];
        code.getPixels(pixels, 0, w, 0, 0, w, w);
        Bitmap frame = Bitmap.createBitmap(w * 3 / 2, w * 3 / 2, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        frame.setPixels(pixels, 0, w, w / 4, w / 4, w, w);
        return frame;
    }

    @Test
    public void listsFriendsAndUnfriends() throws Exception {
        befriend("13900139001", "Ann");
        befriend("13900139002", "Bob");
        Activity friends = friends();
        RecyclerView list = friends.findViewById(R.id.friends_rv);
        // Ann and Bob were befriended in that order and are expected in that row order; the first
        // text in each row is the nickname.
        assertEquals(List.of("Ann", "Bob"), List.of(AppRun.texts(list.getChildAt(0)).get(0), AppRun.texts(list.getChildAt(1)).get(0)));
        assertFalse(friends.findViewById(R.id.tv_no_data).isShown());

        // Delete opens a confirm dialog. Settling before the tap on txtSure lets the dialog
        // appear, and settling after it lets the delete and the list refresh finish.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        AppRun.settle();
        friends.findViewById(R.id.txtSure).performClick();
        AppRun.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains("Bob"));
        assertFalse(AppRun.texts(list).contains("Ann"));

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        AppRun.settle();
        friends.findViewById(R.id.txtSure).performClick();
        AppRun.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Once the last friend is removed, the no-data view shows.
        assertTrue(friends.findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void theAddMenuOpensMyCardOrTheScannerOnceTheCameraIsAllowed() throws Exception {
        Activity friends = friends();
        friends.findViewById(R.id.image_add).performClick();
        AppRun.settle();
        shownView(friends, "我的名片").performClick();
        AppRun.settle();
        assertEquals(MyCardActivity.class.getName(), shadowOf(friends).getNextStartedActivity().getComponent().getClassName());

        friends.findViewById(R.id.image_add).performClick();
        AppRun.settle();
        shownView(friends, "扫一扫").performClick();
        AppRun.settle();
        // Without camera permission, the scan entry starts Android's permission request activity
        // instead of the scanner.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(friends).getNextStartedActivity().getAction());

        // Granting the permission on the application shadow makes the next scan tap open
        // QRCodeActivity.
        shadowOf(friends.getApplication()).grantPermissions("android.permission.CAMERA");
        friends.findViewById(R.id.image_add).performClick();
        AppRun.settle();
        shownView(friends, "扫一扫").performClick();
        AppRun.settle();
        assertEquals(QRCodeActivity.class.getName(), shadowOf(friends).getNextStartedActivity().getComponent().getClassName());
    }

    /** The card QR holds the server's content; scanned, it is Base64 but the embedded key does not
     *  open it (the stand-in server's key pair is not the one the app's key belongs to). */
    @Test
    public void myCardShowsTheServersContentAsQrAndTheScannerRefusesWhatItCannotOpen() throws Exception {
        // The permission is granted up front so the scan entry opens the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Activity friends = friends();
        friends.findViewById(R.id.image_add).performClick();
        AppRun.settle();
        shownView(friends, "我的名片").performClick();
        Activity card = AppRun.follow(friends).get();
        // The QR image appears only after the card request answers, so the test waits for a bitmap
        // drawable.
        assertTrue(AppRun.until(() -> ((ImageView) card.findViewById(R.id.iv_code)).getDrawable() instanceof BitmapDrawable));
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        String content = CodeUtils.parseQRCode(qr);
        // The card content is fetched through the API and compared with what the QR decodes to.
        String mycard = HttpClient.Builder.getHttpRetrofit().friendsCard(RequestInfoModel.getInstance().setFriendsCardParameter()).blockingFirst().string();
        assertEquals(JsonParser.parseString(mycard).getAsJsonObject().getAsJsonObject("data").get("content").getAsString(), content);

        friends.findViewById(R.id.image_add).performClick();
        AppRun.settle();
        shownView(friends, "扫一扫").performClick();
        QRCodeActivity scanner = (QRCodeActivity) AppRun.follow(friends).get();
        // Earlier toasts are cleared so the toast checked after the scans comes from the scanner.
        ShadowToast.reset();
        // scanFrame decodes the padded frame to the card content, but that content cannot be
        // opened: no result screen starts, isScan is false and the screen stays open.
        assertEquals(content, scanner.getCameraScan().scanFrame(frame(qr)).getText());
        AppRun.settle();
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertFalse(scanner.isScan);
        assertFalse(scanner.isFinishing());

        // Text that is not Base64 still decodes as a QR code, but it is refused with the no-result
        // toast and nothing starts.
        assertEquals("not base64!", scanner.getCameraScan().scanFrame(frame(CodeUtils.createQRCode("not base64!", 600, null))).getText());
        AppRun.settle();
        assertEquals(scanner.getString(R.string.no_result_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertFalse(scanner.isScan);
    }

    /** The result screen as the scanner hands a card on (a card the embedded key opens can't be made
     *  here: its private key is not to be had): it shows the user and its add button asks them. */
    @Test
    public void theScannedCardsAddButtonSendsAFriendRequest() throws Exception {
        String me = SpHelper.getUserId();
        RequestInfoModel m = RequestInfoModel.getInstance();
        HttpClient.Builder.getHttpService().smsSend(m.smsSendParameter("13900139003")).blockingFirst().close();
        String json = HttpClient.Builder.getHttpRetrofit().login(m.loginParameter("13900139003", AppServer.smsCode("13900139003"))).blockingFirst().string();
        // Ann only logs in by SMS and has no friendship; the card bean is built by hand with her
        // id and nickname and passed to the result screen as the codeBean extra.
        String ann = "" + new Gson().fromJson(json, UserBean.class).getData().getUserInfo().getUserId();
        QRCodeBean card = new QRCodeBean();
        card.setUserId(ann);
        card.setNickName("Ann");
        Activity ret = Robolectric.buildActivity(QRCodeRetActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QRCodeRetActivity.class).putExtra("codeBean", card)).setup().get();
        assertTrue(AppRun.texts(ret.findViewById(R.id.tv_name)).contains("Ann"));
        ret.findViewById(R.id.tv_add).performClick();
        AppRun.settle();
        // A further 1000 ms is idled after settling before the toast and finishing are checked.
        AppRun.idle(1000);
        assertEquals("以成功发送好友申请", ShadowToast.getTextOfLatestToast());
        assertTrue(ret.isFinishing());
        // Acting as Ann, her message list has to hold a request with status 1; the logged-in id is
        // then restored.
        SpHelper.saveUserId(ann);
        String msgs = HttpClient.Builder.getHttpRetrofit().pageMsg(m.setFriendParameter(1, 10)).blockingFirst().string();
        assertTrue(msgs, msgs.contains("\"status\":1"));
        SpHelper.saveUserId(me);
    }
}
