/*
 * Opens the time and height wheel popups through XPopup on a plain activity. Each test moves a
 * wheel by selection or by a drag, clicks confirm and checks the string passed to the popup's
 * callback. The time popup opens on the given "HH:mm", or on the current time when given an empty
 * string. The height popup opens on the given value. The main looper is idled after showing and
 * after moving, so layout and the wheel's movement finish before confirm is clicked.
 */
package com.telvotor.baselibrary.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.wheelview.widget.WheelView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheelPopupsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * One-slot array that the callback lambdas write the confirmed value into.
     */
    private final String[] chosen = new String[1];

    @Test
    public void timeWheelOpensOnTheGivenTimeAndConfirmsTheMinuteChosen() {
        TimeWheelPopup popup = new TimeWheelPopup(activity);
        popup.setType("07:30", "闹钟", s -> chosen[0] = s);
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView<?> minutes = activity.findViewById(R.id.wheel_view_right);
        // Position 45 on the right wheel becomes minute 45 in the confirmed "07:45".
        minutes.setSelection(45);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("07:45", chosen[0]);
        assertTrue(popup.isDismiss());
    }

    @Test
    public void timeWheelOpenedWithoutATimeConfirmsTheTimeNowPadded() {
        TimeZone zone = TimeZone.getDefault();
        // the phone's zone puts its clock a little past 05:05, so both hour and minute have one digit
        int utcMinute = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
        int offset = Math.floorMod(5 * 60 + 5 - utcMinute, 24 * 60);
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((offset > 720 ? offset - 24 * 60 : offset) * 60)));
        try {
            // Times are read before and after, so a minute that turns over during the test still
            // passes.
            String before = new SimpleDateFormat("HH:mm").format(new Date());
            TimeWheelPopup popup = new TimeWheelPopup(activity);
            popup.setType("", "闹钟", s -> chosen[0] = s);
            new XPopup.Builder(activity).asCustom(popup).show();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.btn_confirm).performClick();
            String after = new SimpleDateFormat("HH:mm").format(new Date());
            assertTrue(before + " or " + after + ", not " + chosen[0], chosen[0].equals(before) || chosen[0].equals(after));
        } finally {
            // The default zone is shared by the whole JVM, so it is put back even if the test
            // fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void heightWheelOpensOnTheStoredHeightAndConfirmsTheRowDraggedTo() {
        CommonPopup popup = new CommonPopup(activity);
        popup.setType(1, 170, s -> chosen[0] = s);
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView<?> wheel = activity.findViewById(R.id.wheel_view);
        int x = wheel.getWidth() / 2, y = wheel.getHeight() / 2;
        // One pixel past the touch slop above the centre, so the first move starts a drag. The
        // second move goes up one more row's height.
        int start = y - ViewConfiguration.get(activity).getScaledTouchSlop() - 1;
        int end = start - wheel.getChildAt(0).getHeight();
        int[][] drag = {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, start},
                {MotionEvent.ACTION_MOVE, end}, {MotionEvent.ACTION_UP, end}};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < drag.length; i++) {
            // All four events share the down time t and are spaced 500 ms apart.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500L * i, drag[i][0], x, drag[i][1], 0));
        }
        // One second of looper time for the wheel to finish moving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_confirm).performClick();
        // Dragging up by one row from 170 gives 171.
        assertEquals("171", chosen[0]);
    }
}
