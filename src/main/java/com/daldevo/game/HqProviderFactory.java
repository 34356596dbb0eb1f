/*
 * Hands out one shared factory whose get() constructs a new HqProvider each time, with no
 * dependencies.
 */
package com.daldevo.game;

public final class HqProviderFactory
  implements dagger.internal.Factory<HqProvider>
{
  private static final HqProviderFactory instance = new HqProviderFactory();
  
  public static HqProviderFactory create()
  {
    return instance;
  }
  
  @Override
  public HqProvider get()
  {
    return new HqProvider();
  }
}
