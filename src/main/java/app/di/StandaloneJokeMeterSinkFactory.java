package app.di;

import com.daldevo.model.EventEnvelope;
import com.daldevo.model.JokeMeter;

import javax.inject.Provider;

/**
 * Unlike the LogConsumer sink factories, this builds the JokeMeter sink from the collector alone.
 * No LogEventConsumers reaches EventStreamModule.provideJokeMeterSink.
 */
public final class StandaloneJokeMeterSinkFactory implements za.c<db.f_2<JokeMeter>> {
    private final Provider<cc.c<EventEnvelope<?>>> collectorProvider;

    public StandaloneJokeMeterSinkFactory(Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        this.collectorProvider = collectorProvider;
    }

    public static StandaloneJokeMeterSinkFactory create(Provider<cc.c<EventEnvelope<?>>> collectorProvider) {
        return new StandaloneJokeMeterSinkFactory(collectorProvider);
    }

    public static db.f_2<JokeMeter> provideJokeMeterSink(cc.c<EventEnvelope<?>> collector) {
        db.f_2<JokeMeter> provideJokeMeterSink = EventStreamModule.provideJokeMeterSink(collector);
        za.f_2.c(provideJokeMeterSink, "Cannot return null from a non-@Nullable @Provides method");
        return provideJokeMeterSink;
    }

    /**
     * Each call fetches the collector again and reruns the module. Nothing is cached.
     */
    @Override
    public db.f_2<JokeMeter> get() {
        return provideJokeMeterSink(this.collectorProvider.get());
    }
}
