/*
 * Follows the family item in the profile tab. When the user has no family, it opens
 * FamilyEmptyActivity with the family heading as its title. Once the store holds a family
 * containing the user, the same item opens FamilyMainAccountActivity. The empty screen's button
 * finishes that screen and opens the apply form, whose button then shows the apply label.
 */
package com.zt.zx.ytrgkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

import appserver.Store;

public class FamilyEmptyActivityTest extends AppTest {

    /**
     * Position 2 of the common grid is the family item. The click leads to a server answer, so the
     * helper waits until a start has been recorded before taking the Intent.
     */
    private Intent tapFamily(MainNewActivity main) {
        GridView grid = main.findViewById(R.id.gv_common);
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.ll_root).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main);
    }

    @Test
    public void familyItemOpensTheEmptyOrTheMainAccountScreen() throws Exception {
        Store.User me = loggedIn("13800000001");
        Store.User other = register("13800000002", "123456");
        synchronized (server.store()) {
            server.store().version.appVersion = "1.0";
        }
        MainNewActivity main = open(MainNewActivity.class);
        click(main, R.id.ll_mine);

        Intent empty = tapFamily(main);
        assertEquals(FamilyEmptyActivity.class.getName(), empty.getComponent().getClassName());
        assertEquals("我的家庭", empty.getStringExtra("title"));

        synchronized (server.store()) {
            // Builds the family by hand: member ids count up from 1 as members are added, and me
            // is added first.
            Store.Family f = new Store.Family();
            for (Store.User u : new Store.User[]{me, other}) {
                Store.Member m = new Store.Member();
                m.id = f.members.size() + 1;
                m.user_id = u.user_id;
                f.members.add(m);
            }
            server.store().families.add(f);
        }
        // The same grid item now leads to a different screen, so the destination is decided on
        // each tap from the server's current data, not kept from the first tap.
        assertEquals(FamilyMainAccountActivity.class.getName(), tapFamily(main).getComponent().getClassName());

        // The Intent recorded on the first tap is reused to open the empty screen, so the screen
        // gets the same title extra.
        FamilyEmptyActivity screen = open(FamilyEmptyActivity.class, empty);
        click(screen, R.id.tv_btn);
        Intent apply = next(screen);
        assertTrue(screen.isFinishing());
        assertEquals(FamilyApplyActivity.class.getName(), apply.getComponent().getClassName());
        FamilyApplyActivity applyScreen = open(FamilyApplyActivity.class, apply);
        assertEquals(app.getString(R.string.family_apply_title),
                ((TextView) applyScreen.findViewById(R.id.tv_ok_btn)).getText().toString());
    }
}
