package com.daldevo.cashout;

import com.daldevo.util.LocaleUtils;

public final class CashoutFormActivity_MembersInjector {
  /**
   * The older graph's setter; CashoutFormActivity has no localeUtils field now.
   */
  public static void injectLocaleUtils(CashoutFormActivity instance, LocaleUtils localeUtils) {
    // CashoutFormActivity now extends app.di.BaseInjectedActivity and has no localeUtils field (what it needs comes from the app.di graph): nothing to set.
  }
}
