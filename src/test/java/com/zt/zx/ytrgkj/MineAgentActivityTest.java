/*
 * Tests the agent application form of MineAgentActivity. A valid name, phone and area is stored by
 * the server and closes the screen. Each invalid field gives its own hint toast, and nothing is
 * stored.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import appserver.Store;

public class MineAgentActivityTest extends AppTest {

    /**
     * Clears earlier toasts, fills all three fields and submits, then returns the toast that
     * follows, so each call reports only its own check.
     */
    private String submit(MineAgentActivity screen, String name, String phone, String area) {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.et_user)).setText(name);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_area)).setText(area);
        click(screen, R.id.tv_submit_btn);
        return awaitToast();
    }

    @Test
    public void sendsTheApplication() {
        MineAgentActivity screen = open(MineAgentActivity.class, new Intent().putExtra("title", "申请代理"));
        assertEquals("提交成功", submit(screen, "张三", "13800000001", "江苏苏州"));
        // A successful submit closes the screen.
        assertTrue(screen.isFinishing());
        synchronized (server.store()) {
            Store.Application a = server.store().applications.get(0);
            assertEquals("张三", a.name);
            assertEquals("13800000001", a.mobile);
            assertEquals("江苏苏州", a.city);
        }
    }

    @Test
    public void eachFieldIsChecked() {
        MineAgentActivity screen = open(MineAgentActivity.class, new Intent().putExtra("title", "申请代理"));
        assertEquals(app.getString(R.string.mine_agent_user_hint), submit(screen, "", "13800000001", "江苏苏州"));
        assertEquals(app.getString(R.string.mine_agent_phone_hint1), submit(screen, "张三", "", "江苏苏州"));
        // Ten digits starting with 2 fail the same phone check as an empty field.
        assertEquals(app.getString(R.string.mine_agent_phone_hint1), submit(screen, "张三", "2380000000", "江苏苏州"));
        // A lone space fails the area check just like an empty field.
        assertEquals(app.getString(R.string.mine_agent_area_hint), submit(screen, "张三", "13800000001", " "));
        assertFalse(screen.isFinishing());
        assertTrue(server.store().applications.isEmpty());
    }
}
