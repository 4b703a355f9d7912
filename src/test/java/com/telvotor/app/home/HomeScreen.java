package com.telvotor.app.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Not a test: finds the home tab's views as a user sees them, and records what custom views draw. */
final class HomeScreen {
    private HomeScreen() {
    }

    /** Header view i of home_rv (0 ring, 1 watch tip, 2 tiles, 3 dials, 4 lower tiles). */
    static View header(Activity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.home_rv);
        return ((ViewGroup) list.getChildAt(0)).getChildAt(i);
    }

    /** Tile i of the tile grid in header. */
    static View tile(Activity activity, int header, int i) {
        RecyclerView grid = header(activity, header).findViewById(R.id.home_rv_1);
        return grid.getLayoutManager().findViewByPosition(i);
    }

    /** The screen a tap on view opens, started as the system starts it, with its data loaded. */
    static Activity opened(Activity from, View view) throws ClassNotFoundException {
        AppRun.tap(view);
        Activity screen = AppRun.follow(from).get();
        AppRun.settle();
        return screen;
    }

    /** A finger drawn down the list far enough to refresh. */
    static void pull(Activity activity) throws ReflectiveOperationException {
        ViewGroup swipe = activity.findViewById(R.id.swipe_Layout);
        long t = SystemClock.uptimeMillis();
        for (int y = 0; y <= 400; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, 50 + y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 450, 0));
        // the spinner's animation ends in a drawn frame (Robolectric draws none): end it so
        View spinner = swipe.getChildAt(swipe.getChildAt(0) instanceof RecyclerView ? 1 : 0);
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        AppRun.idle(400);
    }

    /** What view draws: its texts and, as "•", its dots (circles of at most 3 px radius), each with its place. */
    static final class Drawing extends Canvas {
        final List<String> items = new ArrayList<>();
        final List<PointF> places = new ArrayList<>();

        Drawing(View view) {
            super(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
            view.draw(this);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            items.add(text);
            places.add(new PointF(x, y));
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            if (radius <= 3) {
                items.add("•");
                places.add(new PointF(cx, cy));
            }
        }
    }
}
