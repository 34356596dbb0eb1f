/*
 * Drives a hidden extra-life reward on the main screen and the life counter shown beside it. Touch
 * arrives through Inputs as pointer-down and pointer-up signals. When the user config enables
 * makeItRain and the stored preferences allow it, enough quick swipes claim the reward from the
 * API and record the claim time. Outputs expose the reward signal and the formatted life count,
 * plus a heart color that follows the user's lives; the lives are fetched again from the API after
 * each reward.
 */
package com.daldevo.eastereggs;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.hq.R;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.HQUser;
import com.daldevo.model.config.EasterEggs;
import com.daldevo.model.config.MakeItRain;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.NumberUtils;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Response;

public interface MainExtraLifeViewModel {

    interface Inputs {

        void actionPointerDown();

        void actionPointerUp();

    }

    interface Outputs {

        Flowable<String> extraLifeCount();

        Flowable<Integer> heartColorResId();

        Flowable<RxNotification> rewardExtraLife();

    }

    final class ViewModel implements Inputs, Outputs {

        /**
         * Swipes per window; consecutive windows overlap by one swipe because the skip is one less
         * than this count.
         */
        public static int REQUIRED_SWIPES = 5;

        public static long TIME_INTERVAL = TimeUnit.SECONDS.toMillis(3);

        @Inject
        AuthedApiService api;

        @Inject
        EasterEggPreferences easterEggPreferences;

        @Inject
        UserConfigRepository userConfigRepository;

        @Inject
        UserRepository userRepository;

        private final PublishProcessor<RxNotification> actionPointerDown =
                PublishProcessor.create();

        private final PublishProcessor<RxNotification> actionPointerUp =
                PublishProcessor.create();

        private final Flowable<RxNotification> rewardExtraLife;

        private final Flowable<String> extraLifeCount;

        private final Flowable<Integer> heartColorResId;

        public ViewModel(final Scheduler scheduler) {
            // Injection must come first, because the streams built below read the injected
            // repositories right away.
            UserObjectGraph.get().inject(this);

            // Eligibility is checked each time the config emits, not on each swipe. A swipe is a
            // pointer-down followed by a pointer-up, and switchMap ignores ups that come before
            // any down. Each swipe becomes a scheduler timestamp, and window(5, 4) groups them
            // into five-swipe lists that share an end point: swipes 1–5, 5–9, and so on. For times
            // 0, 600, 1200, 1800 and 2400 ms the span is 2400, which is within 3000, so the
            // makeItRain claim is sent. A successful response stores the wall-clock claim time,
            // and share gives all subscribers a single claim pipeline.
            rewardExtraLife =
                    userConfigRepository.get()
                            .map(config -> config.easterEggs().makeItRain())
                            .map(this::isEligibleForEasterEgg)
                            .filter(BooleanUtils::isTrue)
                            .compose(Transformers.toNotification())
                            .compose(
                                    Transformers.takeWhen(
                                            actionPointerDown
                                                    .switchMap(__ -> actionPointerUp)
                                                    .compose(Transformers.toNotification())
                                    )
                            )
                            .map(__ -> scheduler.now(TimeUnit.MILLISECONDS))
                            .window(REQUIRED_SWIPES, REQUIRED_SWIPES - 1)
                            .flatMapSingle(Flowable::toList)
                            .map(swipeTimes ->
                                    swipesAreWithinWindow(
                                            CollectionUtils.last(swipeTimes),
                                            CollectionUtils.head(swipeTimes)
                                    )
                            )
                            .filter(BooleanUtils::isTrue)
                            .compose(Transformers.toNotification())
                            .flatMap(__ -> api.claimEasterEgg("makeItRain"))
                            .filter(Response::isSuccessful)
                            .doOnNext(__ ->
                                    easterEggPreferences.setLastMakeItRainDate(
                                            DateTime.now().getMillis()
                                    )
                            )
                            .compose(Transformers.toNotification())
                            .share();

            // Lives come from the user repository and, after each reward, from a new getUser call;
            // the inner share lets the count and color streams reuse one refetch.
            final Flowable<Long> lifeCount =
                    Flowable.merge(
                            userRepository.get().map(HQUser::lives),
                            rewardExtraLife
                                    .flatMap(__ -> api.getUser())
                                    .map(HQUser::lives)
                                    .share()
                    );

            extraLifeCount = lifeCount.map(NumberUtils.INSTANCE::format);

            // Any count of zero or less selects heart_no_lives: 0 gives heart_no_lives and 3 gives
            // hq_red.
            heartColorResId =
                    lifeCount.map(lives -> lives > 0 ?
                            R.color.hq_red : R.color.heart_no_lives);
        }

        /**
         * Both conditions must hold; the interval from the config goes to the preferences, which
         * make the remaining decision.
         */
        private boolean isEligibleForEasterEgg(final MakeItRain makeItRain) {
            return makeItRain.enabled() &&
                    easterEggPreferences.isEligibleForMakeItRain(makeItRain.interval());
        }

        /**
         * The bound is inclusive: a span of exactly 3000 ms between the first and last swipe still
         * qualifies.
         */
        private static boolean swipesAreWithinWindow(Long endTime, Long startTime) {
            final long start =
                    NumberUtils.INSTANCE.valueOrZeroInt(startTime).longValue();

            final long end =
                    NumberUtils.INSTANCE.valueOrZeroInt(endTime).longValue();

            return (end - start) <= TIME_INTERVAL;
        }

        /**
         * inputs and outputs both point at this instance, so callers get narrowed views of one
         * object.
         */
        public final Inputs inputs = this;

        @Override
        public void actionPointerDown() {
            actionPointerDown.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void actionPointerUp() {
            actionPointerUp.onNext(RxNotification.INSTANCE);
        }

        public final Outputs outputs = this;

        @Override
        public Flowable<String> extraLifeCount() {
            return extraLifeCount;
        }

        @Override
        public Flowable<Integer> heartColorResId() {
            return heartColorResId;
        }

        @Override
        public Flowable<RxNotification> rewardExtraLife() {
            return rewardExtraLife;
        }
    }
}
