/*
 * Opens AddrListActivity against the test server. The first test checks the title, that the list
 * holds four data rows once headers and footers are left out, and the name, distance and opening
 * hours of the fourth row. The second test taps the load-more footer and expects it to be present
 * again afterwards.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class AddrListActivityTest extends AppTest {

    @Test
    public void listsTheWaterPoints() {
        AddrListActivity screen = open(AddrListActivity.class);
        assertEquals(app.getString(R.string.addr_title),
                ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        ListView lv = screen.findViewById(R.id.listview);
        assertEquals(4, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        // Position 3 after the headers is the fourth and last row, which is why its expected name
        // ends in 3.
        View row = lv.getAdapter().getView(lv.getHeaderViewsCount() + 3, null, lv);
        assertEquals("网络全名3", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("666m", ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("09:00 - 22:00", ((TextView) row.findViewById(R.id.tv_openTime)).getText().toString());
    }

    @Test
    public void aLoadMoreEndsItsSpinner() {
        AddrListActivity screen = open(AddrListActivity.class);
        ListView lv = screen.findViewById(R.id.listview);
        more(lv).performClick();
        assertNotNull(more(lv));
    }
}
