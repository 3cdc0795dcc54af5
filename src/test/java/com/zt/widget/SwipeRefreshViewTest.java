/*
 * Loads twelve recharge records into an EleDetailActivity list and waits for the first page of ten
 * rows. It then scrolls to the end and drags downward from below the list, checking that
 * SwipeRefreshView does not start loading more.
 */
package com.zt.widget;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.EleDetailActivity;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

import appserver.Store;

public class SwipeRefreshViewTest extends AppTest {

    @Test
    public void aDownwardDragAtTheBottomLoadsNoMore() throws Exception {
        Store.User user = loggedIn("13800000404");
        synchronized (server.store()) {
            // Twelve records are more than the first page of ten, so more remains to load and only
            // the drag direction can hold loading back.
            for (int i = 0; i < 12; i++) {
                record(user, "1", "29.40");
            }
        }
        EleDetailActivity screen = open(EleDetailActivity.class, new Intent().putExtra("flag", "1"));
        ListView list = screen.findViewById(R.id.lv);
        SwipeRefreshView srv = screen.findViewById(R.id.srv);
        waitFor(() -> rows(list) == 10);
        idleFor(100);
        // A tap, then at the list's end a drag that starts below it and moves down.
        touch(srv, MotionEvent.ACTION_DOWN, 200);
        touch(srv, MotionEvent.ACTION_UP, 200);
        idleFor(1000);
        list.setSelection(list.getAdapter().getCount() - 2);
        idleFor(100);
        // The finger goes from y 300 to 450, moving down by 150: the direction that must not
        // trigger a load.
        touch(srv, MotionEvent.ACTION_DOWN, 300);
        touch(srv, MotionEvent.ACTION_MOVE, 350);
        touch(srv, MotionEvent.ACTION_MOVE, 450);
        touch(srv, MotionEvent.ACTION_UP, 450);
        assertFalse(srv.getLoading());
    }

    private void touch(SwipeRefreshView srv, int action, float y) {
        long t = SystemClock.uptimeMillis();
        srv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, y, 0));
    }
}
