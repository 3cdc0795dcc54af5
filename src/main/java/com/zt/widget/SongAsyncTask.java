/*
 * Extends AGAsyncTask, passing the activity, progress-dialog flag and image view up. The
 * constructor is package-private, and handleJson returns null.
 */
package com.zt.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dorvato.agframe.widget.thread.AGAsyncTask;

public class SongAsyncTask extends AGAsyncTask {
	SongAsyncTask(Activity context,boolean showProgressDialog,ImageView imageView){
		super(context,showProgressDialog,imageView);
	}
	@Override
	public Bitmap handleJson() {
		return null;
	}
}
