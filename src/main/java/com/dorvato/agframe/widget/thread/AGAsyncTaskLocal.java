/*
 * Gives the same lazily built progress dialog as AGAsyncTask, for background work that has nothing
 * to show. handleJson runs on the worker thread only for its side effects, and the task result is
 * a fixed marker string.
 */
package com.dorvato.agframe.widget.thread;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;

import com.dorvato.agframe.common.widget.AGProgressDialog;

public abstract class AGAsyncTaskLocal extends AsyncTask<String, Integer, String> {
    private boolean isShowProgressDialog;
    private Dialog mProgressDialog;
    private Activity activity;

    public AGAsyncTaskLocal(Activity activity, boolean showProgressDialog) {
        this.isShowProgressDialog = showProgressDialog;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (this.isShowProgressDialog) {
            // Built only on first use, so a dialog the task already holds is shown again rather
            // than replaced.
            if (this.mProgressDialog == null) {

                mProgressDialog =AGProgressDialog.initDialog(activity);

            }
            this.mProgressDialog.show();
        }
    }

    @Override
    protected String doInBackground(String... params) {

        handleJson();

        // The constant "1" is returned whatever handleJson did; onPostExecute only passes it to
        // super and closes the dialog.
        return "1";
    }

    public abstract void handleJson();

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
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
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
