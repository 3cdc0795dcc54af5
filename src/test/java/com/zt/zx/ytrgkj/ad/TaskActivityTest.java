package com.zt.zx.ytrgkj.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zt.zx.ytrgkj.AppTest;

import org.junit.Test;

import java.util.ArrayList;

public class TaskActivityTest extends AppTest {

    @Test
    public void eachButtonOpensItsWallPageAndBackCloses() {
        TaskActivity screen = open(TaskActivity.class);
        for (String page : new String[]{"任务首页", "我的任务", "快速赚", "排行榜"}) {
            press(screen, page);
            assertEquals("暂无任务", toast());
        }
        press(screen, "返回");
        assertTrue(screen.isFinishing());
    }

    private static void press(TaskActivity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(label, !found.isEmpty() && found.get(0).performClick());
    }
}
