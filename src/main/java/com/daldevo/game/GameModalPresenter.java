/*
 * Shows the game's modals over the content view and decides which ones may appear. Modals that
 * should appear at most once check playerStateRepository's set of shown names and then add their
 * own name to it. The achievements, eliminated, extra-life and win modals are posted to a
 * main-looper handler with a delay, and the others are shown at once. As the ExtraLifeModalView
 * delegate, it either reports an extra life used over the web socket or falls back to the
 * elimination flow. release() drops any delayed modals that have not yet run.
 */
package com.daldevo.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.Achievement;
import com.daldevo.model.ModalType;
import com.daldevo.model.QuestionSummary;
import com.daldevo.user.UserRepository;
import com.daldevo.util.CollectionUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.events.ExtraLife;
import com.daldevo.util.logging.events.Modal;
import com.daldevo.view.AchievementModalView;
import com.daldevo.view.ExtraLifeModalView;
import com.daldevo.view.ModalView;
import com.daldevo.websocket.WebSocketMessageSender;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GameModalPresenter implements ExtraLifeModalView.Delegate {
  /**
   * 3000 ms, used for both the eliminated modal and the achievements modal. The other delays are
   * 5000 ms for the win modal and 1000 ms for the extra-life modal.
   */
  private static final long SHOW_ELIMINATED_DELAY = TimeUnit.SECONDS.toMillis(3);
  private static final long SHOW_YOU_WON_DELAY = TimeUnit.SECONDS.toMillis(5);
  private static final long SHOW_OPT_IN_DELAY = TimeUnit.SECONDS.toMillis(1);

  private final PlayerStateRepository playerStateRepository;
  @Inject protected UserRepository userRepository;
  private final View modalBackgroundOverlay;
  private final ViewGroup contentView;
  /**
   * Uses the main looper, so the delayed runnables build views on the UI thread whichever thread
   * posted them.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Set only inside the delayed runnable of showYouWonModal. Once set, later calls show nothing.
   */
  private ModalView youWonModalView;

  @Inject protected HQStrings strings;
  private final Activity hostActivity;
  private final WebSocketMessageSender webSocketMessageSender;
  private final ClientEventReporter clientEventReporter;
  private final DebugReporter debugReporter;

  public GameModalPresenter(Activity host, ViewGroup container,
      PlayerStateRepository playerStateRepository,
      View modalBackgroundOverlay, WebSocketMessageSender webSocketMessageSender,
      ClientEventReporter clientEventReporter, DebugReporter debugReporter) {
    // Binding and injection run first, so strings and userRepository are filled before any show
    // method can use them.
    ButterKnife.bind(this, host);
    UserObjectGraph.get().inject(this);
    hostActivity = host;
    contentView = container;
    this.playerStateRepository = playerStateRepository;
    this.modalBackgroundOverlay = modalBackgroundOverlay;
    this.webSocketMessageSender = webSocketMessageSender;
    this.clientEventReporter = clientEventReporter;
    this.debugReporter = debugReporter;
  }

  /**
   * The once-only check runs at call time, but the modal, its analytics event and the
   * "achievements" mark all happen after SHOW_ELIMINATED_DELAY.
   */
  private void showAchievementsModal(List<Achievement> achievements) {
    if (shouldShowAchievementsModal()) {
      handler.postDelayed(() -> {
        new AchievementModalView(hostActivity, modalBackgroundOverlay, achievements,
            R.string.Continue_watching)
            .showAtParentCenter(contentView);
        clientEventReporter.log("achievement_modalShown",
            Pair.create("count", achievements.size()),
            Pair.create("source", "game"));
        playerStateRepository.setModalShown("achievements");
      }, SHOW_ELIMINATED_DELAY);
    }
  }

  /**
   * Shown right away, without the handler. Afterwards "welcome_back" is recorded so the modal is
   * not shown again.
   */
  public void showWelcomeBackModal() {
    if (shouldShowWelcomeBackModal()) {
      new ModalView(hostActivity, new ModalType.WelcomeBack(), modalBackgroundOverlay,
          userRepository.getCachedUser())
          .showAtParentCenter(contentView);
      playerStateRepository.setModalShown("welcome_back");
    }
  }

  /**
   * Achievements take the place of the eliminated modal. The eliminated modal is shown only when
   * isNonEmpty reports no achievements.
   */
  public void showModalOnElimination(QuestionSummary summary) {
    if (CollectionUtils.isNonEmpty(summary.achievements())) {
      showAchievementsModal(summary.achievements());
    } else {
      showEliminatedModal(summary);
    }
  }

  private void showEliminatedModal(QuestionSummary summary) {
    if (shouldShowEliminatedModal()) {
      handler.postDelayed(() -> {
        new ModalView(hostActivity, new ModalType.Eliminated(summary), modalBackgroundOverlay,
            userRepository.getCachedUser()).showAtParentCenter(contentView);
        playerStateRepository.setModalShown("eliminated");
      }, SHOW_ELIMINATED_DELAY);
    }
  }

  /**
   * Has no once-only check, so each call posts another modal. It passes this as the delegate,
   * which receives the player's choice.
   */
  public void showExtraLifeModal(final QuestionSummary summary, final long duration) {
    handler.postDelayed(() -> {
      new ExtraLifeModalView(hostActivity, this, summary, modalBackgroundOverlay, duration)
          .showAtParentCenter(contentView);
      debugReporter.log(new Modal.Display("GameModalPresenter", "ExtraLife"));
      clientEventReporter.log("showModal_extraLife");
    }, SHOW_OPT_IN_DELAY);
  }

  /**
   * Shown immediately and never marked as shown, so it can appear any number of times.
   */
  public void showSomethingWentWrongModal() {
    new ModalView(hostActivity, new ModalType.SomethingWentWrong(), modalBackgroundOverlay,
        userRepository.getCachedUser()).showAtParentCenter(contentView);
    debugReporter.log(new Modal.Display("GameModalPresenter", "UserCorrectMismatch"));
  }

  /**
   * Sends the question id to the server and logs the duration in whole seconds. For example, 10000
   * ms is logged as 10, and 1500 ms is truncated to 1.
   */
  @Override public void notifyPresenterUseExtraLife(QuestionSummary questionSummary, String type,
      long duration) {
    webSocketMessageSender.extraLifeUsed(questionSummary.questionId());
    clientEventReporter.log("extraLife_optedIn", new Pair<>("type", type),
        new Pair<>("duration", TimeUnit.MILLISECONDS.toSeconds(duration)));
    debugReporter.log(new ExtraLife.Used("GameModalPresenter", type));
  }

  /**
   * Declining the extra life goes through the normal elimination path, including achievements, and
   * logs that the life was saved.
   */
  @Override public void notifyPresenterEliminated(QuestionSummary questionSummary) {
    showModalOnElimination(questionSummary);
    debugReporter.log(new ExtraLife.SavedForLater("GameModalPresenter"));
  }

  /**
   * The late modal is skipped when either "late" or "eliminated" is already in the shown set.
   */
  public void showLateModal() {
    if (shouldShowLateModal()) {
      new ModalView(hostActivity, new ModalType.Late(), modalBackgroundOverlay,
          userRepository.getCachedUser())
          .showAtParentCenter(contentView);
      playerStateRepository.setModalShown("late");
    }
  }

  /**
   * With a non-null winSplitString, the text is that string, a newline, then the congratulations
   * string. With null, only the congratulations string is used.
   */
  public void showYouWonModal(String winSplitString) {
    if (youWonModalView == null) {
      handler.postDelayed(() -> {
        StringBuilder sb = new StringBuilder();
        if (NullableUtils.isNonNull(winSplitString)) {
          sb.append(winSplitString);
          sb.append("\n");
        }
        sb.append(strings.Congratulations());
        youWonModalView = new ModalView(hostActivity, new ModalType.Winner(sb.toString()),
            modalBackgroundOverlay, userRepository.getCachedUser());
        youWonModalView.showAtParentCenter(contentView);
      }, SHOW_YOU_WON_DELAY);
    }
  }

  private boolean shouldShowAchievementsModal() {
    return !playerStateRepository.getModalsShown().contains("achievements");
  }

  private boolean shouldShowWelcomeBackModal() {
    return !playerStateRepository.getModalsShown().contains("welcome_back");
  }

  private boolean shouldShowLateModal() {
    return !playerStateRepository.getModalsShown().contains("late") && !playerStateRepository.getModalsShown()
        .contains("eliminated");
  }

  private boolean shouldShowEliminatedModal() {
    return !playerStateRepository.getModalsShown().contains("eliminated");
  }

  /**
   * A null token removes every pending callback and message on this handler, so delayed modals
   * that have not yet appeared never show. Modals already on screen are left alone.
   */
  public void release() {
    handler.removeCallbacksAndMessages(null);
  }
}
