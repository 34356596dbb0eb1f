/*
 * Sets the balance view model's package-visible repository field directly, as Dagger member
 * injection does.
 */
package com.daldevo.cashout;

public final class BalanceViewModel_ViewModel_MembersInjector {
  public static void injectPayoutStatusRepository(
      BalanceViewModel.ViewModel instance, PayoutStatusRepository payoutStatusRepository) {
    instance.payoutStatusRepository = payoutStatusRepository;
  }
}
