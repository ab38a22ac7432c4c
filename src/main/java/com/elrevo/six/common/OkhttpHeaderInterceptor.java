/*
 * Holds one shared OkHttp interceptor that sets the Accept header to JSON on every request it
 * forwards.
 */
package com.elrevo.six.common;

import okhttp3.Interceptor;

/**
 * Asks the data server for JSON.
 */
public class OkhttpHeaderInterceptor {
    public static final Interceptor mInterceptor = chain -> chain.proceed(chain.request().newBuilder()
            .header("Accept", "application/json")
            .build());
}
