/*
 * Drives the membership purchase flow one screen at a time: the grid of memberships starts a price
 * chooser, which starts an order screen, whose confirm dialog posts the order to the local server.
 * Each following screen is opened by the test from the intent the previous one started, because
 * Robolectric records started activities instead of launching them. Common.msg is shared static
 * state: the order reply's caibei ends up there, so the first test clears it and treats a
 * non-empty value as the sign that the reply arrived.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zt.common.ad.Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import appserver.Store;

public class VideoMemberActivityTest extends AppTest {

    @Test
    public void buysTheMembershipAtThePriceOfTheChosenType() throws Exception {
        Store.User user = loggedIn("13800000021");
        // Cleared first so that the later waitFor reacts only to this order's message, not to one
        // left over from an earlier test.
        Common.msg = "";
        VideoMemberActivity members = open(VideoMemberActivity.class);
        ((GridView) members.findViewById(R.id.member_gv)).performItemClick(null, 0, 0);
        ChooseVideoPriceActivity choose = open(ChooseVideoPriceActivity.class, started(members));
        assertEquals("QQ会员", ((TextView) choose.findViewById(R.id.name_tv)).getText().toString());
        RecyclerView types = choose.findViewById(R.id.member_rv);
        // Picks the second type row; after it the price grid holds exactly one entry, and the
        // order name below ends in (1个月).
        types.getChildAt(1).performClick();
        GridView prices = choose.findViewById(R.id.price_gv);
        assertEquals(1, prices.getAdapter().getCount());
        ((EditText) choose.findViewById(R.id.phone_et)).setText("12345678");
        click(choose, R.id.pay_btn);
        OrderActivity order = open(OrderActivity.class, next(choose));
        assertEquals("QQ会员(1个月)", ((TextView) order.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("19.00", ((TextView) order.findViewById(R.id.price_tv)).getText().toString());
        click(order, R.id.look_tv);
        // The confirm dialog's apply button sends the order; the reply comes back asynchronously,
        // hence the wait on Common.msg.
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_btn).performClick();
        waitFor(() -> !Common.msg.isEmpty());
        // Takes the first stored order as the one just placed.
        Store.Order held = server.orders().get(0);
        assertEquals(user.user_id, held.user_id);
        assertEquals("203", held.product_id);
        assertEquals("12345678", held.account);
        assertEquals("2", held.pay_type);
        // compareTo ignores scale, so 19 matches a stored 19.00, where BigDecimal.equals would
        // not.
        assertEquals(0, new BigDecimal("19").compareTo(held.pay_price));
        // The message the app shows afterwards is exactly the caibei field of the stored order.
        assertEquals(held.caibei, Common.msg);
    }

    @Test
    public void eachTabAsksForItsOwnMembershipAndOneNotSoldCloses() throws Exception {
        loggedIn("13800000022");
        VideoMemberActivity members = open(VideoMemberActivity.class);
        GridView grid = members.findViewById(R.id.member_gv);
        // Switching tabs reuses the same GridView, so item positions refer to the tab currently
        // selected.
        members.findViewById(R.id.video_rb).performClick();
        grid.performItemClick(null, 5, 5);
        ChooseVideoPriceActivity tencent = open(ChooseVideoPriceActivity.class, started(members));
        assertEquals("腾讯视频", ((TextView) tencent.findViewById(R.id.name_tv)).getText().toString());

        // The first entry in the music tab is not sold: the chooser shows a toast and finishes
        // itself instead of listing prices.
        members.findViewById(R.id.music_rb).performClick();
        grid.performItemClick(null, 0, 0);
        ChooseVideoPriceActivity music = open(ChooseVideoPriceActivity.class, started(members));
        assertEquals("暂时不支持充值", toast());
        assertTrue(music.isFinishing());
    }

    /**
     * The grid starts its activity asynchronously, so this waits until a started intent is
     * recorded before handing it on through next.
     */
    private Intent started(VideoMemberActivity members) {
        waitFor(() -> shadowOf(members).peekNextStartedActivity() != null);
        return next(members);
    }
}
