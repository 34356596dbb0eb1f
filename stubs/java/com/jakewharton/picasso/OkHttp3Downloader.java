package com.jakewharton.picasso;

import com.squareup.picasso.Downloader;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for picasso2-okhttp3-downloader's OkHttp3Downloader: the served 1.1.0 implements Picasso 2.5's Downloader,
 * while the code is built on Picasso 2.71828 (Picasso.get(), Callback.onError(Exception)), which loads nothing through
 * it. Picasso 2.71828's own OkHttp3Downloader does the work.
 */
public final class OkHttp3Downloader implements Downloader {
    private final com.squareup.picasso.OkHttp3Downloader downloader;

    public OkHttp3Downloader(OkHttpClient client) {
        downloader = new com.squareup.picasso.OkHttp3Downloader(client);
    }

    @Override
    public Response load(Request request) throws IOException {
        return downloader.load(request);
    }

    @Override
    public void shutdown() {
        downloader.shutdown();
    }
}
