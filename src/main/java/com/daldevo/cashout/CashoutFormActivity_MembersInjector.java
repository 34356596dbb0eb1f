package com.daldevo.cashout;

import com.daldevo.util.LocaleUtils;

public final class CashoutFormActivity_MembersInjector {
  /**
   * Assigns the field directly, so localeUtils must not be private.
   */
  public static void injectLocaleUtils(CashoutFormActivity instance, LocaleUtils localeUtils) {
    // CashoutFormActivity now extends app.di.BaseInjectedActivity and has no localeUtils field (it takes it from the app.di graph): nothing to set.
  }
}
