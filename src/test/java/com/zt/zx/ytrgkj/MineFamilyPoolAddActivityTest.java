/*
 * Checks the family pool add screen: it shows the title string, and typing into the phone and
 * WeChat fields makes each one's clear icon visible. Tapping an icon empties only its own field
 * and hides that icon. The add button then closes the screen.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

public class MineFamilyPoolAddActivityTest extends AppTest {

    @Test
    public void clearsEachFieldAndCloses() {
        MineFamilyPoolAddActivity screen = open(MineFamilyPoolAddActivity.class);
        assertEquals(app.getString(R.string.mine_f_p_a_title),
                ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        EditText phone = screen.findViewById(R.id.et_phoneNo);
        EditText wechat = screen.findViewById(R.id.et_wechat);
        phone.setText("13800000001");
        wechat.setText("wx_member");
        // Both icons are visible only because both fields now hold text; the taps below depend on
        // that.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_phone).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_wechat).getVisibility());

        click(screen, R.id.iv_phone);
        assertEquals("", phone.getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_phone).getVisibility());
        // Clearing the phone field must leave the WeChat text as it was.
        assertEquals("wx_member", wechat.getText().toString());
        click(screen, R.id.iv_wechat);
        assertEquals("", wechat.getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_wechat).getVisibility());

        // Both fields are empty by now, yet tapping add still closes the screen.
        click(screen, R.id.btn_add);
        assertTrue(screen.isFinishing());
    }
}
