/*
 * Builds CashoutDispatcher through its no-argument constructor. create always returns one shared
 * factory, while each get call makes a new dispatcher.
 */
package com.daldevo.cashout;

import dagger.internal.Factory;

public final class CashoutDispatcher_Factory implements Factory<CashoutDispatcher> {
  private static final CashoutDispatcher_Factory INSTANCE = new CashoutDispatcher_Factory();

  @Override
  public CashoutDispatcher get() {
    return new CashoutDispatcher();
  }

  public static Factory<CashoutDispatcher> create() {
    return INSTANCE;
  }
}
