/*
 * Dagger factory held as one shared instance. Each get call still builds a new ConnectionEvents,
 * so two calls return two separate buses.
 */
package websocket;

import dagger.internal.Factory;

public final class ConnectionEventsFactory implements Factory<ConnectionEvents> {
    private static final ConnectionEventsFactory INSTANCE = new ConnectionEventsFactory();

    public static ConnectionEventsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ConnectionEvents get() {
        return new ConnectionEvents();
    }
}
