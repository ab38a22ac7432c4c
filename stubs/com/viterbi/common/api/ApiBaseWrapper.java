// Stand-in for the maker's base library com.viterbi.common (not served by any registry): called members only.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A real HTTP GET. The system property vtb.api.host (e.g. http://127.0.0.1:8089), when set,
 * replaces the scheme and host of every URL, so that runs here reach a server on this machine.
 */
public class ApiBaseWrapper {

    public Observable<Object> commonRequest_get_object_onHeader(String url, Interceptor interceptor) {
        return Observable.fromCallable(() -> {
            String host = System.getProperty("vtb.api.host");
            String target = host == null || host.isEmpty() ? url : host + url.replaceFirst("^[a-z]+://[^/]+", "");
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            try (Response response = client.newCall(new Request.Builder().url(target).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + target);
                }
                return new Gson().fromJson(response.body().string(), Object.class);
            }
        });
    }
}
