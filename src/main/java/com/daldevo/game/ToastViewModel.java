/*
 * Turns streak, achievement and wave toasts from the message dispatcher into four output streams
 * for a toast view: drawable icon, icon URL, message text and display duration. All four derive
 * from one merged stream, with achievement toasts held back two seconds. The view model takes no
 * inputs, and its outputs are exposed both directly and through the outputs field.
 */
package com.daldevo.game;

import androidx.annotation.NonNull;

import com.daldevo.friends.ToastEventReporter;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.Achievement;
import com.daldevo.model.Streak;
import com.daldevo.model.WaveToast;
import com.daldevo.util.MarkdownUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.StreakUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.websocket.MessageDispatcher;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public interface ToastViewModel {

  interface Inputs {

  }

  interface Outputs {

    Flowable<Integer> iconDrawableInt();

    Flowable<String>  iconUrl();

    Flowable<CharSequence>  message();

    Flowable<Long> showForDuration();
  }


  final class ViewModel implements Inputs, Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;

    private final Flowable<Integer> iconDrawableInt;
    private final Flowable<String> iconUrl;
    private final Flowable<CharSequence> message;
    private final Flowable<Long> showForDuration;

    ViewModel(@NonNull final MessageDispatcher messageDispatcher,
              @NonNull final HQStrings strings,
              @NonNull final ToastEventReporter toastEventReporter) {

            //  Take the three different ToastType flowables, combine them, and delay the achievement
            //  toasts by two seconds.
            final Flowable<ToastType> toastType =
                    Flowable.merge(
                            messageDispatcher.streakToasts(),
                            messageDispatcher.achievementToasts()
                                    .delay(2, TimeUnit.SECONDS),
                            messageDispatcher.waveToasts());

            // Each toast goes to exactly one of the two icon streams: a right drawable yields a
            // resource int here, and a left one yields a URL below.
            this.iconDrawableInt = toastType
                    .filter(type -> type.drawable().isRight())
                    .map(type -> type.drawable().right());
            this.iconUrl = toastType
                    .filter(type -> type.drawable().isLeft())
                    .map(type -> type.drawable().left());
            this.message = toastType
                    .map(type -> messageForType(type, strings));
            // Reporting happens only in this chain, once per toast for each subscriber to
            // showForDuration; none of these chains share the merged flowable, so each output
            // subscriber subscribes to it separately.
            this.showForDuration = toastType
                    .doOnNext(toastEventReporter::report)
                    .map(ToastType::duration);
    }

    /**
     * Picks the text by toast subtype and casts the toast's value to the matching model; an
     * unknown subtype throws, which ends the message stream with an error.
     */
    private static CharSequence messageForType(ToastType toastType,
                                               @NonNull final HQStrings strings) {
      if (toastType instanceof ToastType.Achievement) {
        Achievement achievement = (Achievement) ObjectUtils.cast(toastType.value());
        return MarkdownUtils.INSTANCE.bolded(achievement.contentText());
      } else if (toastType instanceof ToastType.Streak) {
        Streak streak = (Streak) ObjectUtils.cast(toastType.value());
        // A streak that has earned an extra life shows the bolded message with its target day
        // count; otherwise the days left are passed both as text and as a number.
        return StreakUtils.INSTANCE.hasEarnedExtraLife(streak) ?
                MarkdownUtils.INSTANCE.bolded(
                        strings.days_day_streak_Here_s_an_Extra_Life_for_your_next_game(
                                String.valueOf(streak.target()))) :
                strings.Play_days_more_days_in_a_row_to_earn_an_Extra_Life(
                        String.valueOf(StreakUtils.INSTANCE.daysLeft(streak)),
                        StreakUtils.INSTANCE.daysLeft(streak));
      } else if (toastType instanceof ToastType.Wave) {
        final WaveToast waveToast = (WaveToast) ObjectUtils.cast(toastType.value());
        return StringUtils.emptyIfNull(waveToast.message());
      } else {
        throw new IllegalStateException("invalid toast type");
      }
    }

    @Override
    public Flowable<Integer> iconDrawableInt() {
      return this.iconDrawableInt;
    }

    @Override
    public Flowable<String> iconUrl() {
      return this.iconUrl;
    }

    @Override
    public Flowable<CharSequence> message() {
      return this.message;
    }

    @Override
    public Flowable<Long> showForDuration() {
      return this.showForDuration;
    }
  }
}
