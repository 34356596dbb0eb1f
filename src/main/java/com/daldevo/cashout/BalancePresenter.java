package com.daldevo.cashout;

import io.reactivex.Flowable;

/**
 * Drives BalanceActivity: the balance view model's streams under the names the screen binds.
 */
final class BalancePresenter {
  private final BalanceViewModel.ViewModel viewModel = new BalanceViewModel.ViewModel();

  final Inputs inputs = new Inputs();
  final Outputs outputs = new Outputs();

  final class Inputs {
    void cashoutClicked(Object unit) {
      viewModel.inputs.cashoutButtonClicked(unit);
    }
  }

  final class Outputs {
    Flowable<String> balanceText() {
      return viewModel.outputs.balanceTextViewText();
    }

    Flowable<Boolean> cashoutEnabled() {
      return viewModel.outputs.cashoutButtonIsEnabled();
    }

    /** No input of this screen asks for the details, so this stays empty. */
    Flowable<Object> showBalanceDetails() {
      return Flowable.empty();
    }

    Flowable<Object> startCashoutForm() {
      return viewModel.outputs.startCashoutFormActivity();
    }
  }
}
