/*
 * Builds the HTTP stack in layers. An OkHttp builder stamps client, country, language and time
 * zone headers, and pass-through steps return that builder. A Retrofit builder uses Gson and
 * RxJava2, and the logged-out API sits on top of it. A Picasso instance uses its own downloader.
 */
package com.daldevo.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.daldevo.libs.PicassoDownloader;
import com.daldevo.network.ApiUrlSupplier;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.util.LocaleUtils;
import com.squareup.picasso.Picasso;

import java.util.Locale;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger module that provides HTTP dependencies to the application graph.
 */
public final class HttpModule {

    LoggedOutApiService provideLoggedOutApiService(Retrofit.Builder retrofitBuilder,
            ApiUrlSupplier apiUrlSupplier) {
        // The base URL is read from the supplier once, when this service is created.
        return retrofitBuilder.baseUrl(apiUrlSupplier.get()).build()
                .create(LoggedOutApiService.class);
    }

    Retrofit.Builder provideBaseRetrofitBuilder(Gson gson,
                                                OkHttpClient.Builder clientBuilder) {
        // createAsync makes Retrofit run calls through OkHttp's asynchronous enqueue rather than
        // blocking a thread.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .client(clientBuilder.build());
    }

    Picasso providePicassoBuilder(Context context,
                                  PicassoDownloader userAgentDownloader) {
        return new Picasso.Builder(context)
                .downloader(userAgentDownloader.get())
                .build();
    }

    OkHttpClient.Builder provideBaseOkHttpClientBuilder(LocaleUtils localeUtils) {
        // The locale is read once, when this builder is made, so every request from it carries
        // that country and language even if the device locale later changes. The time zone, by
        // contrast, is read on each request.
        Locale locale = localeUtils.getLocale();
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .addHeader("x-hq-client", "Android/1.17.1")
                            .addHeader("x-hq-country", locale.getCountry())
                            .addHeader("x-hq-lang", locale.getLanguage())
                            .addHeader("x-hq-timezone", TimeZone.getDefault().getID())
                            .build()));
    }

    OkHttpClient.Builder provideOkHttpClientBuilderWithStetho(
            OkHttpClient.Builder clientBuilder) {
        return clientBuilder;
    }

    OkHttpClient.Builder provideOkHttpClientBuilder(
            OkHttpClient.Builder clientBuilder) {
        return clientBuilder;
    }
}
