/*
 * Assigns each of the cashout form view model's four injected dependencies straight into its
 * package-visible field, one static method per field, with no null check, so a null argument is
 * stored as is.
 */
package com.daldevo.cashout;

import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;

public final class CashoutFormViewModel_ViewModel_MembersInjector {
  public static void injectPayoutStatusRepository(
      CashoutFormViewModel.ViewModel instance, PayoutStatusRepository payoutStatusRepository) {
    instance.payoutStatusRepository = payoutStatusRepository;
  }

  public static void injectUserRepository(
      CashoutFormViewModel.ViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectApi(CashoutFormViewModel.ViewModel instance, AuthedApiService api) {
    instance.api = api;
  }

  public static void injectApiErrorParser(
      CashoutFormViewModel.ViewModel instance, ApiErrorParser apiErrorParser) {
    instance.apiErrorParser = apiErrorParser;
  }
}
