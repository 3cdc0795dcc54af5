/*
 * Tests the message list. The test puts family invitations into the store, and the list shows them
 * ten per page; a drag up at the bottom of the srv view loads the next page, until the footer
 * shows its end text. Opening an invitation passes the inviter's user_id as familyId to
 * MsgDetailActivity. That screen's join button places the user in the inviter's family, after the
 * inviter.
 */
package com.zt.zx.ytrgkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

import appserver.Store;

public class MineMessageActivityTest extends AppTest {

    /**
     * Stores an invitation with user_id as the recipient and to_user_id as the sender, the same
     * way FamilyMainAccountActivityTest reads a stored invite. The id is included in the title so
     * that rows can be told apart.
     */
    private void invite(Store.User from, Store.User to, int id) {
        synchronized (server.store()) {
            Store.Message m = new Store.Message();
            m.id = id;
            m.user_id = to.user_id;
            m.to_user_id = from.user_id;
            m.title = "家庭组邀请" + id;
            m.message = from.phone + "邀请您加入TA的家庭组";
            server.store().messages.add(m);
        }
    }

    /**
     * Builds a touch gesture from y 300 to y 100 in two steps, 10 ms apart: a 200 pixel upward
     * drag dispatched straight to the srv view.
     */
    private void dragUp(View srv) {
        long t = SystemClock.uptimeMillis();
        srv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        srv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        srv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void opensAnInvitationAndJoinsTheFamily() throws Exception {
        Store.User owner = register("13800000001", "123456");
        Store.User me = loggedIn("13800000002");
        invite(owner, me, 1);
        MineMessageActivity screen = open(MineMessageActivity.class);
        ListView lv = screen.findViewById(R.id.lv);
        waitFor(() -> rows(lv) == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("家庭组邀请1", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        lv.performItemClick(row, 0, 0);
        Intent intent = next(screen);
        // familyId carries the owner's user_id, so the family is identified by its main account.
        assertEquals(owner.user_id, intent.getStringExtra("familyId"));

        MsgDetailActivity detail = open(MsgDetailActivity.class, intent);
        assertEquals(owner.phone + "邀请您加入TA的家庭组",
                ((TextView) detail.findViewById(R.id.detail_tv)).getText().toString());
        click(detail, R.id.join_btn);
        // The join shows up in the store only after a server round trip, so the test polls,
        // reading the store under its lock.
        waitFor(() -> {
            synchronized (server.store()) {
                return server.store().familyOf(me.user_id) != null;
            }
        });
        synchronized (server.store()) {
            Store.Family f = server.store().familyOf(me.user_id);
            // The owner stays at position 0 and the joiner is appended after, giving two members.
            assertEquals(owner.user_id, f.members.get(0).user_id);
            assertEquals(2, f.members.size());
        }
    }

    @Test
    public void loadsMorePagesUntilTheEnd() throws Exception {
        Store.User owner = register("13800000001", "123456");
        Store.User me = loggedIn("13800000002");
        for (int i = 1; i <= 12; i++) {
            invite(owner, me, i);
        }
        MineMessageActivity screen = open(MineMessageActivity.class);
        ListView lv = screen.findViewById(R.id.lv);
        View srv = screen.findViewById(R.id.srv);
        // The first page holds ten of the twelve invites. Selecting the last row puts the list at
        // its bottom before the drag, and the short idles let layout settle in between.
        waitFor(() -> rows(lv) == 10);
        idleFor(100);
        lv.setSelection(lv.getCount() - 1);
        idleFor(100);
        dragUp(srv);
        waitFor(() -> rows(lv) == 12);
        idleFor(100);
        lv.setSelection(lv.getCount() - 1);
        idleFor(100);
        dragUp(srv);
        // The second drag brought in the last two invites. A third drag finds nothing more, so the
        // footer switches to its end text and the count stays at 12.
        TextView footer = screen.findViewById(R.id.list_footer_text);
        assertNotNull(footer);
        waitFor(() -> "~~~我是有底线的~~~".contentEquals(footer.getText()));
        assertEquals(12, rows(lv));
    }
}
