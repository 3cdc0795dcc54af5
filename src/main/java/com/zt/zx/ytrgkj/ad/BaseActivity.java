/*
 * Provides a base activity whose onCreate inflates the layout id from getLayoutId, stores itself
 * in the activity field and then calls initView. Subclasses can therefore use their views and the
 * activity field inside initView.
 */
package com.zt.zx.ytrgkj.ad;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        activity = this;
        //初始化布局
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
