/*
 * Checks that the family cost detail screen shows the balance saved under SAVE_MYMONEYYTRGKJ
 * before it opened, and that it starts with an empty list. It also checks that the two tab buttons
 * swap the total and surplus labels and move the visible underline between the two tabs.
 */
package com.zt.zx.ytrgkj.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

public class FamilyCostDetailActivityTest extends AppTest {

    @Test
    public void showsTheSavedBalanceAndSwitchesTabs() {
        // The balance is saved before the screen opens, so it is already in place when the screen
        // reads it while being created.
        AGPManger.save_string(app, "SAVE_MYMONEYYTRGKJ", "12.50");
        FamilyCostDetailActivity screen = open(FamilyCostDetailActivity.class);
        assertEquals("12.50", text(screen, R.id.tv_surplus));
        assertEquals(0, ((ExpandableListView) screen.findViewById(R.id.el_listview)).getCount());

        // Each tab click is checked straight away with no idling, so the label and underline
        // changes have to take effect inside the click itself.
        click(screen, R.id.tv_tong);
        assertEquals(app.getString(R.string.family_detail_tab2_total), text(screen, R.id.tv_total_key));
        assertEquals(app.getString(R.string.family_detail_tab2_surplus), text(screen, R.id.tv_surplus_key));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_tong).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.v_coastdetail).getVisibility());

        click(screen, R.id.tv_coastdetail);
        assertEquals(app.getString(R.string.family_detail_tab1_total), text(screen, R.id.tv_total_key));
        assertEquals(app.getString(R.string.family_detail_tab1_surplus), text(screen, R.id.tv_surplus_key));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_coastdetail).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.v_tong).getVisibility());
    }
}
