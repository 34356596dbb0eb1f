/*
 * Caches the user's payout status in a behavior processor that replays its latest value to new
 * subscribers. fetch requests payouts from the API and pushes the body only for a successful
 * response; failures and errors are wrapped in an error log with the session's user name.
 * getCachedPayoutStatus yields just the first replayed or next status. reset completes the
 * processor and drops pending requests, after which no further statuses reach subscribers.
 */
package com.daldevo.cashout;

import com.daldevo.model.PayoutStatus;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.reporting.ErrorLog;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;

public class PayoutStatusRepository {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final BehaviorProcessor<PayoutStatus> behaviorProcessor = BehaviorProcessor.create();
    private final AuthedApiService api;
    private final SessionManager sessionManager;

    public PayoutStatusRepository(AuthedApiService api, SessionManager sessionManager) {
        this.api = api;
        this.sessionManager = sessionManager;
    }

    public void fetch() {
        disposables.add(api.getPayouts()
            .subscribe(response -> {
                final PayoutStatus body = response.body();

                if (response.isSuccessful()) {
                    behaviorProcessor.onNext(body);
                }
                else {
                    new ErrorLog(sessionManager.getUserName())
                        .setThrowable(new PayoutStatusRepositoryException("Unable to fetch PayoutStatus"));
                }
            }, throwable -> new ErrorLog(sessionManager.getUserName()).setThrowable(throwable)));
    }

    public Flowable<PayoutStatus> getPayoutStatusFlowable() {
        return behaviorProcessor;
    }

    public Flowable<PayoutStatus> getCachedPayoutStatus() {
        // take(1) ends after one status; before any fetch succeeds, it waits for the first one.
        return getPayoutStatusFlowable().take(1);
    }

    public void reset() {
        behaviorProcessor.onComplete();
        disposables.clear();
    }

    private final class PayoutStatusRepositoryException extends Throwable {
        PayoutStatusRepositoryException(String message) {
            super(message);
        }
    }
}
