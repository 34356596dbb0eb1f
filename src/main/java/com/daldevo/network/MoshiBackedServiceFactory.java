package com.daldevo.network;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MoshiBackedServiceFactory implements Factory<ApiErrorParser> {
    private final Provider<Moshi> moshiProvider;

    public MoshiBackedServiceFactory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static MoshiBackedServiceFactory create(Provider<Moshi> moshiProvider) {
        return new MoshiBackedServiceFactory(moshiProvider);
    }

    @Override
    public ApiErrorParser get() {
        return new ApiErrorParser(moshiProvider.get());
    }

}
