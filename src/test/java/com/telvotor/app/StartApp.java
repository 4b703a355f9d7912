package com.telvotor.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.telvotor.stubserver.AppServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test; surefire's default includes leave it out):
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the server stand-in, starts the manifest's launcher activity in Robolectric with the
 * app's Application, taps "agree" on the privacy consent, lets the start run to the screen that
 * follows, prints that screen's texts and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.fresh();
        System.out.println("[StartApp] server stand-in at " + AppServer.baseUrl());
        try {
            Activity start = AppRun.launch().get();
            System.out.println("[StartApp] " + start.getClass().getSimpleName() + ": " + AppRun.texts(start.getWindow().getDecorView()));
            tap(start.findViewById(R.id.txtSure));
            AppRun.idle(1000);
            Activity shown = AppRun.follow(start).get();
            AppRun.settle();
            View screen = shown.getWindow().getDecorView();
            System.out.println("[StartApp] " + shown.getClass().getSimpleName() + ":");
            for (String text : AppRun.texts(screen)) {
                System.out.println("  " + text);
            }
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[StartApp] screenshot " + png.getAbsolutePath());
        } finally {
            AppRun.end();
        }
    }

    /** A finger down and up on the middle of view. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(0);
    }
}
