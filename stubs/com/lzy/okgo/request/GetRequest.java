// Stand-in for OkGo's com.lzy.okgo.request.GetRequest: a GET with its params in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
            for (String value : entry.getValue()) httpUrl.addQueryParameter(entry.getKey(), value);
        }
        return new okhttp3.Request.Builder().url(httpUrl.build()).tag(tag).get().build();
    }
}
