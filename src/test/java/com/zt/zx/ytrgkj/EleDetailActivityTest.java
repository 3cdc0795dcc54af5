/*
 * Tests the spending-record list of EleDetailActivity against records seeded in the app server's
 * store. The intent's flag picks one record kind, and only the signed-in user's records of that
 * kind appear. The first test seeds twelve kind-1 records, one record of another kind and one
 * record of another user. It then pages with upward drags until the footer shows its end text. The
 * second test checks that kinds 2 and 3 each list only their own record.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.zt.widget.SwipeRefreshView;

import org.junit.Test;

import appserver.Store;

public class EleDetailActivityTest extends AppTest {

    @Test
    public void pagesThroughThePhoneRecordsToTheEnd() throws Exception {
        Store.User user = loggedIn("13800000031");
        Store.User other = register("13800000032", "123456");
        synchronized (server.store()) {
            for (int i = 0; i < 12; i++) {
                record(user, "1", "29.40");
            }
            record(user, "3", "98.00");
            record(other, "1", "9.00");
        }
        EleDetailActivity screen = open(EleDetailActivity.class, new Intent().putExtra("flag", "1"));
        ListView list = screen.findViewById(R.id.lv);
        // Ten rows make the first page, so with twelve matching records a second page of two must
        // follow.
        waitFor(() -> rows(list) == 10);
        // Gives the list time to lay out its children before getChildAt reads them.
        idleFor(100);
        assertEquals("-￥29.40", text(list, 0, R.id.money_tv));
        assertEquals("话费充值", text(list, 0, R.id.type_tv));
        SwipeRefreshView srv = screen.findViewById(R.id.srv);
        dragToEnd(srv, list);
        waitFor(() -> rows(list) == 12 && !srv.getLoading());
        // A second drag after the last page must add no rows; it only brings up the end-of-list
        // footer text.
        dragToEnd(srv, list);
        TextView footer = screen.findViewById(R.id.list_footer_text);
        waitFor(() -> "~~~我是有底线的~~~".equals(footer.getText().toString()));
        assertEquals(12, rows(list));
    }

    @Test
    public void eachKindListsItsOwnRecords() throws Exception {
        Store.User user = loggedIn("13800000033");
        synchronized (server.store()) {
            record(user, "1", "29.40");
            record(user, "2", "19.00");
            record(user, "3", "98.00");
        }
        EleDetailActivity members = open(EleDetailActivity.class, new Intent().putExtra("flag", "2"));
        ListView list = members.findViewById(R.id.lv);
        waitFor(() -> rows(list) == 1);
        idleFor(100);
        assertEquals("-￥19.00", text(list, 0, R.id.money_tv));
        assertEquals("会员充值", text(list, 0, R.id.type_tv));
        EleDetailActivity bills = open(EleDetailActivity.class, new Intent().putExtra("flag", "3"));
        ListView billList = bills.findViewById(R.id.lv);
        waitFor(() -> rows(billList) == 1);
        idleFor(100);
        assertEquals("-￥98.00", text(billList, 0, R.id.money_tv));
        assertEquals("电费充值", text(billList, 0, R.id.type_tv));
    }

    private String text(ListView list, int row, int id) {
        return text(list.getChildAt(row), id);
    }

    /** Drags upward until the list's end is in view and the lift starts a load. */
    /** Drags up until a load starts; a load that already ended has changed the rows. */
    private void dragToEnd(SwipeRefreshView srv, ListView list) {
        int before = rows(list);
        // Up to twenty tries, each one drag from y 350 to y 50 followed by 100 ms of idling, so a
        // list not yet scrollable to its end gets time to settle.
        for (int i = 0; i < 20; i++) {
            long t = SystemClock.uptimeMillis();
            srv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 350, 0));
            srv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 250, 0));
            srv.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 100, 0));
            srv.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 50, 0));
            if (srv.getLoading() || rows(list) != before) {
                return;
            }
            idleFor(100);
        }
    }
}
