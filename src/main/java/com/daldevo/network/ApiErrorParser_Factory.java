/*
 * Dagger factory that builds a new ApiErrorParser on each get call, taking the Gson instance from
 * its provider at that moment rather than at construction.
 */
package com.daldevo.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorParser_Factory implements Factory<ApiErrorParser> {
    private final Provider<Gson> gsonProvider;

    public ApiErrorParser_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ApiErrorParser get() {
        return new ApiErrorParser(gsonProvider.get());
    }

    public static Factory<ApiErrorParser> create(Provider<Gson> gsonProvider) {
        return new ApiErrorParser_Factory(gsonProvider);
    }
}
