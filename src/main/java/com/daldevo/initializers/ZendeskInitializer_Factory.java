/*
 * Builds ZendeskInitializer for Dagger: get() takes a Context from contextProvider at call time
 * and makes a new instance per call. Under ApplicationModule, that Context is the application
 * context, not an activity.
 */
package com.daldevo.initializers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZendeskInitializer_Factory implements Factory<ZendeskInitializer> {
  private final Provider<Context> contextProvider;

  public ZendeskInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZendeskInitializer get() {
    return new ZendeskInitializer(contextProvider.get());
  }

  public static Factory<ZendeskInitializer> create(Provider<Context> contextProvider) {
    return new ZendeskInitializer_Factory(contextProvider);
  }
}
