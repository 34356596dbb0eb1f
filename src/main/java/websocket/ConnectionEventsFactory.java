package websocket;

import za.c;

/**
 * The factory is shared, but each get() returns a new ConnectionEvents with its own streams.
 */
public final class ConnectionEventsFactory implements c<ConnectionEvents> {
    private static final ConnectionEventsFactory INSTANCE = new ConnectionEventsFactory();

    public static ConnectionEventsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ConnectionEvents get() {
        return new ConnectionEvents();
    }
}
