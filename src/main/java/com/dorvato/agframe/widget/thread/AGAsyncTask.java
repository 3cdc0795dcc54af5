/*
 * Runs the subclass's handleJson on the AsyncTask worker thread and puts the Bitmap it returns
 * into the ImageView given at construction. When showProgressDialog is true, a dialog from
 * AGProgressDialog is built lazily and shown in onPreExecute on the UI thread. cleanDialog then
 * dismisses it and drops it once the task finishes or is cancelled. The String params passed to
 * execute are never read.
 */
package com.dorvato.agframe.widget.thread;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dorvato.agframe.common.widget.AGProgressDialog;

public abstract class AGAsyncTask extends AsyncTask<String, Integer, Bitmap> {
    private ImageView view;
    private boolean isShowProgressDialog;
    private Dialog mProgressDialog;
    private Activity activity;

    public AGAsyncTask(Activity activity, boolean showProgressDialog, ImageView view) {
        this.isShowProgressDialog = showProgressDialog;
        this.activity = activity;
        this.view = view;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (this.isShowProgressDialog) {
            if (this.mProgressDialog == null) {
                mProgressDialog =AGProgressDialog.initDialog(activity);
            }
            this.mProgressDialog.show();
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The params are not forwarded, so handleJson must take its input from subclass state;
        // whatever it returns, null included, goes to onPostExecute.
        return handleJson();

    }

    public abstract Bitmap handleJson();

    @Override
    protected void onCancelled() {
        super.onCancelled();
        cleanDialog();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Runs on the UI thread after the background work; a null bitmap leaves the ImageView with
        // no image.
        view.setImageBitmap(bitmap);
        cleanDialog();
    }

    /**
     * Reached through onPostExecute, or through onCancelled for a cancelled task.
     */
    private void cleanDialog() {
        if (this.isShowProgressDialog) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }
}
