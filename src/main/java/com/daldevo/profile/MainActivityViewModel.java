/*
 * Turns clicks and resume events into RxJava streams for the main screen. Each click is paired
 * with the newest payout status from PayoutStatusRepository, giving one shared allowed/not-allowed
 * stream that two navigation outputs split between them. Each resume, when online, fetches the
 * pending friend-request count, and each fetched value is also saved as the last badge count that
 * cachedFriendRequestCount reads back. The two balance visibility outputs read the repository's
 * cached status directly and keep no state here.
 */
package com.daldevo.profile;

import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.friends.FriendRequestCountPollPreferences;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.model.EligibilityStatus;
import com.daldevo.model.PayoutStatus;
import com.daldevo.model.retrofit.PendingFriendRequestCountResponse;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.NetworkConnectivityManager;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

/**
 * The balance and friend-request badge of the older main screen (MainActivity): the balance shows
 * once the payout status is loaded, and a tap on it opens the cashout screen when a payout is
 * allowed, the balance screen otherwise. The pending request count is fetched on each resume.
 */
public interface MainActivityViewModel {

    interface Inputs {
        void balanceViewClicked(Object click);
    }

    interface Outputs {
        Flowable<Boolean> balanceLoadingIndicatorIsGone();

        Flowable<Boolean> balanceTextViewIsGone();

        Flowable<Integer> cachedFriendRequestCount();

        Flowable<Integer> friendRequestCount();

        Flowable<RxNotification> startBalanceActivity();

        Flowable<RxNotification> startCashoutActivity();
    }

    final class ViewModel implements Inputs, Outputs {
        public final Inputs inputs = this;
        public final Outputs outputs = this;

        @Inject AuthedApiService authedApi;
        @Inject FriendRequestCountPollPreferences friendRequestCountPollPreferences;
        @Inject NetworkConnectivityManager connectivityManager;
        @Inject PayoutStatusRepository payoutStatusRepository;

        /**
         * PublishProcessor keeps no past items, so a click sent before anything subscribes to the
         * navigation outputs is dropped.
         */
        private final PublishProcessor<Object> balanceViewClicked = PublishProcessor.create();
        private final PublishProcessor<RxNotification> resumed = PublishProcessor.create();
        private final Flowable<Boolean> cashoutAllowed;

        public ViewModel() {
            // Must run first: the next statement reads payoutStatusRepository, which stays null
            // until this injection fills it.
            UserObjectGraph.get().inject(this);
            // withLatestFrom drops any click made before the payout status has emitted, so neither
            // screen opens for it; share() lets both navigation outputs use one upstream
            // subscription.
            cashoutAllowed = balanceViewClicked
                    .withLatestFrom(payoutStatusRepository.getPayoutStatusFlowable(), (click, status) -> isPayoutAllowed(status))
                    .share();
        }

        /**
         * Only ALLOWED_FULLY and ALLOWED_PARTIALLY count as allowed; any other eligibility, null
         * included, gives false.
         */
        private static boolean isPayoutAllowed(PayoutStatus status) {
            EligibilityStatus eligibility = status.getBalance().getPayoutEligibility();
            return eligibility == EligibilityStatus.ALLOWED_FULLY || eligibility == EligibilityStatus.ALLOWED_PARTIALLY;
        }

        /**
         * Not part of Inputs, so callers need the concrete ViewModel; a resume sent while nothing
         * subscribes to friendRequestCount fetches nothing.
         */
        public void onResume() {
            resumed.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void balanceViewClicked(Object click) {
            balanceViewClicked.onNext(click);
        }

        @Override
        public Flowable<Boolean> balanceLoadingIndicatorIsGone() {
            return payoutStatusRepository.getCachedPayoutStatus().map(status -> true);
        }

        @Override
        public Flowable<Boolean> balanceTextViewIsGone() {
            // startWith(true) hides the text at once on subscribe; the first cached status flips
            // it to visible.
            return payoutStatusRepository.getCachedPayoutStatus().map(status -> false).startWith(true);
        }

        @Override
        public Flowable<Integer> cachedFriendRequestCount() {
            return friendRequestCountPollPreferences.getLastBadgeCount();
        }

        @Override
        public Flowable<Integer> friendRequestCount() {
            // Offline resumes are dropped. switchMap abandons an older request when a newer resume
            // arrives, and a failed request emits nothing, so the output stays alive and the
            // stored badge count is left unchanged.
            return resumed.filter(resume -> connectivityManager.isConnected())
                    .switchMap(resume -> authedApi.getPendingFriendRequestCount().onErrorResumeNext(Flowable.empty()))
                    .map(PendingFriendRequestCountResponse::getCount)
                    .doOnNext(friendRequestCountPollPreferences::setLastBadgeCount);
        }

        @Override
        public Flowable<RxNotification> startBalanceActivity() {
            return cashoutAllowed.filter(allowed -> !allowed).map(allowed -> RxNotification.INSTANCE);
        }

        @Override
        public Flowable<RxNotification> startCashoutActivity() {
            return cashoutAllowed.filter(allowed -> allowed).map(allowed -> RxNotification.INSTANCE);
        }
    }
}
