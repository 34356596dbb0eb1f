/*
 * Dagger factory for LiveBroadcastValidator; create() hands back the single shared, stateless
 * factory instance.
 */
package com.daldevo.game;

public final class LiveBroadcastValidatorFactory implements dagger.internal.Factory<LiveBroadcastValidator> {
  private static final LiveBroadcastValidatorFactory INSTANCE = new LiveBroadcastValidatorFactory();

  @Override
  public LiveBroadcastValidator get() {
    // Unscoped: every get() call returns a fresh validator.
    return new LiveBroadcastValidator();
  }

  public static LiveBroadcastValidatorFactory create() {
    return INSTANCE;
  }
}
