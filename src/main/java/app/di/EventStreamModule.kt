/*
 * Builds each sink by calling one IncomingGameEvents builder with all() of the given
 * PublishProcessor and, for every provider but the joke meter one, the LogEventConsumers as well.
 * The object holds no state, and each call asks the builder again, so a caller that needs one
 * shared sink must keep the returned value itself.
 */
package app.di

import com.daldevo.observability.LogEventConsumers
import io.reactivex.processors.PublishProcessor

/**
 * The sinks the LogConsumer*SinkFactory classes provide: the IncomingGameEvents streams, taking the shared message
 * processor under its EventEnvelope name.
 */
object EventStreamModule {
    /**
     * Only this provider takes no LogEventConsumers, so jokeMeterMessages receives the stream
     * alone.
     */
    @JvmStatic fun provideJokeMeterSink(m: PublishProcessor<*>) = IncomingGameEvents.jokeMeterMessages(m.all())
    @JvmStatic fun provideDisableChatSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.disableChatMessages(c, m.all())
    @JvmStatic fun provideEndRoundSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.endRoundMessages(c, m.all())
    @JvmStatic fun provideErase1AnswerSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.erase1AnswerMessages(c, m.all())
    @JvmStatic fun provideExtraLifeIssuedSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.extraLifeIssuedMessages(c, m.all())
    /**
     * The provider and builder names differ: this returns dismissLetterWheelMessages, so search by
     * the builder name when tracing it.
     */
    @JvmStatic fun provideHideWheelSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.dismissLetterWheelMessages(c, m.all())
    /**
     * Returns heartPhotoVoteMessages despite the Hqx name.
     */
    @JvmStatic fun provideHqxSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.heartPhotoVoteMessages(c, m.all())
    @JvmStatic fun provideJokeResultsSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.jokeResultsMessages(c, m.all())
    @JvmStatic fun provideJokeRoundResultsSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.jokeRoundResultsMessages(c, m.all())
    @JvmStatic fun provideViewerEventSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.viewerMessages(c, m.all())
    @JvmStatic fun provideViewerSnapshotRequestSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.viewerSnapshotRequestMessages(c, m.all())
    @JvmStatic fun provideViewerUpdateSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.viewerUpdateMessages(c, m.all())
    /**
     * Returns surveyResultsMessages despite the Websocket name.
     */
    @JvmStatic fun provideWebsocketSink(c: LogEventConsumers, m: PublishProcessor<*>) = IncomingGameEvents.surveyResultsMessages(c, m.all())
}
