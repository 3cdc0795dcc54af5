/*
 * Fills the base activity's string fields from the app's string resources. Both of the first two
 * constructors delegate to the Context one, using either the activity itself or the view's
 * context. Only strings are assigned and no view or listener is held, so unbinding has nothing to
 * release.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.zt.zx.ytrgkj.R;

public class AnJiNotStatusBarActivity_ViewBinding implements Unbinder {
    public AnJiNotStatusBarActivity_ViewBinding(AnJiNotStatusBarActivity target) {
        // The activity is itself a Context, so it serves as the resource source.
        this(target, target);
    }

    @Deprecated
    public AnJiNotStatusBarActivity_ViewBinding(AnJiNotStatusBarActivity target, View source) {
        this(target, source.getContext());
    }

    public AnJiNotStatusBarActivity_ViewBinding(AnJiNotStatusBarActivity target, Context context) {
        // Every lookup below reads the resources for the current configuration, so the strings
        // follow the active locale.
        Resources res = context.getResources();
        target.submit_ok = res.getString(R.string.submit_ok);
        target.loading_str = res.getString(R.string.loading_str);
        target.loadingdone = res.getString(R.string.loadingdone);
        target.nodata = res.getString(R.string.nodata);
        target.dialog_title = res.getString(R.string.dialog_title);
        target.dialog_content_add = res.getString(R.string.dialog_content_add);
        target.dialog_content_edit = res.getString(R.string.dialog_content_edit);
        target.newestVersion = res.getString(R.string.setting_newest_version);
        target.dialog_content_exit = res.getString(R.string.dialog_content_exit);
        target.dialog_content_del = res.getString(R.string.dialog_content_del);
        target.dialog_content_nullity = res.getString(R.string.dialog_content_nullity);
        target.nullitysuccess = res.getString(R.string.nullitysuccess);
        target.delsuccess = res.getString(R.string.delsuccess);
        target.add_str = res.getString(R.string.add_str);
    }

    @Override
    public void unbind() {}
}
