package com.daldevo.cashout;

import io.reactivex.processors.BehaviorProcessor;

import com.daldevo.model.ApiPayoutStatus;
import com.daldevo.model.PayoutStatus;
import com.daldevo.network.ApiService;
import com.daldevo.observability.NonFatalError;
import com.daldevo.observability.NonFatalErrorConsumers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fetches the payout status and republishes it through payoutSubject to observers.
 */
public class PayoutStatusManager {

  private final ApiService api;
  private final NonFatalErrorConsumers consumers;
  private final BehaviorProcessor<PayoutStatus> payoutSubject = BehaviorProcessor.create();
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  @Inject
  public PayoutStatusManager(ApiService api, NonFatalErrorConsumers consumers) {
    this.api = api;
    this.consumers = consumers;
  }

  /**
   * Each call adds another entry to disposables; they are only released by dispose().
   */
  public void fetchStatus() {
    disposables.add(
        api.getPayoutStatus().subscribe(response -> {
          ApiPayoutStatus apiPayoutStatus = response.body();
          // Only when response.isSuccessful() is true does a status reach observers; otherwise a
          // NonFatalError with an empty map is queued and nothing is emitted.
          if (response.isSuccessful()) {
            payoutSubject.onNext(apiPayoutStatus.toModelObject());
          } else {
            consumers.enqueue(new NonFatalError(new RuntimeException("Unable to fetch PayoutStatus"), new HashMap<>()));
          }
        }, throwable -> consumers.enqueue(new NonFatalError(new RuntimeException("Unable to fetch PayoutStatus", throwable), new HashMap<>())))
    );
  }

  /**
   * Returns payoutSubject itself, so every caller observes the same stream.
   */
  public io.reactivex.Flowable<PayoutStatus> observeStatus() {
    return payoutSubject;
  }

  /** Same stream as observeStatus, under the name the cashout and donate screens read. */
  public io.reactivex.Flowable<PayoutStatus> getPayoutStatusFlowable() {
    return payoutSubject;
  }

  public void dispose() {
    payoutSubject.onComplete();
    disposables.dispose();
  }
}
