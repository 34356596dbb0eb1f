/*
 * Dagger factory for FalseBooleanProvider; create() returns one shared factory instance.
 */
package com.daldevo.game;

public final class FalseBooleanProviderFactory implements dagger.internal.Factory<FalseBooleanProvider> {
  private static final FalseBooleanProviderFactory INSTANCE = new FalseBooleanProviderFactory();

  @Override
  public FalseBooleanProvider get() {
    // Each call builds a new provider, with nothing cached.
    return new FalseBooleanProvider();
  }

  public static FalseBooleanProviderFactory create() {
    return INSTANCE;
  }
}
