/*
 * Dagger factory that builds a new LocaleUtils on every get(), asking the Context provider at that
 * moment rather than at construction; create wraps a provider in the factory.
 */
package com.daldevo.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleUtils_Factory implements Factory<LocaleUtils> {
  private final Provider<Context> contextProvider;

  public LocaleUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleUtils get() {
    return new LocaleUtils(contextProvider.get());
  }

  public static Factory<LocaleUtils> create(Provider<Context> contextProvider) {
    return new LocaleUtils_Factory(contextProvider);
  }
}
