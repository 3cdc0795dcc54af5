/*
 * Base activity that inflates the layout a subclass names through getLayoutId, fills its annotated
 * string fields with ButterKnife, and keeps a cast handle to the application object. onCreate sets
 * the content view before binding, so the layout and resources are in place when binding runs.
 * onDestroy releases that binding through the stored Unbinder.
 */
package com.zt.zx.ytrgkj.frame;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zt.common.frame.AJ_Application;
import com.zt.zx.ytrgkj.R;

public abstract class AnJiNotStatusBarActivity extends Activity {
    /**
     * Holds the binding returned in onCreate; onDestroy dereferences it, so it must be set before
     * the activity is destroyed.
     */
    public Unbinder unbinder;

    /**
     * Layout resource inflated in onCreate; every concrete subclass must supply it.
     */
    protected abstract int getLayoutId();

    /**
     * Set in onCreate by casting getApplication(), so the app's Application class must be an
     * AJ_Application or onCreate throws ClassCastException.
     */
    public AJ_Application aj_app;

    @BindString(R.string.submit_ok)
    public String submit_ok;
    @BindString(R.string.loading_str)
    public String loading_str;
    @BindString(R.string.loadingdone)
    public String loadingdone;
    @BindString(R.string.nodata)
    public String nodata;
    @BindString(R.string.dialog_title)
    public String dialog_title;
    @BindString(R.string.dialog_content_add)
    public String dialog_content_add;
    @BindString(R.string.dialog_content_edit)
    public String dialog_content_edit;
    @BindString(R.string.setting_newest_version)
    public String newestVersion;
    @BindString(R.string.dialog_content_exit)
    public String dialog_content_exit;
    @BindString(R.string.dialog_content_del)
    public String dialog_content_del;
    @BindString(R.string.dialog_content_nullity)
    public String dialog_content_nullity;
    @BindString(R.string.nullitysuccess)
    public String nullitysuccess;
    @BindString(R.string.delsuccess)
    public String delsuccess;
    @BindString(R.string.add_str)
    public String add_str;


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView so anything ButterKnife looks up in the layout
        // already exists.
        unbinder = ButterKnife.bind(this);
        aj_app = (AJ_Application) getApplication();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
