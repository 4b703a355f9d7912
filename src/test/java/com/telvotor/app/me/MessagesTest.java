/*
 * Robolectric tests that drive the message list and the welfare list, both opened from the Me tab,
 * against the stub server. Each test starts from a fresh app with a logged-in user and ends it
 * afterwards. The main test seeds nine notices and, through anotherUserWrites, three friend
 * messages. It then checks each row kind, paging to the end, pull-to-refresh and accepting a
 * request. pull and row are the shared gestures: one drags the refresh layout and the other reads
 * one row's texts.
 */
package com.telvotor.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.me.activity.WebViewActivity;
import com.telvotor.app.me.adapter.PushMsgAdapter;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.HttpUtils;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message list (pages, pull to refresh, the four kinds, accepting a friend request); the welfare list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Id of the logged-in user from setUp; anotherUserWrites addresses its requests to it and
     * restores it as the stored user.
     */
    private int userId;

    @Before
    public void setUp() throws Exception {
        // fresh must come before logIn, which returns the new account's id.
        AppRun.fresh();
        userId = AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** Main screen → Me tab → the view id → the screen it opens. */
    /** Another user accepts my friend request, ends the friendship and asks again: I get a request
     *  accepted, a friendship ended and a pending request, newest first. */
    private void anotherUserWrites() throws IOException {
        // Every call below blocks on its first response and closes it, so each server change is
        // done before the next step.
        HttpClient api = HttpClient.Builder.getHttpRetrofit();
        RequestInfoModel m = RequestInfoModel.getInstance();
        String phone = "13800138001";
        // A second phone gets an SMS code and logs in with the code the stub server holds for it,
        // giving a second account.
        HttpClient.Builder.getHttpService().smsSend(m.smsSendParameter(phone)).blockingFirst().close();
        String json = api.login(m.loginParameter(phone, AppServer.smsCode(phone))).blockingFirst().string();
        // The second account's id comes from the login response; the request builders take ids as
        // strings.
        String other = "" + new Gson().fromJson(json, UserBean.class).getData().getUserInfo().getUserId();
        // The stored id is still the logged-in user's here, so this is my request to the second
        // account.
        api.friendsAdd(m.setFriendsAddParameter(other)).blockingFirst().close();
        // From here on the requests act as the second account.
        SpHelper.saveUserId(other);
        // Reads the second account's first page of 10 messages; the request just sent is taken at
        // index 0 of data.list.
        String msgs = api.pageMsg(m.setFriendParameter(1, 10)).blockingFirst().string();
        int id = JsonParser.parseString(msgs).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsInt();
        // Accepts my request by setting that message's status to 2, which gives the "request
        // accepted" row.
        api.updateStatus(m.setUpdateStatusParameter(id, 2)).blockingFirst().close();
        // Ending the friendship and asking again give the "friendship ended" and "pending request"
        // rows, in that order.
        api.unfriend(m.setUnFriendsParameter("" + userId)).blockingFirst().close();
        api.friendsAdd(m.setFriendsAddParameter("" + userId)).blockingFirst().close();
        // Switches back, so the message screen opened afterwards loads the logged-in user's
        // messages.
        SpHelper.saveUserId("" + userId);
    }

    /** Drags the list down far enough for the pull-to-refresh. */
    private static void pull(ViewGroup swipe) throws ReflectiveOperationException {
        // Lets the list lay out before the gesture starts.
        AppRun.idle(50);
        long t = SystemClock.uptimeMillis();
        // Down at y 50, moves to 80 and then 700, up at 700, all at x 100. The drag of 650 pixels
        // is what brings on the refresh.
        for (float[] e : new float[][] {{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 80},
                {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            // Each event is stamped 20 ms after the one before; `t += 20` is read after the first
            // argument, so the times run 20, 40, 60 and 80 ms past the start.
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, (int) e[0], 100, e[1], 0));
        }
        // the spinner's animation ends in a drawn frame (Robolectric draws none): end it so
        View spinner = swipe.getChildAt(swipe.getChildAt(0) instanceof RecyclerView ? 1 : 0);
        // getMethod finds only public methods, and onAnimationEnd is public on View.
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        // Gives the refresh request time to finish; settle then lets its results reach the list.
        AppRun.idle(500);
        AppRun.settle();
    }

    private static List<String> row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so the
        // row is scrolled into view and laid out first.
        list.scrollToPosition(position);
        AppRun.idle(50);
        return AppRun.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theListPagesRefreshesShowsEachKindAndAcceptsARequest() throws Exception {
        // Nine notices; with the three friend messages the list holds 12 items.
        for (int i = 1; i <= 9; i++) {
            AppServer.addNotice(userId, "通知" + i, "内容" + i);
        }
        anotherUserWrites();
        Activity messages = MeTabTest.fromMe(R.id.iv_msg);
        RecyclerView list = messages.findViewById(R.id.rv_msg);
        PushMsgAdapter adapter = (PushMsgAdapter) list.getAdapter();
        // Friend messages come newest first, the reverse of the order anotherUserWrites sent them:
        // the pending request, then the ended friendship, then the accepted request.
        assertTrue(row(list, 0).containsAll(List.of("好友申请", "来自扫一扫", "同意", "请求添加你为好友")));
        assertTrue(row(list, 1).containsAll(List.of("好友已解除", "已解除与你的好友关系")));
        assertTrue(row(list, 2).containsAll(List.of("好友申请已通过", "已同意你的好友申请")));
        // The notices, added before the friend messages, follow them, newest notice first.
        assertEquals(List.of("通知9", "内容9"), row(list, 3).subList(0, 2));
        // Notice rows use a layout without tv_name, while friend rows have one.
        assertNull(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name));
        assertNotNull(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name));

        // Reaching the last row loads the next page: 10 + 2 = 12 items, the last (index 11) being
        // the oldest notice.
        list.scrollToPosition(adapter.getItemCount() - 1);
        AppRun.settle();
        assertEquals(12, adapter.getData().size());
        assertEquals("通知1", adapter.getData().get(11).getTitle());

        list.scrollToPosition(0);
        AppServer.addNotice(userId, "新通知", "新内容");
        // A refresh reloads only the first page, so the list is replaced by 10 items with the new
        // notice on top rather than growing to 13.
        pull(messages.findViewById(R.id.swipe_Layout));
        assertEquals(List.of("新通知", "新内容"), row(list, 0).subList(0, 2));
        assertEquals(10, adapter.getData().size());

        // After the refresh, position 1 is the pending friend request; its tv_add button accepts
        // it.
        AppRun.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_add));
        AppRun.settle();
        assertTrue(row(list, 1).contains("已同意"));
    }

    @Test
    public void withoutMessagesTheListSaysSoAndAFailedRefreshKeepsTheRows() throws Exception {
        Activity messages = MeTabTest.fromMe(R.id.iv_msg);
        // With no messages, the first load shows the no-data view.
        assertTrue(messages.findViewById(R.id.tv_no_data).isShown());
        AppServer.addNotice(userId, "通知", "内容");
        pull(messages.findViewById(R.id.swipe_Layout));
        assertFalse(messages.findViewById(R.id.tv_no_data).isShown());
        // With the stub server stopped, the second pull fails, and row 0 must still show the
        // notice loaded before.
        AppServer.stop();
        pull(messages.findViewById(R.id.swipe_Layout));
        assertEquals(List.of("通知", "内容"), row(messages.findViewById(R.id.rv_msg), 0).subList(0, 2));
    }

    @Test
    public void aFirstLoadThatFailsSaysThereIsNoData() throws Exception {
        Activity main = MeTabTest.mainOnMe().get();
        String server = System.getProperty(HttpUtils.SERVER_PROPERTY);
        // Port 1 on the loopback address refuses connections, so the message screen's first load
        // fails. The old value comes back in finally even when an assertion fails.
        System.setProperty(HttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1/");
        try {
            main.findViewById(R.id.iv_msg).performClick();
            Activity messages = AppRun.follow(main).get();
            AppRun.settle();
            assertTrue(messages.findViewById(R.id.tv_no_data).isShown());
        } finally {
            System.setProperty(HttpUtils.SERVER_PROPERTY, server);
        }
    }

    @Test
    public void aWelfareEntryOpensItsPage() throws Exception {
        // The second entry has an empty url; tapping it must start nothing.
        AppServer.addWelfare("福利一", "", "http://127.0.0.1/one.html");
        AppServer.addWelfare("福利二", "", "");
        Activity welfare = MeTabTest.fromMe(R.id.constraintlayout10);
        RecyclerView list = welfare.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(welfare.findViewById(R.id.tv_no_data).isShown());
        // The list keeps the order the entries were added, so position 1 is the entry without a
        // url.
        AppRun.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertNull(shadowOf(welfare).getNextStartedActivity());
        AppRun.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the first entry opens WebViewActivity, with its url and title as extras.
        Intent page = shadowOf(welfare).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/one.html", page.getStringExtra("url"));
        assertEquals("福利一", page.getStringExtra("title"));
    }

    @Test
    public void anEmptyWelfareListSaysSo() throws Exception {
        assertTrue(MeTabTest.fromMe(R.id.constraintlayout10).findViewById(R.id.tv_no_data).isShown());
    }
}
