package com.daldevo.cashout;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;

public final class CashoutActivity_MembersInjector {
  public static void injectUserConfigRepository(
      CashoutActivity instance, UserConfigRepository userConfigRepository) {
    // CashoutActivity now extends app.di.BaseInjectedActivity and has no userConfigRepository field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectPayoutStatusRepository(
      CashoutActivity instance, PayoutStatusRepository payoutStatusRepository) {
    // CashoutActivity now extends app.di.BaseInjectedActivity and has no payoutStatusRepository field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectApi(CashoutActivity instance, AuthedApiService api) {
    // CashoutActivity now extends app.di.BaseInjectedActivity and has no api field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectApiErrorParser(CashoutActivity instance, ApiErrorParser apiErrorParser) {
    // CashoutActivity now extends app.di.BaseInjectedActivity and has no apiErrorParser field (what it needs comes from the app.di graph): nothing to set.
  }
}
