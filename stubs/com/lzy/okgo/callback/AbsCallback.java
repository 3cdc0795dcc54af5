// Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback: the callbacks of one request, all called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Called before the request goes out. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
    }

    /** Called last, after onSuccess or onError. */
    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Turns the reply into the body handed to onSuccess; runs on OkHttp's thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
