/*
 * Abstract base Activity that inflates the layout from getLayoutId(), fills the @BindString fields
 * through ButterKnife and hands the activity to AJ_Application.immersiveStatusBar. onCreate sets
 * the content view before binding, and onDestroy releases the Unbinder that onCreate stored.
 */
package com.zt.common.frame;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zt.zx.ytrgkj.R;

public abstract class AnJiActivity extends Activity {
	public Unbinder unbinder;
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

	@BindString(R.string.dialog_content_del)
    public String dialog_content_del;
	@BindString(R.string.dialog_content_ad)
	public String dialog_content_ad;
	//--------------------设置--------------
	@BindString(R.string.setting_newest_version)
    public String newestVersion;

	@BindString(R.string.dialog_content_exit)
    public String dialog_content_exit;


	@BindString(R.string.saveSuccess)
	public String saveSuccess;
	@BindString(R.string.addSuccess)
	public String addSuccess;
	@BindString(R.string.deleteSuccess)
	public String deleteSuccess;
	@BindString(R.string.copySuccess)
	public String copySuccess;
	@BindString(R.string.add_str)
	public String add_str;




	/**
	 * Adds nothing beyond super; a subclass override still runs from onCreate with getLayoutId()'s
	 * value.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before ButterKnife.bind, so that any view bindings in
		// subclasses can find their views.
		setContentView(getLayoutId());
		unbinder = ButterKnife.bind(this);
		// The cast requires the manifest's application class to be AJ_Application; any other class
		// throws ClassCastException here.
		aj_app = (AJ_Application)getApplication();
		aj_app.immersiveStatusBar(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the bind call in onCreate.
		unbinder.unbind();
	}

	protected abstract int getLayoutId();


}
