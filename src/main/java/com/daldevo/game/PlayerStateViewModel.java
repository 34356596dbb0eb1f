/*
 * Turns websocket traffic from MessageDispatcher into player-state events for the game, reading
 * and updating PlayerStateRepository as it goes. Game statuses decide joining, late joining,
 * welcome-back and extra-life restores, while question summaries decide wrong answers,
 * elimination, extra-life prompts and rejected answers. Repository writes happen inside doOnNext,
 * so they run only while something is subscribed and, on unshared streams, once per subscriber.
 * Streams that read a status another stream writes therefore depend on which one handles a message
 * first.
 */
package com.daldevo.game;

import android.util.Pair;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.function.PredicateUtils;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.ExtraLifeUpdate;
import com.daldevo.model.QuestionSummary;
import com.daldevo.model.config.Config;
import com.daldevo.model.websocket.GameStatusMessage;
import com.daldevo.user.UserRepository;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.PairUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.events.LoggableEvent;
import com.daldevo.websocket.MessageDispatcher;

import io.reactivex.Flowable;

public interface PlayerStateViewModel {

    interface Outputs {

        Flowable<RxNotification> joinedTheGame();
        Flowable<RxNotification> joinedTheGameLate();

        Flowable<QuestionSummary> answerWasWrong();
        Flowable<QuestionSummary> showExtraLifeModal();
        Flowable<QuestionSummary> showEliminatedModal();
        Flowable<RxNotification> showWelcomeBackModal();
        Flowable<RxNotification> showSomethingWentWrongModal();
        Flowable<RxNotification> extraLifeConfirmed();
        Flowable<Integer> extraLivesRemaining();
    }

    final class ViewModel implements Outputs {

        private final PlayerStateRepository playerStateRepository;

        public final Outputs outputs = this;

        private final Flowable<RxNotification> joinedTheGame;
        private final Flowable<RxNotification> joinedTheGameLate;
        private final Flowable<QuestionSummary> answerWasWrong;
        private final Flowable<QuestionSummary> showEliminatedModal;
        private final Flowable<QuestionSummary> showExtraLifeModal;
        private final Flowable<RxNotification> showSomethingWentWrongModal;
        private final Flowable<RxNotification> showWelcomeBackModal;
        private final Flowable<RxNotification> extraLifeConfirmed;
        private final Flowable<Integer> extraLivesRemaining;

        ViewModel(
                final DebugReporter debugReporter,
                final MessageDispatcher messageDispatcher,
                final PlayerStateRepository playerStateRepository,
                final ClientEventReporter clientEventReporter,
                final UserRepository userRepository,
                final UserConfigRepository userConfigRepository
        ) {
            this.playerStateRepository = playerStateRepository;

            // Not shared: each stream below that uses it subscribes to gameStatuses on its own.
            Flowable<Boolean> inTheGame = messageDispatcher.gameStatuses()
                    .map(GameStatusMessage::inTheGame);

            // Every summary the player did not get right, including those saved by an extra life
            // and those with no answer at all.
            this.answerWasWrong = messageDispatcher.questionSummaries()
                    .filter(PredicateUtils.not(QuestionSummary::youGotItRight));

            // Eliminates a joined player whose wrong answer was not saved; share() lets both modal
            // streams use one upstream subscription, so setEliminated runs once per summary rather
            // than once per modal.
            final Flowable<QuestionSummary> updateStateOfWrongAnswer = answerWasWrong
                    .filter(PredicateUtils.not(QuestionSummary::savedByExtraLife))
                    .filter(summary -> playerStateRepository.hasJoined())
                    .doOnNext(summary -> playerStateRepository.setEliminated())
                    .share();

            // distinctUntilChanged stops repeated config emissions with the same flag from
            // re-emitting the latest summary through combineLatest below.
            final Flowable<Boolean> elPromptShouldShow = userConfigRepository.get()
                    .map(Config::elPromptEnabled)
                    .distinctUntilChanged();

            // Shown when no extra lives remain and the answer was not one the client recorded but
            // the server reports as missing.
            this.showEliminatedModal = updateStateOfWrongAnswer
                    .filter(PredicateUtils.not(this::selectedAnswerWasNotAccepted))
                    .filter(summary -> summary.extraLivesRemaining() == 0);

            // combineLatest waits for both a config and a summary, and re-emits the latest summary
            // whenever the flag changes, so enabling the prompt after a wrong answer can still
            // show the modal. It passes only while the prompt is enabled and at least one extra
            // life remains.
            this.showExtraLifeModal = Flowable.combineLatest(
                    elPromptShouldShow, updateStateOfWrongAnswer, Pair::create)
                    .filter(PairUtils::first)
                    .map(PairUtils::second)
                    .filter(PredicateUtils.not(this::selectedAnswerWasNotAccepted))
                    .filter(summary -> summary.extraLivesRemaining() > 0);

            // Covers answers the client recorded as submitted but the server reports as
            // unanswered, logging question_selectedAnswerNotAccepted for each.
            this.showSomethingWentWrongModal = answerWasWrong
                    .filter(this::selectedAnswerWasNotAccepted)
                    .doOnNext(summary -> clientEventReporter.log("question_selectedAnswerNotAccepted"))
                    .compose(Transformers.toNotification());

            // Fires on an in-game status for a player with no stored status; setJoined then makes
            // hasNotJoined false for later ones. The two debug events read the latest user and
            // config only when their toString is called, and blockingFirst blocks that caller
            // until a value arrives.
            this.joinedTheGame = inTheGame
                    .filter(BooleanUtils::isTrue)
                    .filter(notJoined -> playerStateRepository.hasNotJoined() && playerStateRepository.isNotEliminated())
                    .doOnNext(ignored -> {
                        playerStateRepository.setJoined();
                        clientEventReporter.log("game_joined");
                        debugReporter.log(new LoggableEvent("") {
                            @Override public String toString() {
                                return userRepository.getLast().blockingFirst().toString();
                            }
                        });
                        debugReporter.log(new LoggableEvent("") {
                            @Override public String toString() {
                                return userConfigRepository.getLast().blockingFirst().toString();
                            }
                        });
                    })
                    .compose(Transformers.toNotification());

            // An out-of-game status before any join marks the player eliminated; share() lets
            // several subscribers run setEliminated once per status.
            this.joinedTheGameLate = inTheGame
                    .filter(BooleanUtils::isFalse)
                    .filter(notJoined -> playerStateRepository.hasNotJoined())
                    .doOnNext(ignored -> playerStateRepository.setEliminated())
                    .compose(Transformers.toNotification())
                    .share();

            // Restores an eliminated player to joined when a summary says an extra life saved them
            // or a status reports them in the game, including one marked eliminated by
            // joinedTheGameLate; both analytics events are logged each time.
            this.extraLifeConfirmed = Flowable.merge(
                    answerWasWrong
                            .map(QuestionSummary::savedByExtraLife)
                            .filter(BooleanUtils::isTrue),
                    inTheGame.filter(BooleanUtils::isTrue))
                    .filter(ignored -> playerStateRepository.isEliminated())
                    .doOnNext(youreSaved -> {
                        playerStateRepository.setJoined();
                        clientEventReporter.log("question_incorrect", Pair.create("saved", true));
                        clientEventReporter.log("extraLife_used", Pair.create("optIn", true));
                    })
                    .compose(Transformers.toNotification());

            // A joined player whom the server reports out of the game is marked eliminated; since
            // the stored status has one value, this and joinedTheGameLate never both fire for the
            // same status.
            this.showWelcomeBackModal = inTheGame
                    .filter(BooleanUtils::isFalse)
                    .filter(notEliminated -> playerStateRepository.hasJoined())
                    .doOnNext(iShouldntHaveBeenIn -> playerStateRepository.setEliminated())
                    .compose(Transformers.toNotification());

            // Merges counts from three message types with no ordering or deduplication;
            // subscribers see whichever arrived last.
            this.extraLivesRemaining = Flowable.merge(
                    messageDispatcher.extraLifeUpdates().map(ExtraLifeUpdate::extraLivesRemaining),
                    messageDispatcher.gameStatuses().map(GameStatusMessage::extraLivesRemaining),
                    messageDispatcher.questionSummaries().map(QuestionSummary::extraLivesRemaining));
        }

        /**
         * True when the summary says the player did not answer the question the client last
         * recorded as answered: with lastQuestionAnswered 7, a no-answer summary for question 7
         * returns true and one for question 8 false. Before anything is stored the recorded id
         * reads as 0.
         */
        private boolean selectedAnswerWasNotAccepted(QuestionSummary summary) {
            final long lastQuestionAnswered = playerStateRepository.lastQuestionAnswered();
            return summary.playerDidNotAnswer() && summary.questionId() == lastQuestionAnswered;
        }

        @Override
        public Flowable<RxNotification> joinedTheGame() {
            return joinedTheGame;
        }

        @Override
        public Flowable<RxNotification> joinedTheGameLate() {
            return joinedTheGameLate;
        }

        @Override
        public Flowable<QuestionSummary> answerWasWrong() {
            return answerWasWrong;
        }

        @Override
        public Flowable<QuestionSummary> showEliminatedModal() {
            return showEliminatedModal;
        }

        @Override
        public Flowable<QuestionSummary> showExtraLifeModal() {
            return showExtraLifeModal;
        }

        @Override
        public Flowable<RxNotification> showSomethingWentWrongModal() {
            return showSomethingWentWrongModal;
        }

        @Override
        public Flowable<RxNotification> showWelcomeBackModal() {
            return showWelcomeBackModal;
        }

        @Override
        public Flowable<RxNotification> extraLifeConfirmed() {
            return extraLifeConfirmed;
        }

        @Override
        public Flowable<Integer> extraLivesRemaining() {
            return extraLivesRemaining;
        }
    }

}
