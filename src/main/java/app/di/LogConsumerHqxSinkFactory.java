/*
 * Supplies the Flowable of HeartPhotoVote that EventStreamModule.provideHqxSink builds from a
 * LogEventConsumers and a PublishProcessor of EventEnvelope<?>. get() fetches both inputs from
 * their providers and hands them to the static provide method, which rejects null.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.heart.HeartPhotoVote;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;

public final class LogConsumerHqxSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<HeartPhotoVote>> {
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    /**
     * Provides the envelope processor; the module decides how HeartPhotoVote items are drawn from
     * it.
     */
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public LogConsumerHqxSinkFactory(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.collectorProvider = collectorProvider;
    }

    public static LogConsumerHqxSinkFactory create(Provider<LogEventConsumers> logEventConsumersProvider, Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new LogConsumerHqxSinkFactory(logEventConsumersProvider, collectorProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with the shown message when the module returns
     * null, so the HeartPhotoVote stream handed out is never null.
     */
    public static io.reactivex.Flowable<HeartPhotoVote> provideHqxSink(LogEventConsumers logEventConsumers, io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<HeartPhotoVote> provideHqxSink = EventStreamModule.provideHqxSink(logEventConsumers, collector);
        dagger.internal.Preconditions.checkNotNull(provideHqxSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideHqxSink;
    }

    @Override
    public io.reactivex.Flowable<HeartPhotoVote> get() {
        // Arguments evaluate left to right, so LogEventConsumers comes first; nothing is cached,
        // so each get() repeats the module call.
        return provideHqxSink(this.logEventConsumersProvider.get(), this.collectorProvider.get());
    }
}
