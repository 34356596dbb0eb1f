package com.daldevo.game;

/**
 * One shared factory instance. get() still returns a new FalseBooleanProvider on each call.
 */
public final class SharedHostFactory implements dagger.internal.Factory<FalseBooleanProvider> {
  private static final SharedHostFactory INSTANCE = new SharedHostFactory();

  @Override
  public FalseBooleanProvider get() {
    return new FalseBooleanProvider();
  }

  public static SharedHostFactory create() {
    return INSTANCE;
  }
}
