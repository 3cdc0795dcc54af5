/*
 * Checks that FamilyListActivity with flag 3 lists the kind-3 records of every member of the
 * signed-in user's family and nothing else. A member's kind-1 record and a non-member's kind-3
 * record are both left out. The family and its members are written straight into the store under
 * its lock.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import appserver.Store;

public class FamilyListActivityTest extends AppTest {

    @Test
    public void listsTheBillsOfEveryMemberOfTheFamily() throws Exception {
        Store.User main = loggedIn("13800000041");
        Store.User member = register("13800000042", "123456");
        Store.User stranger = register("13800000043", "123456");
        synchronized (server.store()) {
            Store.Family family = new Store.Family();
            family.id = 1;
            for (Store.User u : new Store.User[]{main, member}) {
                Store.Member m = new Store.Member();
                // Member ids count up from 1 in the order the members are added.
                m.id = family.members.size() + 1;
                m.user_id = u.user_id;
                family.members.add(m);
            }
            server.store().families.add(family);
            record(main, "3", "98.00");
            record(member, "3", "196.00");
            record(member, "1", "29.40");
            record(stranger, "3", "490.00");
        }
        FamilyListActivity screen = open(FamilyListActivity.class, new Intent().putExtra("flag", "3"));
        ListView list = screen.findViewById(R.id.lv);
        waitFor(() -> list.getCount() - list.getFooterViewsCount() == 2);
        idleFor(100);
        // The record added later, 196.00, is shown first.
        assertEquals("-￥196.00", ((TextView) list.getChildAt(0).findViewById(R.id.money_tv)).getText().toString());
        assertEquals("-￥98.00", ((TextView) list.getChildAt(1).findViewById(R.id.money_tv)).getText().toString());
    }
}
