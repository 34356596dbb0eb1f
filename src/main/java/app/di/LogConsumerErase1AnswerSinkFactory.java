/*
 * Supplies the Flowable of Erase1Answer that EventStreamModule.provideErase1AnswerSink makes from
 * a LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() fetches both from their
 * providers and forwards them to the static provide method, which rejects a null result.
 */
package app.di;

import com.daldevo.model.Erase1Answer;
import com.daldevo.model.EventEnvelope;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerErase1AnswerSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<Erase1Answer>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Provides the envelope processor; the module alone decides which Erase1Answer items the
     * resulting Flowable carries.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerErase1AnswerSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerErase1AnswerSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerErase1AnswerSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * checkNotNull raises a NullPointerException with the given message when the module yields
     * null, so no null stream leaves this method.
     */
    public static io.reactivex.Flowable<Erase1Answer> provideErase1AnswerSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<Erase1Answer> provideErase1AnswerSink = EventStreamModule.provideErase1AnswerSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideErase1AnswerSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideErase1AnswerSink;
    }

    @Override
    public io.reactivex.Flowable<Erase1Answer> get() {
        // Arguments are evaluated left to right, so LogEventConsumers is requested first; the
        // result is not cached, so every get() repeats the module call.
        return provideErase1AnswerSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
