/*
 * The factory holds no state, so create() hands out one shared static INSTANCE, while get() builds
 * a new RxJavaPluginsInitializer on each call.
 */
package com.daldevo.initializers;

import dagger.internal.Factory;

public final class RxJavaPluginsInitializer_Factory implements Factory<RxJavaPluginsInitializer> {
  private static final RxJavaPluginsInitializer_Factory INSTANCE =
      new RxJavaPluginsInitializer_Factory();

  @Override
  public RxJavaPluginsInitializer get() {
    return new RxJavaPluginsInitializer();
  }

  public static Factory<RxJavaPluginsInitializer> create() {
    return INSTANCE;
  }
}
