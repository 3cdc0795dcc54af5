/*
 * Tests the family overview screen for both roles; the first user passed to family() is the main
 * account. The main account sees the member count, the pooled balance and its own balance, and can
 * invite, unbind a member, open the family orders and end the family by leaving. A plain member is
 * refused when unbinding, gets a sheet without the management block, and leaves alone. Afterwards
 * each test checks the store under its lock.
 */
package com.zt.zx.ytrgkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.FamilyListActivity;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import appserver.Store;

public class FamilyMainAccountActivityTest extends AppTest {

    /**
     * open returns before the server replies, so callers pass the expected row count and the
     * helper waits on the adapter instead of idling for a fixed time.
     */
    private FamilyMainAccountActivity openLoaded(int rows) {
        FamilyMainAccountActivity screen = open(FamilyMainAccountActivity.class);
        ListView lv = screen.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == rows);
        return screen;
    }

    @Test
    public void showsTheFamilyAndInvitesByPhone() throws Exception {
        Store.User main = loggedIn("13800000001");
        Store.User member = register("13800000002", "123456");
        Store.User invited = register("13800000003", "123456");
        synchronized (server.store()) {
            // Balances and counts are set under the lock before the screen loads, so the first
            // response already carries them.
            main.mymoney = new BigDecimal("5");
            member.mymoney = new BigDecimal("7.5");
            main.tong = 2;
            member.tong = 3;
        }
        family(main, member);
        FamilyMainAccountActivity screen = openLoaded(2);
        assertEquals("2", text(screen, R.id.tv_numofpeople));
        // The pooled balance is 5 + 7.5 = 12.5, shown with two decimals as 12.50, while tv_money
        // shows the main account's own 5 without formatting.
        assertEquals("12.50", text(screen, R.id.tv_surplus));
        assertEquals("5", text(screen, R.id.tv_money));

        click(screen, R.id.tv_bind_btn);
        Intent intent = next(screen);
        assertEquals(app.getString(R.string.mine_f_p_bind1), intent.getStringExtra("title"));
        FamilyApplyActivity apply = open(FamilyApplyActivity.class, intent);
        ((EditText) apply.findViewById(R.id.et_phone)).setText(invited.phone);
        click(apply, R.id.tv_ok_btn);
        assertEquals("邀请用户成功", awaitToast());
        assertTrue(apply.isFinishing());
        synchronized (server.store()) {
            // In the stored invite, user_id holds the invited user and to_user_id holds the
            // inviter.
            Store.Message m = server.store().messages.get(0);
            assertEquals(invited.user_id, m.user_id);
            assertEquals(main.user_id, m.to_user_id);
        }
    }

    @Test
    public void mainAccountUnbindsAMember() throws Exception {
        Store.User main = loggedIn("13800000001");
        Store.User a = register("13800000002", "123456");
        Store.User b = register("13800000003", "123456");
        family(main, a, b);
        FamilyMainAccountActivity screen = openLoaded(3);
        ((ListView) screen.findViewById(R.id.lv)).performItemClick(null, 2, 2);
        assertEquals("是否解绑" + b.phone, ((TextView) screen.alertDialog.findViewById(R.id.tv_title1)).getText().toString());
        screen.alertDialog.findViewById(R.id.ll_ok).performClick();
        ListView lv = screen.findViewById(R.id.lv);
        // Success shows as the list dropping from three rows to two, and the member count follows.
        waitFor(() -> lv.getAdapter().getCount() == 2);
        assertEquals("2", text(screen, R.id.tv_numofpeople));
        synchronized (server.store()) {
            // b no longer belongs to any family, while a and main remain, giving two members.
            assertNull(server.store().familyOf(b.user_id));
            assertEquals(2, server.store().familyOf(a.user_id).members.size());
        }
    }

    @Test
    public void memberLeavesAndCannotUnbindOthers() throws Exception {
        Store.User main = register("13800000001", "123456");
        Store.User other = register("13800000002", "123456");
        Store.User me = loggedIn("13800000003");
        family(main, other, me);
        FamilyMainAccountActivity screen = openLoaded(3);

        ((ListView) screen.findViewById(R.id.lv)).performItemClick(null, 1, 1);
        screen.alertDialog.findViewById(R.id.ll_ok).performClick();
        assertEquals("只有主账号可以解绑成员", awaitToast());

        click(screen, R.id.tv_screening);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // For a plain member the sheet hides drop_ll, the block that is visible for the main
        // account, so logout is the action the test takes.
        assertEquals(View.GONE, sheet.findViewById(R.id.drop_ll).getVisibility());
        sheet.findViewById(R.id.tv_logout).performClick();
        assertEquals(app.getString(R.string.mine_f_p_bottom_btn2_note1),
                ((TextView) screen.alertDialog.findViewById(R.id.tv_title1)).getText().toString());
        screen.alertDialog.findViewById(R.id.ll_ok).performClick();
        // The screen finishes once the leave goes through. The store then has me out of the
        // family, while the other two stay grouped.
        waitFor(screen::isFinishing);
        synchronized (server.store()) {
            assertNull(server.store().familyOf(me.user_id));
            assertEquals(2, server.store().familyOf(main.user_id).members.size());
        }
    }

    @Test
    public void aRecycledRowShowsTheMainAccountBadgeAgain() throws Exception {
        Store.User main = register("13800000001", "123456");
        Store.User other = register("13800000002", "123456");
        family(main, other, loggedIn("13800000003"));
        ListView lv = openLoaded(3).findViewById(R.id.lv);
        // Row 1 is a plain member, so its badge is hidden. That same view is then passed back as
        // the recycled view for row 0, the main account, and the badge must be set visible again
        // rather than keep the recycled state.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals(View.GONE, row.findViewById(R.id.tv_authorith).getVisibility());
        lv.getAdapter().getView(0, row, lv);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_authorith).getVisibility());
    }

    @Test
    public void theSheetWaitsForTheFamily() throws Exception {
        Store.User main = loggedIn("13800000001");
        family(main, register("13800000002", "123456"));
        FamilyMainAccountActivity screen;
        // The first sheet tap happens while this test holds the store's lock, before the list has
        // loaded. After loading, a second tap must show drop_ll for the main account.
        synchronized (server.store()) {
            screen = open(FamilyMainAccountActivity.class);
            click(screen, R.id.tv_screening);
        }
        ListView lv = screen.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 2);
        click(screen, R.id.tv_screening);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.drop_ll).getVisibility());
    }

    @Test
    public void mainAccountLeavingEndsTheFamily() throws Exception {
        Store.User main = loggedIn("13800000001");
        Store.User member = register("13800000002", "123456");
        family(main, member);
        FamilyMainAccountActivity screen = openLoaded(2);
        click(screen, R.id.tv_screening);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout).performClick();
        screen.alertDialog.findViewById(R.id.ll_ok).performClick();
        waitFor(screen::isFinishing);
        synchronized (server.store()) {
            // When the main account leaves, the whole family disappears from the store, not just
            // its own member entry.
            assertTrue(server.store().families.isEmpty());
        }
    }

    @Test
    public void mainAccountOpensTheFamilyOrders() throws Exception {
        Store.User main = loggedIn("13800000001");
        Store.User member = register("13800000002", "123456");
        family(main, member);
        FamilyMainAccountActivity screen = openLoaded(2);
        click(screen, R.id.tv_screening);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.drop_ll).getVisibility());
        // tv_fee in the main account's sheet starts FamilyListActivity.
        sheet.findViewById(R.id.tv_fee).performClick();
        Intent intent = next(screen);
        assertEquals(FamilyListActivity.class.getName(), intent.getComponent().getClassName());
    }
}
