/*
 * Checks that ToastMsg.show, called from a plain thread with no Looper, returns so the thread can
 * end, and that the toast is shown once the main looper runs its queued work.
 */
package com.telvotor.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A message asked for from a thread that has no looper. */
@RunWith(RobolectricTestRunner.class)
public class ToastMsgTest {

    @Test
    public void aWorkerThreadsMessageIsShownAndTheThreadGoesOn() throws Exception {
        Thread worker = new Thread(() -> ToastMsg.show(RuntimeEnvironment.getApplication(), "已保存"));
        worker.setDaemon(true);
        worker.start();
        worker.join(5000);
        assertFalse(worker.isAlive());
        // The toast exists only after the main looper runs its pending tasks, which idle() does
        // here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }
}
