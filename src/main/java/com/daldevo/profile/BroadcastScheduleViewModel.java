/*
 * Polls the show schedule every five seconds while the screen is started, and splits each response
 * into UI streams. Every output derives from one shared polling chain. The inputs are
 * onStart/onStop, which gate polling, and watch clicks, which gate joining and the capacity
 * warning. Output streams must be subscribed before onStart is sent, because the input processors
 * drop events that arrive with no subscriber.
 */
package com.daldevo.profile;

import android.util.Pair;

import com.daldevo.function.PredicateUtils;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.ShowTypeSupplier;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.BroadcastSchedule;
import com.daldevo.network.AuthedApiService;
import com.daldevo.util.ApiConstants;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.ObjectUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public interface BroadcastScheduleViewModel {

    interface Inputs {
        void watchButtonClicked(Object click);
        void onStart();
        void onStop();
    }

    interface Outputs {
        Flowable<RxNotification> broadcastAtCapacity();
        Flowable<BroadcastSchedule> broadcastIsLive();
        Flowable<BroadcastSchedule> broadcastIsScheduled();
        Flowable<RxNotification> broadcastIsNotScheduled();
        Flowable<RxNotification> errorLoadingSchedule();

        Flowable<BroadcastSchedule> joinBroadcast();
        Flowable<Pair<String, Long>> setGameKeyAndBroadcastId();
    }

    /**
     * Exposes itself through both interfaces; inputs and outputs are the same object seen through
     * narrower types.
     */
    final class ViewModel implements Inputs, Outputs {

        public final Inputs inputs = this;
        public final Outputs outputs = this;

        /**
         * PublishProcessors keep no last value, so an onStart sent before the outputs are
         * subscribed never reaches the polling chain.
         */
        private final PublishProcessor<RxNotification> onStart = PublishProcessor.create();
        private final PublishProcessor<RxNotification> onStop = PublishProcessor.create();
        private final PublishProcessor<RxNotification> watchButtonClicked = PublishProcessor.create();
        private final Flowable<RxNotification> errorLoadingSchedule;
        private final Flowable<RxNotification> broadcastAtCapacity;
        private final Flowable<Pair<String, Long>> setGameKeyAndBroadcastId;
        private final Flowable<BroadcastSchedule> broadcastIsLive;
        private final Flowable<BroadcastSchedule> broadcastIsScheduled;
        private final Flowable<RxNotification> broadcastIsNotScheduled;
        private final Flowable<BroadcastSchedule> joinBroadcast;

        /**
         * The join output merges two paths over schedules with a non-null broadcast that is not
         * full. On a watch click, the first click in any five-second window passes and later
         * clicks in that window are dropped. Separately, any poll whose broadcast id exceeds the
         * id stored in preferences emits too; the stored id is read on every poll. For example,
         * with 41 stored and broadcast 42 live, every poll emits until 42 or higher is stored.
         */
        ViewModel(AuthedApiService authedApi, BroadcastSchedulePreferences timePrefs,
                  ShowTypeSupplier showTypeSupplier) {

            // combineLatest emits only after both the interval and a start/stop event have fired.
            // An onStart then emits at once with the last tick, so the first fetch does not wait
            // five seconds. The show type is read on each tick. switchMap drops an in-flight
            // request when the next tick arrives. onErrorReturnItem turns a failed call into
            // ERROR_RESPONSE, so the polling chain keeps running. share lets all outputs use one
            // subscription, so outputs do not each start their own polling and requests.
            final Flowable<Response<BroadcastSchedule>> scheduleResponses =
                    Flowable.combineLatest(
                            // We want to check for the schedule every 5 seconds
                            Flowable.interval(0L, 5L, TimeUnit.SECONDS),
                            // Only while started; stopping pauses the polling.
                            Flowable.merge(onStart.map(t -> true), onStop.map(t -> false)),
                            (interval, isStarted) -> isStarted)
                            .filter(BooleanUtils::isTrue)
                            .map(started -> showTypeSupplier.get())
                            .switchMap(showType -> authedApi.getShowSchedule(showType)
                                    .onErrorReturnItem(ObjectUtils.<Response<BroadcastSchedule>>cast(
                                            ApiConstants.ERROR_RESPONSE)))
                            .share();

            // Emits a bare notification for each unsuccessful response, including the substituted
            // ERROR_RESPONSE, whatever its body.
            errorLoadingSchedule =
                    scheduleResponses.filter(PredicateUtils.not(Response::isSuccessful))
                            .compose(Transformers.<Response<BroadcastSchedule>>toNotification());

            final Flowable<BroadcastSchedule> schedule =
                    scheduleResponses.filter(Response::isSuccessful).map(Response::body);

            // Emits a notification only for full schedules paired with a watch click through
            // takeWhen, not on every poll.
            broadcastAtCapacity =
                    schedule.filter(BroadcastSchedule::broadcastFull)
                            .compose(Transformers.takeWhen(watchButtonClicked))
                            .compose(Transformers.toNotification());

            // The live, scheduled and not-scheduled outputs split each successful schedule by
            // isLive and hasNextShowScheduled. Exactly one of the three fires per poll.
            broadcastIsLive =
                    schedule.filter(BroadcastSchedule::isLive);

            broadcastIsScheduled =
                    schedule.filter(PredicateUtils.not(BroadcastSchedule::isLive))
                            .filter(BroadcastSchedule::hasNextShowScheduled);

            broadcastIsNotScheduled =
                    schedule.filter(PredicateUtils.not(BroadcastSchedule::isLive))
                            .filter(PredicateUtils.not(BroadcastSchedule::hasNextShowScheduled))
                            .compose(Transformers.toNotification());

            // Schedules with a broadcast that still has room to join.
            final Flowable<BroadcastSchedule> join =
                    schedule.filter(PredicateUtils.not(BroadcastSchedule::broadcastFull))
                            .filter(s -> NullableUtils.isNonNull(s.broadcast()));

            // Join on a watch click, or automatically once a newer broadcast than the last one shows up.
            joinBroadcast = Flowable.merge(
                    join.compose(Transformers.takeWhen(watchButtonClicked))
                            .throttleFirst(5L, TimeUnit.SECONDS),
                    join.filter(s -> s.broadcast().broadcastId() > timePrefs.getLastBroadcast()));

            // Ties the latest schedule that has a broadcast to onStop events, emitting its game
            // key and broadcast id as a pair.
            setGameKeyAndBroadcastId =
                    schedule.filter(s -> NullableUtils.isNonNull(s.broadcast()))
                            .compose(Transformers.takeWhen(onStop))
                            .map(s -> Pair.create(s.gameKey(), s.broadcast().broadcastId()));
        }

        @Override public void onStart() {
            onStart.onNext(RxNotification.INSTANCE);
        }

        @Override public void onStop() {
            onStop.onNext(RxNotification.INSTANCE);
        }

        /**
         * The click argument is ignored; only the fact of a click is forwarded.
         */
        @Override public void watchButtonClicked(Object click) {
            watchButtonClicked.onNext(RxNotification.INSTANCE);
        }

        @Override public Flowable<RxNotification> broadcastAtCapacity() {
            return broadcastAtCapacity;
        }

        @Override public Flowable<BroadcastSchedule> broadcastIsLive() {
            return broadcastIsLive;
        }

        @Override public Flowable<BroadcastSchedule> broadcastIsScheduled() {
            return broadcastIsScheduled;
        }

        @Override public Flowable<RxNotification> broadcastIsNotScheduled() {
            return broadcastIsNotScheduled;
        }

        @Override public Flowable<RxNotification> errorLoadingSchedule() {
            return errorLoadingSchedule;
        }

        @Override public Flowable<BroadcastSchedule> joinBroadcast() {
            return joinBroadcast;
        }

        @Override public Flowable<Pair<String, Long>> setGameKeyAndBroadcastId() {
            return setGameKeyAndBroadcastId;
        }
    }
}
