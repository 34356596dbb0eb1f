/*
 * Drives the trivia question overlay from live game streams. configure wires the answer-click
 * listener so a choice is recorded in player state and sent over the web socket. It also
 * subscribes to the dispatcher's viewer-count, question and question-summary streams, and applies
 * each update to the view host on the Android main thread. A separate socket listener, returned by
 * getSocketAPIListener, hides the overlay and, except on a finished question, stops the sound when
 * a question finishes, closes or is canceled, or when the game result arrives. Player state is
 * shared between the click path and the question path, so an answer already submitted is
 * highlighted again. release drops the stream subscriptions, stops sound and cancels the view's
 * timer.
 */
package com.daldevo.game;

import android.util.Pair;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.media.SoundEffectsPlayer;
import com.daldevo.model.BroadcastStats;
import com.daldevo.model.HQGameResult;
import com.daldevo.model.config.Config;
import com.daldevo.model.websocket.AnsweredMessage;
import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.network.SimpleSocketAPIListener;
import com.daldevo.util.StringUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.events.GameState;
import com.daldevo.websocket.MessageDispatcher;
import com.daldevo.websocket.WebSocketMessageSender;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class QuestionPresenter {
    private final QuestionViewHost viewHost;
    private final WebSocketMessageSender webSocketMessageSender;
    private final PlayerStateRepository playerStateRepository;
    private final UserConfigRepository userConfigRepository;
    private final MessageDispatcher messageDispatcher;
    private final DebugReporter debugReporter;
    private final SoundEffectsPlayer soundEffectsPlayer;

    /**
     * Holds the three stream subscriptions made in configure so that release can drop them
     * together. CompositeDisposable.clear, unlike dispose, leaves the container usable, so calling
     * configure after release adds fresh subscriptions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    QuestionPresenter(QuestionViewHost viewHost,
                      WebSocketMessageSender webSocketMessageSender,
                      PlayerStateRepository playerStateRepository,
                      DebugReporter debugReporter,
                      UserConfigRepository userConfigRepository,
                      MessageDispatcher messageDispatcher,
                      SoundEffectsPlayer soundEffectsPlayer) {
        this.viewHost = viewHost;
        this.webSocketMessageSender = webSocketMessageSender;
        this.playerStateRepository = playerStateRepository;
        this.debugReporter = debugReporter;
        this.userConfigRepository = userConfigRepository;
        this.messageDispatcher = messageDispatcher;
        this.soundEffectsPlayer = soundEffectsPlayer;
    }

    public void configure() {
        // The answer id is stored in player state before the message is sent. A question handled
        // later then finds it through lastAnswerSubmitted and selects that button again.
        viewHost.questionView.setAnswerSelectedListener(((questionId, answerId, questionNumber) -> {
            playerStateRepository.setAnswerSubmitted(answerId);
            playerStateRepository.setLastQuestionAnswered(questionId);
            webSocketMessageSender.answerQuestion(questionId, answerId);
            debugReporter.log(new GameState.QuestionAnswered("QuestionPresenter", questionNumber));
            ClientEventReporter.get().log("question_answered", Pair.create("number", String.valueOf(questionNumber)));
        }));

        // Each stats message is reduced to its connected viewer count on the emitting thread. Only
        // the text update moves to the main thread.
        disposables.add(messageDispatcher.broadcastStats()
                                    .map(BroadcastStats::viewerCounts)
                                    .map(viewerCounts -> viewerCounts.connected())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(viewHost::setParticipantCount));

        disposables.add(messageDispatcher.questions()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(question -> {
                                        soundEffectsPlayer.playQuestionSound(question.timeLeftMs());
                                        viewHost.questionView.resetFriendAnswersPerQuestion();
                                        int questionNumber = question.questionNumber();
                                        ClientEventReporter.get().log("question_asked", new Pair<>("number", String.valueOf(questionNumber)));
                                        // Read once and used for both the displayed question and
                                        // the debug event, so the two always agree on the
                                        // eliminated state.
                                        boolean notEliminated = playerStateRepository.isNotEliminated();
                                        viewHost.questionView.setQuestion(question, notEliminated);
                                        viewHost.setAnswerButtonIds(question.answers());

                                        // blockingFirst waits for the latest config before a
                                        // layout is chosen. The multimedia layout needs both the
                                        // config flag and a non-empty image URL; with the flag
                                        // off, a question that has an image still gets the
                                        // standard layout.
                                        Config config = userConfigRepository.getLast().blockingFirst();
                                        if (config.multimediaQuestionsEnabled() && StringUtils.isNonEmpty(question.imageUrl())) {
                                            viewHost.questionView.prepareForMultimediaQuestion();
                                        } else {
                                            viewHost.questionView.prepareForStandardQuestion();
                                        }

                                        debugReporter.log(new GameState.DisplayQuestion("QuestionPresenter",
                                                                    question.questionId(), questionNumber, question.timeLeftMs(), notEliminated));

                                        viewHost.showQuestionView(true);

                                        // Only a positive id counts as a prior answer, so 0 or
                                        // less leaves every button unselected and clickable. A
                                        // stored id that matches one of this question's answers
                                        // marks that button and disables all three.
                                        long lastAnswerId = playerStateRepository.lastAnswerSubmitted();
                                        if (lastAnswerId > 0) {
                                            viewHost.setButtonSelectedForAnswerId(question.answers(), lastAnswerId);
                                        }
                                    }));

        disposables.add(messageDispatcher.questionSummaries()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(questionSummary -> {
                                        // The branches are checked in order and only one runs. A
                                        // player saved by an extra life sees the badge and no
                                        // right or wrong status. When none holds, meaning the
                                        // player did not answer, the view is only shown, with no
                                        // status and no event logged.
                                        if (questionSummary.savedByExtraLife()) {
                                            viewHost.questionView.showExtraLifeBadge();
                                        } else if (questionSummary.youGotItRight()) {
                                            viewHost.questionView.setQuestionStatus(true);
                                            ClientEventReporter.get().log("question_correct");
                                        } else if (questionSummary.playerDidAnswer()) {
                                            viewHost.questionView.setQuestionStatus(false);
                                            ClientEventReporter.get().log("question_incorrect", new Pair<>("saved", false));
                                        }
                                        viewHost.showQuestionView(true);
                                    }));
    }

    /**
     * These callbacks are not tied to the disposables, so release does not stop them. They run
     * only when the object from getSocketAPIListener is registered with the socket layer.
     */
    private final HypeSocketAPIListener socketAPIListener = new SimpleSocketAPIListener() {
        @Override
        public void receivedAnswered(AnsweredMessage answeredMessage) {
            // Each friend's answer is shown using the friends section of the latest config, which
            // supplies the cap per question and the cap per choice.
            userConfigRepository.getLast()
                    .map(Config::friends)
                    .subscribe(friendsConfig -> viewHost.questionView
                            .showFriendAnswer(answeredMessage.user,
                                    friendsConfig.maxFriendAnswersPerQuestion(),
                                    friendsConfig.maxFriendsAnswersPerChoice()));
        }

        @Override
        public void receivedQuestionFinished(String broadcastId, long eventId) {
            debugReporter.log(new GameState.HideQuestionResult("QuestionPresenter", eventId));
            // Hides the overlay but leaves the sound playing, unlike the close, cancel and
            // game-result callbacks.
            viewHost.showQuestionView(false);
        }

        @Override
        public void receivedQuestionCanceled(String broadcastId, long eventId) {
            // A cancel also marks player state as canceled, which a close does not.
            soundEffectsPlayer.stop();
            viewHost.showQuestionView(false);
            playerStateRepository.setQuestionCanceled();
        }

        @Override
        public void receivedQuestionClosed(String broadcastId, long eventId) {
            debugReporter.log(new GameState.HideQuestion("QuestionPresenter", eventId));
            soundEffectsPlayer.stop();
            viewHost.showQuestionView(false);
        }
        @Override
        public void receivedGameResult(String broadcastId, HQGameResult hqGameResult) {
            soundEffectsPlayer.stop();
            viewHost.showQuestionView(false);
        }
    };

    public HypeSocketAPIListener getSocketAPIListener() {
        return socketAPIListener;
    }

    /**
     * Stops sound, drops the stream subscriptions so no further update reaches the view, then
     * cancels the question view's timer.
     */
    public void release() {
        soundEffectsPlayer.stop();
        disposables.clear();
        viewHost.questionView.cancelTimer();
    }
}
