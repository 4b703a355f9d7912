/*
 * Checks the day-picking calendar, opened from the heart-rate page's calendar icon or started
 * directly with an intent. Records saved at the stub server through HomeFragmentTest.save decide
 * which days get dots. shownMonth waits for the dots and finds the month view on the pager's
 * current page. HomeScreen.Drawing reads back what that view drew as parallel lists of texts and
 * positions. dotted and tap both index into those lists, so they must come from one Drawing of the
 * month now shown.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.home.activity.CalenderActivity;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.baselibrary.utils.CalendarUtils;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The calendar a detail page opens to pick a day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CalenderActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh app with a logged-in user, so the records saved at the
        // server are that user's; AppRun.end in tearDown closes the run.
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The month the calendar shows, once its dots have come. */
    private static View shownMonth(Activity calendar) {
        // 300 ms of simulated time pass before the looper is settled, so the month read back
        // already carries its dots.
        AppRun.idle(300);
        AppRun.settle();
        ViewPager2 pager = calendar.findViewById(R.id.calender_viewpager);
        // ViewPager2's first child is its internal RecyclerView. The holder at the current item is
        // the month on screen, and it must already be bound, or the lookup returns null.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.self_calendar_view);
    }

    /** Whether the day drawn at index i has a dot below it. */
    private static boolean dotted(HomeScreen.Drawing month, int i) {
        // A day counts as dotted when the very next drawn item is "•" and lies lower than the
        // day's text. For example, day 1 at index 5 needs item 6 to be the dot with a larger y.
        return month.items.get(i + 1).equals("•") && month.places.get(i + 1).y > month.places.get(i).y;
    }

    /** A finger put on the month at the place of the day drawn at index i. */
    private static void tap(View month, HomeScreen.Drawing drawn, int i) {
        PointF at = drawn.places.get(i);
        // A down and an up at one point with zero times make a single tap, one pixel right of and
        // above where the day's text was drawn.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x + 1, at.y - 1, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x + 1, at.y - 1, 0));
    }

    @Test
    public void theHeartCalendarDotsTheDaysWithHeartRatesAndReturnsTheDayPicked() throws Exception {
        // Day 1 gets only a heart rate and day 2 only a blood pressure. So on the heart calendar
        // day 1 is dotted and day 2 is not.
        String first = LocalDate.now().withDayOfMonth(1).toString();
        String second = LocalDate.now().withDayOfMonth(2).toString();
        HomeFragmentTest.save("", "", "[{\"heartCount\":70,\"heartTime\":\"" + first + "-08-00\"}]", "", first);
        HomeFragmentTest.save("", "[{\"bloodSystolic\":120,\"bloodDiastolic\":80,\"bloodTime\":\"" + second + "-08-00\"}]", "", "", second);
        Activity main = HomeFragmentTest.home();
        Activity page = HomeScreen.opened(main, HomeScreen.tile(main, 4, 0));
        AppRun.tap(page.findViewById(R.id.image_calendar));
        // The page starts the calendar for a result, passing its data type and today as JUMP_DATE.
        Intent open = shadowOf(page).peekNextStartedActivityForResult().intent;
        assertEquals(DataType.HEART_RATE_DETAIL.getType(), open.getIntExtra("DATA_TYPE", 0));
        assertEquals(LocalDate.now().toString(), open.getStringExtra("JUMP_DATE"));
        Activity calendar = AppRun.follow(page).get();

        View month = shownMonth(calendar);
        HomeScreen.Drawing drawn = new HomeScreen.Drawing(month);
        int day1 = drawn.items.indexOf("1");
        assertTrue(dotted(drawn, day1));
        assertFalse(dotted(drawn, drawn.items.indexOf("2")));
        // Tapping a dotted day finishes the calendar at once with RESULT_OK and the day, in ISO
        // form, under "result".
        tap(month, drawn, day1);
        assertTrue(calendar.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        Intent picked = shadowOf(calendar).getResultIntent();
        assertEquals(first, picked.getStringExtra("result"));
        // The result is handed back by hand with the intent the page sent. The page then shows the
        // picked day and its rate of 70.
        shadowOf(page).receiveResult(open, Activity.RESULT_OK, picked);
        AppRun.settle();
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).containsAll(List.of(CalendarUtils.getShowDate(first), "70")));
    }

    @Test
    public void withoutADayItOpensOnThisMonthMovesWithinTheYearAndCancelPicksNothing() throws Exception {
        // The tenth of last month holds a blood pressure, giving the blood-pressure calendar a dot
        // outside its opening month.
        String earlier = YearMonth.now().minusMonths(1).atDay(10).toString();
        HomeFragmentTest.save("", "[{\"bloodSystolic\":120,\"bloodDiastolic\":80,\"bloodTime\":\"" + earlier + "-08-00\"}]", "", "", earlier);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalenderActivity.class)
                .putExtra("DATA_TYPE", DataType.BLOOD_PRESSURE_DETAIL.getType());
        Activity calendar = Robolectric.buildActivity(CalenderActivity.class, intent).setup().get();
        shownMonth(calendar);
        // The adapter holds twelve months and the current one is the last. So next_month leaves
        // the title as it is, while pro_month steps back one month.
        assertEquals(12, ((ViewPager2) calendar.findViewById(R.id.calender_viewpager)).getAdapter().getItemCount());
        TextView current = calendar.findViewById(R.id.current_month);
        assertEquals(CalendarUtils.getShowYearMonth(YearMonth.now().toString()), current.getText().toString());
        calendar.findViewById(R.id.next_month).performClick();
        assertEquals(CalendarUtils.getShowYearMonth(YearMonth.now().toString()), current.getText().toString());
        calendar.findViewById(R.id.pro_month).performClick();
        assertEquals(CalendarUtils.getShowYearMonth(YearMonth.now().minusMonths(1).toString()), current.getText().toString());
        // The month is read again after the step, so this drawing is last month's, where 10 is
        // dotted.
        HomeScreen.Drawing drawn = new HomeScreen.Drawing(shownMonth(calendar));
        assertTrue(dotted(drawn, drawn.items.indexOf("10")));

        // Cancel also ends with RESULT_OK, but with an empty "result". The empty string, not the
        // result code, marks that no day was picked.
        calendar.findViewById(R.id.cancel_calendar).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        assertEquals("", shadowOf(calendar).getResultIntent().getStringExtra("result"));
    }
}
