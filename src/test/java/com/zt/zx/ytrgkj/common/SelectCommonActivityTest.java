/*
 * Opens the generic pick-list with a title and a caller flag, then taps the fifth row. The screen
 * must finish with PORT_RETURN_CODE and return that row's name together with the unchanged flag.
 */
package com.zt.zx.ytrgkj.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

public class SelectCommonActivityTest extends AppTest {

    @Test
    public void returnsTheNamePickedWithTheCallersFlag() {
        SelectCommonActivity screen = open(SelectCommonActivity.class,
                new Intent().putExtra("title", "选择航线").putExtra("flag", 3));
        assertEquals("选择航线", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        ListView lv = screen.findViewById(R.id.listview);
        // This picker lists exactly 10 rows.
        assertEquals(10, lv.getAdapter().getCount());
        // Position 4 is the fifth row, whose name ends in 4. The click goes to the row's ll_root
        // view, built straight from the adapter.
        lv.getAdapter().getView(4, null, lv).findViewById(R.id.ll_root).performClick();
        // Runs the posted work so that the finish and the result intent are in place before they
        // are checked.
        idleFor(0);
        assertTrue(screen.isFinishing());
        assertEquals(ResponseCode.PORT_RETURN_CODE, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("太仓-上海-BUENAVENTURA(周二班)4", result.getStringExtra("name"));
        // The flag 3 from the request must come back; the default 0 would mean it was dropped.
        assertEquals(3, result.getIntExtra("flag", 0));
    }
}
