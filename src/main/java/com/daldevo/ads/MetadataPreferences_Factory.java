/*
 * Dagger factory for MetadataPreferences: create stores the SharedPreferences provider, and each
 * get call reads that provider and wraps its result in a new MetadataPreferences.
 */
package com.daldevo.ads;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetadataPreferences_Factory implements Factory<MetadataPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MetadataPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MetadataPreferences get() {
    // Builds a new wrapper on every call, and nothing here caches it.
    return new MetadataPreferences(sharedPreferencesProvider.get());
  }

  public static Factory<MetadataPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MetadataPreferences_Factory(sharedPreferencesProvider);
  }
}
