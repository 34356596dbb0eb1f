/*
 * Adds the Datadog API key to each request sent through the client this interceptor is installed
 * in. The key goes in as an api_key query parameter, and the rewritten request is passed down the
 * OkHttp chain.
 */
package com.daldevo.network;

import android.content.Context;

import com.daldevo.hq.R;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DatadogApiKeyInterceptor implements Interceptor {

    private final Context context;

    @Inject
    DatadogApiKeyInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read from string resources on each call rather than cached at construction.
        final String apiKey = context.getString(R.string.datadog_api_key);
        final Request request = chain.request();
        // The parameter is appended after any query parameters the URL already has.
        final HttpUrl url = request
                .url()
                .newBuilder()
                .addQueryParameter("api_key", apiKey)
                .build();
        return chain.proceed(request
                .newBuilder()
                .url(url)
                .build());
    }
}
