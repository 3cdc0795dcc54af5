/*
 * Tests the family invite form. The entered phone is checked first on the device and then by the
 * server, and each outcome is read back as a toast. The form refuses badly formed numbers,
 * unregistered numbers, members of another family, the user's own number, and invites from a
 * member who is not the main account. After each refusal the screen stays open, and in the first
 * test no message is stored.
 */
package com.zt.zx.ytrgkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import appserver.Store;

public class FamilyApplyActivityTest extends AppTest {

    /**
     * Earlier toasts are cleared first, so that awaitToast returns the reply to this one
     * submission rather than a leftover from the previous call.
     */
    private String invite(FamilyApplyActivity screen, String phone) {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        click(screen, R.id.tv_ok_btn);
        return awaitToast();
    }

    @Test
    public void rejectsBadPhonesAndTheServerRefusesUnknownBoundOrOwnPhones() throws Exception {
        Store.User me = loggedIn("13800000001");
        Store.User bound = register("13800000002", "123456");
        Store.User owner = register("13800000003", "123456");
        family(owner, bound);
        FamilyApplyActivity screen = open(FamilyApplyActivity.class,
                new Intent().putExtra("title", app.getString(R.string.mine_f_p_bind1)));
        assertEquals(app.getString(R.string.mine_f_p_bind2),
                ((TextView) screen.findViewById(R.id.tv_ok_btn)).getText().toString());

        // The first three inputs fail the local format check, so none of them reaches the server.
        // They are an empty string, ten digits starting with 2, and eleven characters ending in a
        // letter.
        assertEquals("请输入正确的手机号码", invite(screen, ""));
        assertEquals("请输入正确的手机号码", invite(screen, "2380000000"));
        assertEquals("请输入正确的手机号码", invite(screen, "1380000000a"));
        // The remaining inputs are well formed, so these refusal texts come back from the server's
        // reply.
        assertEquals("该手机号尚未注册", invite(screen, "13900000009"));
        assertEquals("该用户已加入家庭组", invite(screen, bound.phone));
        assertEquals("不能邀请自己", invite(screen, me.phone));
        assertFalse(screen.isFinishing());
        synchronized (server.store()) {
            // None of the refused invites may leave a message in the store.
            assertTrue(server.store().messages.isEmpty());
        }
    }

    @Test
    public void onlyTheMainAccountInvites() throws Exception {
        Store.User owner = register("13800000001", "123456");
        Store.User me = loggedIn("13800000002");
        register("13800000003", "123456");
        // The first user given to family() acts as the main account, so here me is a plain member
        // and the invite must be refused.
        family(owner, me);
        FamilyApplyActivity screen = open(FamilyApplyActivity.class, new Intent().putExtra("title", "x"));
        assertEquals("只有主账号可以邀请成员", invite(screen, "13800000003"));
        assertFalse(screen.isFinishing());
    }
}
