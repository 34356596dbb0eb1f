/*
 * Presents the cashout balance screen as a reactive view model. The nested ViewModel injects
 * itself from the user object graph, then derives its outputs from the payout status repository.
 * The balance text and the button enablement each come only from the first cached payout status,
 * so they emit at most once per subscription and do not follow later status updates. Button clicks
 * pushed through inputs are relayed unchanged as the signal to open the cashout form.
 */
package com.daldevo.cashout;

import com.daldevo.injection.UserObjectGraph;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Inject;

public interface BalanceViewModel {
  interface Inputs {
    void cashoutButtonClicked(Object unit);
  }

  interface Outputs {
    Flowable<String> balanceTextViewText();
    Flowable<Boolean> cashoutButtonIsEnabled();
    Flowable<Object> startCashoutFormActivity();
  }

  final class ViewModel implements BalanceViewModel.Inputs, BalanceViewModel.Outputs {
    public ViewModel() {
      // Injection must run before the stream setup below, which reads payoutStatusRepository; the
      // field is null until this call.
      UserObjectGraph.get().inject(this);

      this.balanceTextViewText = payoutStatusRepository
          .getCachedPayoutStatus()
          .map(payoutStatus -> payoutStatus.balance().unpaid());

      this.cashoutButtonIsEnabled = payoutStatusRepository
          .getCachedPayoutStatus()
          .map(payoutStatus -> payoutStatus.balance().eligibleForPayout());

      this.startCashoutFormActivity = cashoutButtonClicked;
    }

    @Inject
    PayoutStatusRepository payoutStatusRepository;

    private final PublishProcessor<Object> cashoutButtonClicked = PublishProcessor.create();

    public final BalanceViewModel.Inputs inputs = this;
    public final BalanceViewModel.Outputs outputs = this;

    private final Flowable<String> balanceTextViewText;
    private final Flowable<Boolean> cashoutButtonIsEnabled;
    private final Flowable<Object> startCashoutFormActivity;

    @Override
    public void cashoutButtonClicked(Object unit) {
      cashoutButtonClicked.onNext(unit);
    }

    @Override
    public Flowable<String> balanceTextViewText() {
      return balanceTextViewText;
    }

    @Override
    public Flowable<Boolean> cashoutButtonIsEnabled() {
      return cashoutButtonIsEnabled;
    }

    @Override
    public Flowable<Object> startCashoutFormActivity() {
      return startCashoutFormActivity;
    }
  }
}
