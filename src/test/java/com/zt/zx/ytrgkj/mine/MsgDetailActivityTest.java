/*
 * Checks that accepting a family invitation from the message detail screen is refused in two
 * cases, with the server's held state arranged directly before each tap. The join helper opens the
 * screen for one inviter, taps join and returns the toast that results. After each refusal the
 * store is checked to confirm that no family membership was created. The second test makes the
 * user's token on the server differ from the one the app sends, and expects the screen to start
 * FamilyMainAccountActivity for a login result.
 */
package com.zt.zx.ytrgkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import appserver.Store;

public class MsgDetailActivityTest extends AppTest {

    /**
     * Earlier toasts are cleared first so the returned text comes from this tap. The familyId
     * extra carries the inviting user's user_id, not a family's id.
     */
    private String join(Store.User from) {
        ShadowToast.reset();
        MsgDetailActivity screen = open(MsgDetailActivity.class,
                new Intent().putExtra("detail", "邀请").putExtra("familyId", from.user_id));
        click(screen, R.id.join_btn);
        return awaitToast();
    }

    @Test
    public void refusesAnUsedOrMissingInvitationAndASecondFamily() throws Exception {
        Store.User owner = register("13800000001", "123456");
        Store.User stranger = register("13800000003", "123456");
        Store.User me = loggedIn("13800000002");
        // The store is changed while holding its lock, the same one the server takes around every
        // action, so a running request never sees the lists half changed.
        synchronized (server.store()) {
            for (Store.User from : new Store.User[]{owner, stranger}) {
                Store.Message m = new Store.Message();
                // Each message is numbered from the current count, so the two added here get
                // consecutive ids.
                m.id = server.store().messages.size() + 1;
                m.user_id = me.user_id;
                m.to_user_id = from.user_id;
                server.store().messages.add(m);
            }
            // get(0) is the owner's message only if the list held no messages before the loop.
            // Setting its status to "1" must make join answer that the invitation does not exist
            // or has expired.
            server.store().messages.get(0).status = "1";
        }
        assertEquals("邀请不存在或已失效", join(owner));
        assertNull(server.store().familyOf(me.user_id));

        // Putting owner and me in one family makes me a member already. Accepting the stranger's
        // still-open invitation must then be refused as already joined, and the stranger must stay
        // without a family.
        synchronized (server.store()) {
            Store.Family f = new Store.Family();
            for (Store.User u : new Store.User[]{owner, me}) {
                Store.Member m = new Store.Member();
                m.id = f.members.size() + 1;
                m.user_id = u.user_id;
                f.members.add(m);
            }
            server.store().families.add(f);
        }
        assertEquals("您已加入家庭组", join(stranger));
        assertNull(server.store().familyOf(stranger.user_id));
    }

    @Test
    public void anExpiredLoginOpensTheFamilyScreen() throws Exception {
        Store.User owner = register("13800000001", "123456");
        Store.User me = loggedIn("13800000002");
        synchronized (server.store()) {
            // With the stored token changed, the token the app sends no longer equals the user's.
            // Api.auth answers that with respCode "400", after which the join tap must start
            // FamilyMainAccountActivity with LOGIN_RETURN_CODE.
            me.token = "expired";
        }
        MsgDetailActivity screen = open(MsgDetailActivity.class,
                new Intent().putExtra("detail", "邀请").putExtra("familyId", owner.user_id));
        click(screen, R.id.join_btn);
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started =
                shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FamilyMainAccountActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(ResponseCode.LOGIN_RETURN_CODE, started.requestCode);
    }
}
