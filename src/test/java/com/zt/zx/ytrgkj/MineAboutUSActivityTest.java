package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.junit.Test;

import okhttp3.Call;

public class MineAboutUSActivityTest extends AppTest {

    @Test
    public void showsTheServersContactsAndActsOnThem() {
        MineAboutUSActivity screen = open(MineAboutUSActivity.class, new Intent().putExtra("title", "关于我们"));
        assertEquals("关于我们", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        ListView lv = screen.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter() != null);
        View site = lv.getAdapter().getView(0, null, lv);
        View mail = lv.getAdapter().getView(1, null, lv);
        assertEquals("www.ytrgkj.example", ((TextView) site.findViewById(R.id.tv_small)).getText().toString());
        assertEquals("service@ytrgkj.example", ((TextView) mail.findViewById(R.id.tv_small)).getText().toString());

        site.findViewById(R.id.ll_root).performClick();
        idleFor(0);
        Intent browse = next(screen);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://www.ytrgkj.example", browse.getDataString());

        mail.findViewById(R.id.ll_root).performClick();
        idleFor(0);
        assertEquals("已复制到剪贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@ytrgkj.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void asksForTheContactsOnceItKnowsWhetherToShowThePhone() {
        MineAboutUSActivity screen;
        synchronized (server.store()) {
            screen = open(MineAboutUSActivity.class, new Intent().putExtra("title", "关于我们"));
            // While the store is locked, no running OkGo call may target About_us: the contacts
            // request has to wait until the screen knows whether to show the phone.
            for (Call call : OkGo.getInstance().getOkHttpClient().dispatcher().runningCalls()) {
                assertFalse(call.request().url().toString().startsWith(server.url() + "App.Users_Users.About_us"));
            }
        }
        ListView lv = screen.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals(3, lv.getAdapter().getCount());
    }
}
