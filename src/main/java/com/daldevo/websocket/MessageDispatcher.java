/*
 * Fans incoming socket messages out into one stream per message type. received pushes each message
 * into a single processor, and for each type the constructor builds a chain that filters by class,
 * logs a debug event, converts to the model object and shares the result. The accessors hand out
 * those shared streams, three of them wrapped into toast types. A message matching none of the
 * filtered classes, such as SocketMessage.EMPTY, reaches no stream.
 */
package com.daldevo.websocket;

import com.daldevo.game.ToastType;
import com.daldevo.model.Achievement;
import com.daldevo.model.BroadcastStats;
import com.daldevo.model.ExtraLifeUpdate;
import com.daldevo.model.Gift;
import com.daldevo.model.HQAnswerResult;
import com.daldevo.model.ModelObjectProvider;
import com.daldevo.model.OptIn;
import com.daldevo.model.PotSize;
import com.daldevo.model.Question;
import com.daldevo.model.QuestionSummary;
import com.daldevo.model.Streak;
import com.daldevo.model.ViewerSnapshotRequest;
import com.daldevo.model.WaveToast;
import com.daldevo.model.websocket.AchievementSocketMessage;
import com.daldevo.model.websocket.BroadcastStatsMessage;
import com.daldevo.model.websocket.ExtraLifeUpdateSocketMessage;
import com.daldevo.model.websocket.GameStatusMessage;
import com.daldevo.model.websocket.GameStatusSocketMessage;
import com.daldevo.model.websocket.WelvaRixSocketMessage;
import com.daldevo.model.websocket.OptInSocketMessage;
import com.daldevo.model.websocket.PotSizeSocketMessage;
import com.daldevo.model.websocket.QuestionSocketMessage;
import com.daldevo.model.websocket.QuestionSummaryMessage;
import com.daldevo.model.websocket.StreakSocketMessage;
import com.daldevo.model.websocket.ViewerSnapshotRequestSocketMessage;
import com.daldevo.model.websocket.WaveToastSocketMessage;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.events.IncomingGameMessage;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.Collections;

/**
 * Dispatches the messages that we receive over the websocket into the app, logging each one and converting it
 * to its model object (e.g. {@link ToastType} and {@link Question} objects).
 **/
@SuppressWarnings("WeakerAccess")
public class MessageDispatcher {

    /**
     * Source tag passed into every IncomingGameMessage log event built below.
     */
    private static final String TAG = "MessageDispatcher";

    /**
     * Single entry point for all messages. Because it is hot, a message received while its type's
     * stream has no subscriber is neither logged nor converted.
     */
    private final PublishProcessor<SocketMessage> messages = PublishProcessor.create();

    private final DebugReporter debugReporter;
    private final Flowable<Achievement> achievementsFlowable;
    private final Flowable<BroadcastStats> broadcastStatsFlowable;
    private final Flowable<ExtraLifeUpdate> extraLifeUpdatesFlowable;
    private final Flowable<GameStatusMessage> gameStatusesFlowable;
    private final Flowable<Gift> giftsFlowable;
    private final Flowable<OptIn> optInFlowable;
    private final Flowable<PotSize> potSizeFlowable;
    private final Flowable<Question> questionsFlowable;
    private final Flowable<QuestionSummary> questionSummariesFlowable;
    private final Flowable<Streak> streaksFlowable;
    private final Flowable<ViewerSnapshotRequest> viewerSnapshotRequests;
    private final Flowable<WaveToast> waveToastFlowable;

    public MessageDispatcher(DebugReporter debugReporter) {
        this.debugReporter = debugReporter;

        // Logging sits before share, so each message is logged once however many subscribers there
        // are, and only while at least one subscriber is attached.
        achievementsFlowable = toSharedModels(messages.ofType(AchievementSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.Achievement(TAG, it.timestamp(), StringUtils.emptyIfNull(it.contentText())))));
        broadcastStatsFlowable = toSharedModels(messages.ofType(BroadcastStatsMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.BroadcastStats(TAG, it.timestamp()))));
        extraLifeUpdatesFlowable = toSharedModels(messages.ofType(ExtraLifeUpdateSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.ExtraLife(TAG, it.timestamp()))));
        gameStatusesFlowable = toSharedModels(messages.ofType(GameStatusSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.GameStatus(TAG, it.timestamp(), it.inTheGame(), it.extraLives(), it.extraLivesRemaining()))));
        // The Gift stream is fed by WelvaRixSocketMessage, so gift drops come from that message
        // class; a null item type is logged as empty.
        giftsFlowable = toSharedModels(messages.ofType(WelvaRixSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.WelvaRix(TAG, it.timestamp(), StringUtils.emptyIfNull(it.itemType())))));
        // One log event is written per call-to-action. A null list counts as empty, so such a
        // message logs nothing but is still converted and emitted.
        optInFlowable = toSharedModels(messages.ofType(OptInSocketMessage.class).doOnNext(it -> {
            for (OptInSocketMessage.CallToAction cta : NullableUtils.getOrDefault(it.callToActionList(), Collections.<OptInSocketMessage.CallToAction>emptyList())) {
                this.debugReporter.log(new IncomingGameMessage.OptIn(TAG, cta.key(), cta.isCurrentlyOptedIn(), it.timestamp()));
            }
        }));
        potSizeFlowable = toSharedModels(messages.ofType(PotSizeSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.PotSize(TAG, it.timestamp(), it.currentPrizeCents()))));
        questionsFlowable = toSharedModels(messages.ofType(QuestionSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.Question(TAG, it.timestamp(), it.questionId(), it.questionNumber(), it.timeLeftMs()))));
        questionSummariesFlowable = toSharedModels(messages.ofType(QuestionSummaryMessage.class).doOnNext(it -> {
            HQAnswerResult correctAnswer = it.correctAnswer();
            // A missing correct answer is logged as id -1 and a null achievements list as a count
            // of 0, so a summary with neither logs (-1, 0).
            long correctAnswerId = NullableUtils.isNonNull(correctAnswer) ? correctAnswer.answerId() : -1L;
            int achievementCount = NullableUtils.getOrDefault(it.achievements(), Collections.emptyList()).size();
            this.debugReporter.log(new IncomingGameMessage.QuestionSummary(TAG, it.timestamp(), it.questionId(), it.youGotItRight(), it.yourAnswerId(), it.extraLivesRemaining(), correctAnswerId, achievementCount));
        }));
        streaksFlowable = toSharedModels(messages.ofType(StreakSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.Streak(TAG, it.timestamp(), it.current(), it.target(), StringUtils.emptyIfNull(it.status())))));
        viewerSnapshotRequests = toSharedModels(messages.ofType(ViewerSnapshotRequestSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.ViewerSnapshotRequest(TAG, it.timestamp(), it.snapRequestId()))));
        waveToastFlowable = toSharedModels(messages.ofType(WaveToastSocketMessage.class).doOnNext(it -> this.debugReporter.log(new IncomingGameMessage.WaveToast(TAG, it.timestamp(), StringUtils.emptyIfNull(it.eventType()), StringUtils.emptyIfNull(it.message())))));
    }

    /**
     * The type bounds tie each message class T to its model type S, so toModelObject yields S
     * without a cast. Because of share, the upstream chain and its logging are subscribed when the
     * first subscriber arrives and dropped when the last one leaves. Under RxJava 2 a null model
     * makes map fail, which ends that stream with an error.
     */
    private static <S, T extends SocketMessage<S>> Flowable<S> toSharedModels(Flowable<T> flowable) {
        return flowable.map(ModelObjectProvider::toModelObject).share();
    }

    /**
     * Runs synchronously: the message passes through every matching chain's logging and conversion
     * on the caller's thread before onNext returns.
     */
    public void received(SocketMessage message) {
        messages.onNext(message);
    }

    /**
     * A new map is applied on each call, but it sits after share, so the logging and conversion
     * upstream still run once per message.
     */
    public Flowable<ToastType> achievementToasts() {
        return achievementsFlowable.map(ToastType.Achievement::new);
    }

    /**
     * Returns the same shared instance on every call, as do the other accessors that apply no map.
     */
    public Flowable<BroadcastStats> broadcastStats() {
        return broadcastStatsFlowable;
    }

    public Flowable<ExtraLifeUpdate> extraLifeUpdates() {
        return extraLifeUpdatesFlowable;
    }

    public Flowable<GameStatusMessage> gameStatuses() {
        return gameStatusesFlowable;
    }

    public Flowable<Gift> giftDrops() {
        return giftsFlowable;
    }

    public Flowable<OptIn> optIns() {
        return optInFlowable;
    }

    public Flowable<PotSize> potSizes() {
        return potSizeFlowable;
    }

    public Flowable<Question> questions() {
        return questionsFlowable;
    }

    public Flowable<QuestionSummary> questionSummaries() {
        return questionSummariesFlowable;
    }

    /**
     * Wraps each streak model into a toast, as achievementToasts and waveToasts do for their
     * models.
     */
    public Flowable<ToastType> streakToasts() {
        return streaksFlowable.map(ToastType.Streak::new);
    }

    public Flowable<ViewerSnapshotRequest> viewerSnapshotRequests() {
        return viewerSnapshotRequests;
    }

    public Flowable<ToastType> waveToasts() {
        return waveToastFlowable.map(ToastType.Wave::new);
    }
}
