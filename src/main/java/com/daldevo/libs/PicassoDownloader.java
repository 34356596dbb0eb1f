/*
 * Builds a Picasso Downloader backed by OkHttp, with an on-disk response cache in a picasso-cache
 * folder under the app's cache directory.
 */
package com.daldevo.libs;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Downloader;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class PicassoDownloader {

    private final Context context;
    private final OkHttpClient.Builder builder;

    PicassoDownloader(Context context, OkHttpClient.Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public Downloader get() {
        File cacheDir = new File(context.getCacheDir(), "picasso-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // 2 * 1024 * 1024 = 2,097,152 bytes (2 MiB) is the cache size limit. The cache is set on
        // the injected builder itself, so that builder keeps it afterwards.
        builder.cache(new Cache(cacheDir, 2 * 1024 * 1024));
        return new OkHttp3Downloader(builder.build());
    }
}
