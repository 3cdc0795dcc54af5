/*
 * Provides a pick-list screen. The title comes from the "title" extra and a caller-supplied "flag"
 * from the "flag" extra, and the list holds ten generated sample entries shown through
 * SelectCommonAdapter. The adapter receives the handler, and choosing a row works by sending
 * message 800 with the row index in arg1. The handler then returns that row's name together with
 * the flag as the activity result and closes the screen.
 */
package com.zt.zx.ytrgkj.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.bean.ResponseCode;
import com.lzy.okgo.OkGo;
import com.zt.adapter.common.SelectCommonAdapter;
import com.zt.bean.common.SelectCommon;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用筛选
 */

public class SelectCommonActivity extends SECPActivity {
    /** 返回标识 */
    private int flag = 0;
    private int position = 0;

    private List<SelectCommon> list;

    private SelectCommonAdapter adapter;

    @BindView(R.id.listview)
    ListView listview;

    @Override
    protected boolean isShowScreening() {
        return false;
    }


    @OnClick(R.id.tv_screening)
    public void onScreening() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 解决底部菜单挡住键盘
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        tv_title.setText(getIntent().getStringExtra("title"));

        // If the caller supplies no "flag", it stays 0.
        flag = getIntent().getIntExtra("flag", flag);

        list = new ArrayList<>();
        // The entries are built locally, and each name gets its index appended, from 0 through 9.
        for (int i =0;i < 10;i++)
        {
            SelectCommon item = new SelectCommon();
            item.setName("太仓-上海-BUENAVENTURA(周二班)"+i);
            list.add(item);

        }
        setAdapter();
    }


    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any OkGo requests tagged "getData" when the screen closes.
        OkGo.getInstance().cancelTag("getData");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectcommon;
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // The first call creates the adapter with the list and handler. Later calls reuse it, swap
        // in the current list and redraw.
        if (adapter == null) {
            adapter = new SelectCommonAdapter(this, list,handler);
            listview.setAdapter(adapter);
        } else {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A Handler built without a Looper binds to the thread creating the activity, so handleMessage
     * runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 800:// 返回标识

                    // arg1 must be a valid index into list, or get throws. For example, arg1 = 3
                    // returns the name ending in "3".
                    position = msg.arg1;

                    Intent intent = new Intent();
                    intent.putExtra("name",list.get(position).getName());
                    intent.putExtra("flag", flag);
                    // The result carries the chosen "name" and the caller's "flag".
                    setResult(ResponseCode.PORT_RETURN_CODE, intent);

                    finish();
                    break;
                default:
                    break;

            }
        }
    };

}
