/*
 * Copies the text behind each @BindString field of AnJiAppCompatActivity from a Context's
 * Resources into the target. That includes the package-private content string that readme() turns
 * into the consent text with clickable spans.
 */
package com.zt.common.frame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.zt.zx.ytrgkj.R;

public class AnJiAppCompatActivity_ViewBinding implements Unbinder {
  public AnJiAppCompatActivity_ViewBinding(AnJiAppCompatActivity target) {
    this(target, target);
  }

  /**
   * Resolves the strings through the given View's Context rather than the activity's.
   */
  @Deprecated
  public AnJiAppCompatActivity_ViewBinding(AnJiAppCompatActivity target, View source) {
    this(target, source.getContext());
  }

  /**
   * Each value is read once at bind time. content must be at least long enough for the span ranges
   * that readme() applies, or showing the consent dialog throws.
   */
  public AnJiAppCompatActivity_ViewBinding(AnJiAppCompatActivity target, Context context) {
    Resources res = context.getResources();
    target.submit_ok = res.getString(R.string.submit_ok);
    target.loading_str = res.getString(R.string.loading_str);
    target.loadingdone = res.getString(R.string.loadingdone);
    target.nodata = res.getString(R.string.nodata);
    target.dialog_title = res.getString(R.string.dialog_title);
    target.dialog_content_add = res.getString(R.string.dialog_content_add);
    target.dialog_content_edit = res.getString(R.string.dialog_content_edit);
    target.dialog_content_del = res.getString(R.string.dialog_content_del);
    target.dialog_content_ad = res.getString(R.string.dialog_content_ad);
    target.newestVersion = res.getString(R.string.setting_newest_version);
    target.dialog_content_exit = res.getString(R.string.dialog_content_exit);
    target.saveSuccess = res.getString(R.string.saveSuccess);
    target.addSuccess = res.getString(R.string.addSuccess);
    target.deleteSuccess = res.getString(R.string.deleteSuccess);
    target.copySuccess = res.getString(R.string.copySuccess);
    target.add_str = res.getString(R.string.add_str);
    target.wrokingNote = res.getString(R.string.wrokingNote);
    target.is_not_look = res.getString(R.string.is_not_look);
    target.content = res.getString(R.string.splash_alert_content);
  }

  /**
   * No views or listeners are held, so unbinding has nothing to clear.
   */
  @Override
  public void unbind() {
  }
}
