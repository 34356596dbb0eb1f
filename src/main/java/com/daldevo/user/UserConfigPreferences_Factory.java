/*
 * Dagger factory for UserConfigPreferences. Each get() builds a new instance from the Context and
 * Gson its two providers supply at that moment.
 */
package com.daldevo.user;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigPreferences_Factory implements Factory<UserConfigPreferences> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public UserConfigPreferences_Factory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Both dependencies are resolved per call, so the scoping of those bindings decides whether
   * instances are shared.
   */
  @Override
  public UserConfigPreferences get() {
    return new UserConfigPreferences(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor.
   */
  public static Factory<UserConfigPreferences> create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new UserConfigPreferences_Factory(contextProvider, gsonProvider);
  }
}
