/*
 * Runs AGAsyncTask and AGAsyncTaskLocal, each with a body that sleeps ten seconds, and cancels
 * each one right after it starts. The test requires the progress dialog to close within five
 * seconds while the main looper is driven.
 */
package com.dorvato.agframe.widget.thread;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AGAsyncTaskTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void work() {
        try {
            // Ten seconds is twice the five-second limit, so the dialog can only close in time
            // through cancellation, not by the work finishing.
            Thread.sleep(10000);
        } catch (InterruptedException e) {
        }
    }

    /** Cancels the running task and waits until its progress dialog is gone. */
    private void cancelClosesTheDialog(AsyncTask<String, Integer, ?> task) throws Exception {
        task.execute();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // cancel(true) interrupts the worker if it is already sleeping, and work() swallows the
        // interruption and returns.
        task.cancel(true);
        long end = System.currentTimeMillis() + 5000;
        while (ShadowDialog.getLatestDialog().isShowing()) {
            assertTrue("dialog still showing", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Each pass runs whatever the cancellation posted to the main thread, such as
            // dismissing the dialog.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aCancelledTaskClosesItsDialog() throws Exception {
        cancelClosesTheDialog(new AGAsyncTask(activity, true, new ImageView(activity)) {
            public Bitmap handleJson() {
                work();
                return null;
            }
        });
    }

    @Test
    public void aCancelledLocalTaskClosesItsDialog() throws Exception {
        cancelClosesTheDialog(new AGAsyncTaskLocal(activity, true) {
            public void handleJson() {
                work();
            }
        });
    }
}
