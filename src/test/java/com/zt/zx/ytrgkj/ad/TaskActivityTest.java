/*
 * Presses each labelled button on the task screen by its visible text. Each of the four wall pages
 * answers with a no-tasks toast, and the back button finishes the screen.
 */
package com.zt.zx.ytrgkj.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zt.zx.ytrgkj.AppTest;

import org.junit.Test;

public class TaskActivityTest extends AppTest {

    @Test
    public void eachButtonOpensItsWallPageAndBackCloses() {
        TaskActivity screen = open(TaskActivity.class);
        View buttons = screen.getWindow().getDecorView();
        // The buttons are found by their label text, so a changed label breaks the lookup even if
        // the ids stay the same.
        for (String page : new String[]{"任务首页", "我的任务", "快速赚", "排行榜"}) {
            press(buttons, page);
            assertEquals("暂无任务", toast());
        }
        press(buttons, "返回");
        assertTrue(screen.isFinishing());
    }
}
