/*
 * Dagger factory with one shared instance that returns a new CashoutSubmitSignal, built with no
 * arguments, on every get() call.
 */
package com.daldevo.cashout;

import dagger.internal.Factory;

public final class CashoutNoArgFactory implements Factory<CashoutSubmitSignal> {


  private static final CashoutNoArgFactory INSTANCE = new CashoutNoArgFactory();


  @Override
  public CashoutSubmitSignal get(

      ) {
    return new CashoutSubmitSignal(
    );
  }

  public static CashoutNoArgFactory getInstance() {
    return INSTANCE;
  }
}
