/*
 * Copies sixteen string resources into fields of an AnJiForFrameActivity, giving the activity and
 * its subclasses ready text for prompts, dialogs and success messages. All three constructors end
 * in the Context one, which does the lookups. The subclass bindings in this package call that
 * constructor through super before they bind their own views.
 */
package com.zt.common.frame;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.zt.zx.ytrgkj.R;

public class AnJiForFrameActivity_ViewBinding implements Unbinder {
  public AnJiForFrameActivity_ViewBinding(AnJiForFrameActivity target) {
    this(target, target);
  }

  @Deprecated
  public AnJiForFrameActivity_ViewBinding(AnJiForFrameActivity target, View source) {
    // The view only supplies its context. Nothing is looked up in the view tree.
    this(target, source.getContext());
  }

  public AnJiForFrameActivity_ViewBinding(AnJiForFrameActivity target, Context context) {
    // The strings come from this context's resources at bind time. A resource id that is missing
    // makes getString throw.
    Resources res = context.getResources();
    target.submit_ok = res.getString(R.string.submit_ok);
    target.loading_str = res.getString(R.string.loading_str);
    target.loadingdone = res.getString(R.string.loadingdone);
    target.nodata = res.getString(R.string.nodata);
    target.dialog_title = res.getString(R.string.dialog_title);
    target.dialog_content_add = res.getString(R.string.dialog_content_add);
    target.dialog_content_edit = res.getString(R.string.dialog_content_edit);
    target.dialog_content_del = res.getString(R.string.dialog_content_del);
    // Here the field name differs from the resource name, so check both when renaming.
    target.newestVersion = res.getString(R.string.setting_newest_version);
    target.dialog_content_exit = res.getString(R.string.dialog_content_exit);
    target.saveSuccess = res.getString(R.string.saveSuccess);
    target.addSuccess = res.getString(R.string.addSuccess);
    target.deleteSuccess = res.getString(R.string.deleteSuccess);
    target.copySuccess = res.getString(R.string.copySuccess);
    target.add_str = res.getString(R.string.add_str);
    target.wrokingNote = res.getString(R.string.wrokingNote);
  }

  /**
   * There is nothing to release, because only plain strings were assigned. Subclass bindings call
   * this last, after clearing their own views.
   */
  @Override
  public void unbind() {
  }
}
