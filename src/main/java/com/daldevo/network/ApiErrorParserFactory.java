/*
 * Builds an ApiErrorParser from the Moshi instance that the graph provides.
 */
package com.daldevo.network;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiErrorParserFactory implements Factory<ApiErrorParser> {
    private final Provider<Moshi> moshiProvider;

    public ApiErrorParserFactory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static ApiErrorParserFactory create(Provider<Moshi> moshiProvider) {
        return new ApiErrorParserFactory(moshiProvider);
    }

    @Override
    public ApiErrorParser get() {
        // The Moshi provider is queried on each get(), so every parser receives whatever Moshi the
        // binding yields at that moment.
        return new ApiErrorParser(moshiProvider.get());
    }

}
