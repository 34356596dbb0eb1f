/*
 * Supplies a Flowable of JokeMeter built by EventStreamModule.provideJokeMeterSink from a
 * PublishProcessor of EventEnvelope<?> alone; unlike the sink factories above, it takes no
 * LogEventConsumers, so it has a single input.
 */
package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.JokeMeter;

import javax.inject.Provider;

public final class StandaloneJokeMeterSinkFactory implements dagger.internal.Factory<io.reactivex.Flowable<JokeMeter>> {
    private final Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider;

    public StandaloneJokeMeterSinkFactory(Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        this.collectorProvider = collectorProvider;
    }

    public static StandaloneJokeMeterSinkFactory create(Provider<io.reactivex.processors.PublishProcessor<EventEnvelope<?>>> collectorProvider) {
        return new StandaloneJokeMeterSinkFactory(collectorProvider);
    }

    /**
     * Passes only the processor to the module and throws a NullPointerException if the returned
     * Flowable is null.
     */
    public static io.reactivex.Flowable<JokeMeter> provideJokeMeterSink(io.reactivex.processors.PublishProcessor<EventEnvelope<?>> collector) {
        io.reactivex.Flowable<JokeMeter> provideJokeMeterSink = EventStreamModule.provideJokeMeterSink(collector);
        dagger.internal.Preconditions.checkNotNull(provideJokeMeterSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideJokeMeterSink;
    }

    @Override
    public io.reactivex.Flowable<JokeMeter> get() {
        // Fetches the processor and reruns the module on each call, with no caching.
        return provideJokeMeterSink(this.collectorProvider.get());
    }
}
