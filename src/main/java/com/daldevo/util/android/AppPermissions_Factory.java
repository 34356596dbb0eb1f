/*
 * Dagger Factory that builds a fresh AppPermissions on each get call, using the Context its
 * provider returns at that moment.
 */
package com.daldevo.util.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPermissions_Factory implements Factory<AppPermissions> {
  private final Provider<Context> contextProvider;

  public AppPermissions_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPermissions get() {
    return new AppPermissions(contextProvider.get());
  }

  public static Factory<AppPermissions> create(Provider<Context> contextProvider) {
    return new AppPermissions_Factory(contextProvider);
  }
}
