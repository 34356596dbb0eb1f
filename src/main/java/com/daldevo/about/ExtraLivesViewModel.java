/*
 * Turns the current user's stream from UserRepository into display values for the extra-lives
 * screen, and gates the invite on share clicks. The ViewModel implements both Inputs and Outputs
 * and exposes itself through the inputs and outputs fields. All outputs are built once in the
 * constructor from a single userRepository.get() call made after field injection, and the getters
 * return those same streams.
 */
package com.daldevo.about;

import com.daldevo.hq.R;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.HQUser;
import com.daldevo.model.StreakInfo;
import com.daldevo.user.UserRepository;
import com.daldevo.util.NullableUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Inject;

public interface ExtraLivesViewModel {
  interface Inputs {
    void shareButtonClicked();
  }

  interface Outputs {
    Flowable<Integer> heartBackgroundColorInt();

    Flowable<String> inviteWithReferralCode();

    Flowable<String> lives();

    Flowable<Integer> streakDividerWeightSum();

    Flowable<StreakInfo> streakInfo();

    Flowable<String> streakText();

    Flowable<Boolean> streakViewIsGone();

    Flowable<String> username();
  }

  final class ViewModel implements Inputs, Outputs {
    /**
     * A PublishProcessor passes each click only to the subscribers present at that moment, so a
     * click made before the invite stream is subscribed is not replayed.
     */
    private final PublishProcessor<RxNotification> shareButtonClicked = PublishProcessor.create();

    public final Inputs inputs = this;
    public final Outputs outputs = this;

    private final Flowable<Integer> heartBackgroundColorInt;
    private final Flowable<String> inviteWithReferralCode;
    private final Flowable<String> lives;
    private final Flowable<Integer> streakDividerWeightSum;
    private final Flowable<StreakInfo> streakInfo;
    private final Flowable<String> streakText;
    private final Flowable<Boolean> streakViewIsGone;
    private final Flowable<String> username;

    @Inject HQStrings strings;
    @Inject UserRepository userRepository;

    public ViewModel() {
      // Must come before the userRepository call below, since both injected fields are null until
      // it runs.
      UserObjectGraph.get().inject(this);

      final Flowable<HQUser> userFlowable = userRepository.get();

      heartBackgroundColorInt = userFlowable.map(HQUser::lives)
          .map(lives -> lives > 0 ? R.color.hq_red : R.color.heart_no_lives);
      lives = userFlowable.map(HQUser::lives).map(String::valueOf);
      username = userFlowable.map(HQUser::username);
      inviteWithReferralCode = username.compose(Transformers.takeWhen(shareButtonClicked));

      // Users without streak info produce no emission here or in the two streams derived from it;
      // streakViewIsGone reports that case instead.
      streakInfo = userFlowable.map(HQUser::streakInfo).filter(NullableUtils::isNonNull);
      streakDividerWeightSum = streakInfo.map(StreakInfo::target);
      streakText = streakInfo.map(this::streakText);

      streakViewIsGone = userFlowable.map(user -> NullableUtils.isNull(user.streakInfo()));
    }

    private String streakText(final StreakInfo streakInfo) {
      // A target of 7 with current 4 gives 3, which is passed both as the displayed text and as
      // the count argument.
      final int remainingDays = streakInfo.target() - streakInfo.current();
      return strings.Play_days_more_days_in_a_row(String.valueOf(remainingDays), remainingDays);
    }

    @Override public void shareButtonClicked() {
      shareButtonClicked.onNext(RxNotification.INSTANCE);
    }

    @Override public Flowable<Integer> heartBackgroundColorInt() {
      return heartBackgroundColorInt;
    }

    @Override public Flowable<String> inviteWithReferralCode() {
      return inviteWithReferralCode;
    }

    @Override public Flowable<String> lives() {
      return lives;
    }

    @Override
    public Flowable<Integer> streakDividerWeightSum() {
      return streakDividerWeightSum;
    }

    @Override public Flowable<StreakInfo> streakInfo() {
      return streakInfo;
    }

    @Override public Flowable<String> streakText() {
      return streakText;
    }

    @Override
    public Flowable<Boolean> streakViewIsGone() {
      return streakViewIsGone;
    }

    @Override
    public Flowable<String> username() {
      return username;
    }
  }
}
