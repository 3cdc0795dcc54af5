/*
 * Checks that the video-membership price screen refuses bad account input before starting any next
 * screen. The first case uses a ten-digit phone on the entry opened by the Tencent button. The
 * second uses a four-digit QQ number on the entry opened from the first item of the member grid.
 * Each price screen is built from the intent that VideoMemberActivity actually started, so both
 * cases go through the real navigation.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;

public class ChooseVideoPriceActivityTest extends AppTest {

    @Test
    public void refusesAMalformedPhoneAndAShortQqNumber() throws Exception {
        loggedIn("13800000023");
        VideoMemberActivity members = open(VideoMemberActivity.class);
        members.findViewById(R.id.tencent_ib).performClick();
        waitFor(() -> shadowOf(members).peekNextStartedActivity() != null);
        ChooseVideoPriceActivity tencent = open(ChooseVideoPriceActivity.class, next(members));
        ((EditText) tencent.findViewById(R.id.phone_et)).setText("1380000000");
        // The phone typed just above has ten digits, one short of a mobile number, so the phone
        // check fails and no screen starts.
        click(tencent, R.id.pay_btn);
        assertEquals("请输入正确的手机号", toast());
        assertNull(next(tencent));

        ((GridView) members.findViewById(R.id.member_gv)).performItemClick(null, 0, 0);
        waitFor(() -> shadowOf(members).peekNextStartedActivity() != null);
        ChooseVideoPriceActivity qq = open(ChooseVideoPriceActivity.class, next(members));
        ((EditText) qq.findViewById(R.id.phone_et)).setText("1234");
        click(qq, R.id.pay_btn);
        assertEquals("输入正确的QQ号码", toast());
        assertNull(next(qq));
    }
}
