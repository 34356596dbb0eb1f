/*
 * Dagger factory that builds a fresh HQStrings from whatever Context the provider yields on each
 * get(); nothing is cached here, so each call returns a new instance.
 */
package com.daldevo.libs.strings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HQStrings_Factory implements Factory<HQStrings> {
  private final Provider<Context> contextProvider;

  public HQStrings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HQStrings get() {
    return new HQStrings(contextProvider.get());
  }

  public static Factory<HQStrings> create(Provider<Context> contextProvider) {
    return new HQStrings_Factory(contextProvider);
  }
}
