/*
 * Builds HeaderInterceptor instances from a CountryUtils provider. The static create and the
 * constructor do the same thing, and each get() reads the provider anew and returns a new
 * interceptor rather than a cached one.
 */
package com.daldevo.network;

import app.util.CountryUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HeaderInterceptorFactory implements Factory<HeaderInterceptor> {
    private final Provider<CountryUtils> countryUtilsProvider;

    public HeaderInterceptorFactory(Provider<CountryUtils> countryUtilsProvider) {
        this.countryUtilsProvider = countryUtilsProvider;
    }

    public static HeaderInterceptorFactory create(Provider<CountryUtils> countryUtilsProvider) {
        return new HeaderInterceptorFactory(countryUtilsProvider);
    }

    @Override
    public HeaderInterceptor get() {
        return new HeaderInterceptor(countryUtilsProvider.get());
    }
}
