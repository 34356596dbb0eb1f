/*
 * Supplies ExtraLifeNoOpHandler objects for injection: one shared factory instance whose get()
 * constructs a fresh handler on every call.
 */
package com.daldevo.game;

public final class ExtraLifeNoOpHandlerFactory
  implements dagger.internal.Factory<ExtraLifeNoOpHandler>
{
  private static final ExtraLifeNoOpHandlerFactory instance = new ExtraLifeNoOpHandlerFactory();
  
  public static ExtraLifeNoOpHandlerFactory create()
  {
    return instance;
  }
  
  @Override
  public ExtraLifeNoOpHandler get()
  {
    return new ExtraLifeNoOpHandler();
  }
}
