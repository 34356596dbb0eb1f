/*
 * Dagger factory that creates a fresh ApiUrlSupplier on every get call and passes in
 * SharedPreferences taken from the provider each time.
 */
package com.daldevo.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUrlSupplier_Factory implements Factory<ApiUrlSupplier> {
    private final Provider<SharedPreferences> sharedPrefsProvider;

    public ApiUrlSupplier_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public ApiUrlSupplier get() {
        return new ApiUrlSupplier(sharedPrefsProvider.get());
    }

    public static Factory<ApiUrlSupplier> create(Provider<SharedPreferences> sharedPrefsProvider) {
        // Wraps the provider without resolving it, so the preferences are fetched only when get
        // runs.
        return new ApiUrlSupplier_Factory(sharedPrefsProvider);
    }
}
