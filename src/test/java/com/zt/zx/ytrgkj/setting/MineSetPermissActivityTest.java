/*
 * Checks the four permission switches. Each row tap flips its own preference between 0 and 1 and
 * its icon between set_o_c0 and set_o_c1. A reopened screen must show the kept values.
 */
package com.zt.zx.ytrgkj.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

public class MineSetPermissActivityTest extends AppTest {

    /**
     * Each pair holds the row that is tapped and the icon that shows its state. KEYS holds the
     * preference for the same index.
     */
    private static final int[][] SWITCHES = {{R.id.ll_msg, R.id.iv_msg}, {R.id.ll_location, R.id.iv_location},
            {R.id.ll_stoage, R.id.iv_stoage}, {R.id.ll_photo, R.id.iv_photo}};
    private static final String[] KEYS = {"SAVE_MSGYTRGKJ", "SAVE_LOCATIONYTRGKJ", "SAVE_STORAGEYTRGKJ", "SAVE_PHOTOYTRGKJ"};

    private int shown(MineSetPermissActivity screen, int i) {
        return shadowOf(((ImageView) screen.findViewById(SWITCHES[i][1])).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachSwitchFlipsItsOwnSettingAndIsKept() {
        MineSetPermissActivity screen = open(MineSetPermissActivity.class);
        for (int i = 0; i < 4; i++) {
            click(screen, SWITCHES[i][0]);
            for (int j = 0; j < 4; j++) {
                // The switches must all start off, so after tapping row i the rows up to i read 1
                // and the rest read 0. For example, after i = 1, keys 0 and 1 hold 1 while keys 2
                // and 3 hold 0.
                assertEquals(j <= i ? 1 : 0, AGPManger.getInt_save(app, KEYS[j], 0));
                assertEquals(j <= i ? R.drawable.set_o_c1 : R.drawable.set_o_c0, shown(screen, j));
            }
        }
        click(screen, R.id.ll_location);
        screen = open(MineSetPermissActivity.class);
        for (int j = 0; j < 4; j++) {
            assertEquals(j == 1 ? R.drawable.set_o_c0 : R.drawable.set_o_c1, shown(screen, j));
        }
        // The default of 1 makes this pass only if 0 was actually written, not if the key is
        // missing.
        assertEquals(0, AGPManger.getInt_save(app, "SAVE_LOCATIONYTRGKJ", 1));
    }
}
