package com.daldevo.cashout;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;

public final class CashoutActivity_MembersInjector {
  public static void injectUserConfigRepository(
      CashoutActivity instance, UserConfigRepository userConfigRepository) {
    instance.userConfigRepository = userConfigRepository;
  }

  public static void injectPayoutStatusRepository(
      CashoutActivity instance, PayoutStatusRepository payoutStatusRepository) {
    instance.payoutStatusRepository = payoutStatusRepository;
  }

  public static void injectApi(CashoutActivity instance, AuthedApiService api) {
    instance.api = api;
  }

  public static void injectApiErrorParser(CashoutActivity instance, ApiErrorParser apiErrorParser) {
    instance.apiErrorParser = apiErrorParser;
  }
}
