/*
 * Dagger factory that makes a new SocketMessageParser on every get() from three providers resolved
 * at that moment; create is a static shorthand for the constructor.
 */
package websocket;

import com.daldevo.observability.LogEventConsumers;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link SocketMessageParser}.
 */
public final class SocketMessageParserFactory implements Factory<SocketMessageParser> {

    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<Moshi> moshiProvider;

    private final Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider;

    public SocketMessageParserFactory(Provider<LogEventConsumers> logEventConsumersProvider,
                                      Provider<Moshi> moshiProvider,
                                      Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider) {
        this.logEventConsumersProvider = logEventConsumersProvider;
        this.moshiProvider = moshiProvider;
        this.nonFatalErrorConsumersProvider = nonFatalErrorConsumersProvider;
    }

    public static SocketMessageParserFactory create(Provider<LogEventConsumers> logEventConsumersProvider,
                                                    Provider<Moshi> moshiProvider,
                                                    Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider) {
        return new SocketMessageParserFactory(logEventConsumersProvider, moshiProvider,
                nonFatalErrorConsumersProvider);
    }

    @Override
    public SocketMessageParser get() {
        // Arguments follow the parser constructor's order: log-event consumers, then Moshi, then
        // non-fatal error consumers. That constructor is package-private, which this factory can
        // reach because it shares the websocket package. Each call also gives the new parser its
        // own Gson JsonParser.
        return new SocketMessageParser(logEventConsumersProvider.get(), moshiProvider.get(), nonFatalErrorConsumersProvider.get());
    }
}
