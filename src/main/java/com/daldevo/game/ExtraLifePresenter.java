/*
 * Runs the flow that follows a question for extra lives, on the main thread. A request to save an
 * extra life logs an event. It then either shows a points overlay over the root view and removes
 * it after a configured delay, or signals dismissal at once. The two processors carry the outcome
 * out: onDismissed fires when no points were earned, and onCompleted fires when the overlay is
 * removed. Every delayed action goes through one main-looper handler, so cancelPending drops
 * pending overlay removals and pending modal displays together.
 */
package com.daldevo.game;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.TextView;

import app.di.BaseInjectedActivity;
import app.di.UserComponentHolder;
import app.localization.StringResources;
import app.config.UserCache;
import app.util.Preconditions;
import app.util.TextViewAnimations;

import butterknife.ButterKnife;

import analytics.AnalyticEvent;
import analytics.EventDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.daldevo.hq.R;
import com.daldevo.model.GameStatus;
import com.daldevo.model.QuestionSummary;
import com.daldevo.model.SeasonXp;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.util.logging.events.ExtraLife;
import com.daldevo.util.logging.events.Modal;
import com.daldevo.seasonXp.PointsEarnedConfig;
import com.daldevo.seasonXp.PointsEarnedOverlay;
import com.daldevo.view.ModalView;

import core.model.Either;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import websocket.BroadcastMessageSender;

@Deprecated
public class ExtraLifePresenter implements ExtraLifeModalView.Listener {
  private static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);

  /**
   * Shared by every delayed action in this class, so clearing it cancels all of them at once.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final io.reactivex.processors.FlowableProcessor<Unit> onDismissed;
  private final io.reactivex.processors.FlowableProcessor<Unit> onCompleted;
  private final BaseInjectedActivity hostActivity;
  private final ViewGroup rootView;
  private final io.reactivex.Flowable<GameStatus> rewardQueue;
  private final LogEventConsumers eventConsumers;
  private final EventDispatcher userSession;
  private final View anchorView;

  /**
   * Set by the component injection in the constructor, not from any constructor argument.
   */
  @Inject
  protected UserCache userRepository;

  @Inject
  protected StringResources strings;

  public ExtraLifePresenter(
                            BaseInjectedActivity hostActivity,
                            ViewGroup rootView,
                            io.reactivex.processors.FlowableProcessor<Unit> onDismissed,
                            io.reactivex.processors.FlowableProcessor<Unit> onCompleted,
                            View anchorView,
                            EventDispatcher userSession,
                            LogEventConsumers eventConsumers,
                            io.reactivex.Flowable<GameStatus> rewardQueue) {
    ButterKnife.bind(this, hostActivity);
    // Fills userRepository and strings from the user component before the constructor's own fields
    // are assigned.
    UserComponentHolder.getComponent().inject(this);
    this.userSession = userSession;
    this.rootView = rootView;
    this.rewardQueue = rewardQueue;
    this.hostActivity = hostActivity;
    this.eventConsumers = eventConsumers;
    this.anchorView = anchorView;
    this.onDismissed = onDismissed;
    this.onCompleted = onCompleted;
  }


  @Override
  public void onExtraLifeRequested(QuestionSummary summary) {
    // The saved-for-later event is logged on every request, whichever branch follows.
    eventConsumers.enqueue(new ExtraLife.SavedForLater());
    // Example: previous 120 and current 150 give 30, so the overlay shows. Equal points, or a
    // drop, give 0 or less and dismiss at once.
    final SeasonXp seasonXpData = summary.getSeasonXp();
    // The points overlay is only shown when points were earned.
    if ((seasonXpData.getCurrentPoints() - seasonXpData.getPreviousPoints()) > 0) {

      showPointsOverlay(hostActivity,
          rootView,
          summary
      );

      // Removal waits for the season-XP overlay duration. This branch ends through removeOverlay
      // firing onCompleted, never through onDismissed.
      mainHandler.postDelayed(() -> {
            removeOverlay(summary);
          },
          summary.getSeasonXp().getPointsEarnedOverlayDurationMs());
    } else {
      // With no points earned, the flow ends right away through onDismissed instead of
      // onCompleted.
      onDismissed.onNext(Unit.INSTANCE);
    }
  }

  /**
   * Looks up the overlay by id under rootView. If it is not found, no view is removed and
   * onCompleted is not fired.
   */
  public void removeOverlay(QuestionSummary summary) {
    ViewGroup view = rootView.findViewById(R.id.points_earned_overlay);
    if (view != null) {
      // The container holding the overlay view is what gets removed.
      ViewParent parent = view.getParent();
      // The parent is what gets removed from rootView, so it must exist for the cast and removal
      // to proceed.
      Preconditions.checkNotNull(parent);
      rootView.removeView((View) parent);
      onCompleted.onNext(Unit.INSTANCE);
    }
  }

  /**
   * A null token removes every queued callback and message on the handler. A cancelled removal
   * leaves the overlay on screen and fires no signal.
   */
  public void cancelPending() {
    mainHandler.removeCallbacksAndMessages(null);
  }

  @Deprecated
  public void showExtraLifeModal(LottieAnimationView extraLifeAnimationView, TextView extraLifeCounter,
                                 QuestionSummary summary, BroadcastMessageSender bms) {
    // Built and shown one second later, with the summary wrapped as the Left side of Either and
    // this presenter as the modal's listener.
    mainHandler.postDelayed(()->new ExtraLifeModalView(
        hostActivity,
        extraLifeAnimationView,
        extraLifeCounter,
        rootView,
        new Either.Left(summary),
        this,
        rewardQueue,
        anchorView,
        bms
    ).show(), ONE_SECOND_MS);
  }

  public void showPointsOverlay(BaseInjectedActivity hostActivity,
                                ViewGroup rootView,
                                QuestionSummary summary) {
    PointsEarnedOverlay overlay = new PointsEarnedOverlay(hostActivity);
    // The config receives null as its first argument and the summary's season XP data as its
    // second.
    PointsEarnedConfig pointsEarnedConfig = new PointsEarnedConfig(null,
        summary.getSeasonXp()
    );
    overlay.bindConfig(pointsEarnedConfig);
    rootView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    Animation fadeInAnim = TextViewAnimations.INSTANCE
        .createDefaultFadeIn();
    // Keeps the faded-in end state after the animation finishes instead of reverting.
    fadeInAnim.setFillAfter(true);
    overlay.setAnimation(fadeInAnim);
    fadeInAnim.start();
    userSession.track(AnalyticEvent.Companion.pointsEarnedOverlayShown(),
        GameType.TRIVIA);
  }

  @Deprecated
  public void showMismatchModal() {
    // Shows a centered modal and logs a display event named UserCorrectMismatch.
    new ModalView(hostActivity, anchorView).showCentered(rootView);
    eventConsumers.enqueue(new Modal.Display("UserCorrectMismatch"));
  }
}
