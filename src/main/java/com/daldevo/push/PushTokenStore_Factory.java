/*
 * Creates PushTokenStore instances backed by SharedPreferences taken from the held provider. The
 * constructor and create only keep that provider, and get builds a new store on every call.
 */
package com.daldevo.push;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PushTokenStore_Factory implements dagger.internal.Factory<PushTokenStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PushTokenStore_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushTokenStore get() {
    return new PushTokenStore(preferencesProvider.get());
  }

  public static PushTokenStore_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PushTokenStore_Factory(preferencesProvider);
  }
}
