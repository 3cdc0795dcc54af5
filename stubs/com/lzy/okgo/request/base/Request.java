// Stand-in for OkGo's com.lzy.okgo.request.base.Request: a request being built (tag, params) and its execution through OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * A value replaces the earlier ones of its key unless isReplace is given as false. A null
     * value is left out, as OkGo does.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (value == null) return (R) this;
        List<String> values = urlParams.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    protected abstract okhttp3.Request generateRequest();

    /**
     * Sends the request. On the main thread the callback gets onStart, then onSuccess or onError,
     * then onFinish. A call cancelled through OkGo.cancelTag gets nothing more.
     */
    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onStart(this);
            final Call call;
            try {
                call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
            } catch (Throwable e) {
                callback.onError(Response.error(e));
                callback.onFinish();
                return;
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    // A failure is delivered at once; OkGo first retries a socket timeout up to
                    // its retry count.
                    deliver(Response.error(e));
                }

                @Override
                public void onResponse(Call c, okhttp3.Response response) {
                    Response<T> result;
                    try (okhttp3.Response r = response) {
                        // Every non-2xx code becomes an error here, while OkGo fails only 404 and
                        // codes from 500 up and hands other replies to convertResponse.
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                        result = Response.success(callback.convertResponse(r));
                    } catch (Throwable e) {
                        result = Response.error(e);
                    }
                    deliver(result);
                }

                private void deliver(final Response<T> result) {
                    main.post(() -> {
                        if (call.isCanceled()) return;
                        if (result.getException() == null) callback.onSuccess(result);
                        else callback.onError(result);
                        callback.onFinish();
                    });
                }
            });
        });
    }

}
