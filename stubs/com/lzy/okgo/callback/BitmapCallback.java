// Stand-in for OkGo's com.lzy.okgo.callback.BitmapCallback: decodes the reply body into a Bitmap.
package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertResponse(okhttp3.Response response) throws Throwable {
        try (InputStream in = response.body().byteStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
