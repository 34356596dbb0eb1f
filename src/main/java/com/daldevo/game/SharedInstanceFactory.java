package com.daldevo.game;

/**
 * One shared factory instance. get() still returns a new LiveBroadcastValidator on each call.
 */
public final class SharedInstanceFactory implements dagger.internal.Factory<LiveBroadcastValidator> {
  private static final SharedInstanceFactory INSTANCE = new SharedInstanceFactory();

  @Override
  public LiveBroadcastValidator get() {
    return new LiveBroadcastValidator();
  }

  public static SharedInstanceFactory create() {
    return INSTANCE;
  }
}
