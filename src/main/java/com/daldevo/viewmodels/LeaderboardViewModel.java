/*
 * Builds the leaderboard screen's state as reactive streams. Clicks on the two tabs arrive through
 * PublishProcessor inputs, are merged and seeded with 1, and each value becomes one leaderboard
 * request through hqApi. Each result is materialized and shared, so the leaders list and the error
 * output come from the same call, while a separate processor reports when loading starts and ends
 * for the progress bar. The current user's avatar, username, balance and rank come from the user
 * repository stream.
 */
package com.daldevo.viewmodels;

import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.HQUser;
import com.daldevo.model.Leader;
import com.daldevo.model.Leaderboard;
import com.daldevo.model.retrofit.envelope.LeaderEnvelope;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.NullableUtils;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

import javax.inject.Inject;

public interface LeaderboardViewModel {

    interface Inputs {

        void allTimeButtonClicked(int adapterPosition);

        void thisWeekButtonClicked(int adapterPosition);
    }

    interface Outputs {

        Flowable<List<Leader>> leaders();

        Flowable<Boolean> progressBarIsGone();

        Flowable<Throwable> reportLeaderboardError();

        Flowable<String> selfAvatarUrl();

        Flowable<String> selfBalanceTextViewText();

        Flowable<String> selfRankTextViewText();

        Flowable<String> selfUsernameTextViewText();

    }

    final class ViewModel implements Inputs, Outputs {

        /**
         * Set by UserObjectGraph at the start of the constructor and read inside the request
         * lambda each time a tab value arrives.
         */
        @Inject
        AuthedApiService hqApi;

        /**
         * Hot processors: a click made while nothing subscribes to leaders or
         * reportLeaderboardError is dropped and starts no request.
         */
        private final PublishProcessor<Integer> allTimeButtonClicked = PublishProcessor.create();
        private final PublishProcessor<Integer> thisWeekButtonClicked = PublishProcessor.create();
        private final Flowable<List<Leader>> leaders;
        private final Flowable<Boolean> progressBarIsGone;
        private final Flowable<Throwable> reportLeaderboardError;
        private final Flowable<String> selfAvatarUrl;
        private final Flowable<String> selfBalanceTextViewText;
        private final Flowable<String> selfRankTextViewText;
        private final Flowable<String> selfUsernameTextViewText;

        /**
         * Both point at this instance, so callers can reach the two interfaces without casting.
         */
        public final Inputs inputs = this;
        public final Outputs outputs = this;

        public ViewModel(UserRepository userRepository) {
            // Runs before any stream is built, so hqApi is set by the time a subscriber triggers
            // the first request.
            UserObjectGraph.get().inject(this);

            Flowable<HQUser> selfUserFlowable = userRepository.get();
            // Users whose leaderboard is null are filtered out, so balance and rank emit only for
            // users that have one, while avatar and username emit for every user.
            Flowable<Leaderboard> selfLeaderboardFlowable = selfUserFlowable
                    .map(HQUser::leaderboard)
                    .filter(NullableUtils::isNonNull);

            // Initial request uses leaderboard type 1 before any tab is clicked
            Flowable<Integer> selfLeaderboardRequestFlowable = Flowable.merge(allTimeButtonClicked, thisWeekButtonClicked)
                    .startWith(1);
            // Driven from inside each request: true when the call is subscribed, false when it
            // succeeds or fails.
            PublishProcessor<Boolean> progressBarProcessor = PublishProcessor.create();
            // switchMapSingle drops the call in flight when another tab is clicked, so only the
            // last clicked tab's leaders arrive. share() makes
            // leaders and reportLeaderboardError use one request per click. materialize() turns a
            // failed request into a notification, so later clicks still load.
            Flowable<Notification<LeaderEnvelope>> leadersNotificationFlowable = selfLeaderboardRequestFlowable
                    .switchMapSingle((Integer r) -> hqApi.getLeaderboard(r)
                        .doOnSubscribe(disposable -> progressBarProcessor.onNext(true))
                        .doOnEvent((envelope, error) -> progressBarProcessor.onNext(false))
                        .materialize())
                    .share();

            // values() keeps only successful notifications. Empty lists are dropped, so an empty
            // response leaves the view showing the previous list.
            leaders = leadersNotificationFlowable
                    .compose(Transformers.values())
                    .ofType(LeaderEnvelope.class)
                    .map(LeaderEnvelope::data)
                    .filter(CollectionUtils::isNonEmpty);
            // progressBarProcessor only receives values while a request runs, and requests only
            // run while leaders or reportLeaderboardError is subscribed. Example: a call starts
            // (true → false, bar shown), then ends (false → true, bar gone). onBackpressureLatest
            // keeps only the newest state for a slow subscriber.
            progressBarIsGone = progressBarProcessor.map(BooleanUtils::negate).onBackpressureLatest();
            // errors() keeps only the failure notifications from the same shared request, so one
            // failed call emits its Throwable here and nothing on leaders.
            reportLeaderboardError = leadersNotificationFlowable.compose(Transformers.errors());
            selfAvatarUrl = selfUserFlowable.map(HQUser::avatarUrl);
            selfBalanceTextViewText = selfLeaderboardFlowable.map(Leaderboard::total);
            selfRankTextViewText = selfLeaderboardFlowable.map(Leaderboard::formattedRank);
            selfUsernameTextViewText = selfUserFlowable.map(HQUser::username);
        }

        /**
         * The adapter position is passed unchanged as the request argument; position 2 leads to
         * getLeaderboard(2).
         */
        @Override public void allTimeButtonClicked(int adapterPosition) {
            allTimeButtonClicked.onNext(adapterPosition);
        }

        /**
         * Feeds the same merged request stream as the all-time input, so either tab cancels a
         * request still running from the other.
         */
        @Override public void thisWeekButtonClicked(int adapterPosition) {
            thisWeekButtonClicked.onNext(adapterPosition);
        }

        @Override public Flowable<List<Leader>> leaders() {
            return leaders;
        }

        @Override public Flowable<Boolean> progressBarIsGone() {
            return progressBarIsGone;
        }

        @Override public Flowable<String> selfAvatarUrl() {
            return selfAvatarUrl;
        }

        @Override public Flowable<String> selfBalanceTextViewText() {
            return selfBalanceTextViewText;
        }

        @Override public Flowable<String> selfRankTextViewText() {
            return selfRankTextViewText;
        }

        @Override public Flowable<String> selfUsernameTextViewText() {
            return selfUsernameTextViewText;
        }

        @Override
        public Flowable<Throwable> reportLeaderboardError() {
            return reportLeaderboardError;
        }
    }

}
