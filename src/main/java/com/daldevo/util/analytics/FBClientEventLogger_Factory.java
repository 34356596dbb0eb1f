/*
 * Dagger Factory that builds a new FBClientEventLogger on each get call. It takes the Context from
 * its provider at that moment, so each logger wraps whatever Context the provider returns.
 */
package com.daldevo.util.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FBClientEventLogger_Factory implements Factory<FBClientEventLogger> {
  private final Provider<Context> contextProvider;

  public FBClientEventLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FBClientEventLogger get() {
    return new FBClientEventLogger(contextProvider.get());
  }

  public static Factory<FBClientEventLogger> create(Provider<Context> contextProvider) {
    return new FBClientEventLogger_Factory(contextProvider);
  }
}
