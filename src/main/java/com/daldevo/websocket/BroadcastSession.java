/*
 * Runs one web socket session. join() wires the socket's connect, disconnect, error, message, ping
 * and pong streams into reconnection, message dispatch and listener callbacks, then starts the
 * first connect. On each connect it subscribes to trivia, resends messages that send() queued
 * while offline, and notifies listeners. Unclean disconnects and socket errors trigger reconnects
 * with rising delays while the network is up; past five such attempts it reports failure to
 * listeners and tears the session down. A pong watchdog forces a reconnect when pongs stop, and
 * leave() tears down the same way.
 */
package com.daldevo.websocket;

import android.util.Log;
import android.util.Pair;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.function.PredicateUtils;
import com.daldevo.game.GameType;
import com.daldevo.injection.AppObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.Broadcast;
import com.daldevo.model.config.Config;
import com.daldevo.model.websocket.OutgoingSocketMessage;
import com.daldevo.model.websocket.SubscribeMessage;
import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.SocketMessageParser;
import com.daldevo.network.SocketMessageType;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.BooleanUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.reporting.ErrorReporter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BroadcastSession {

    /**
     * 5000 ms; multiplied by the configured missed-pong threshold to size the watchdog timeout.
     */
    static final int PING_INTERVAL = (int) TimeUnit.SECONDS.toMillis(5);

    private final WebSocketDebugLogger webSocketDebugLogger;
    private final ErrorReporter errorReporter;
    private final HQWebSocket webSocket;
    private final NetworkConnectivityManager connectivityManager;
    private final SessionManager sessionManager;
    private final Broadcast broadcast;
    private final SocketMessageParser socketMessageParser;
    private final MessageDispatcher messageDispatcher;
    private final WebSocketStateDispatcher webSocketStateDispatcher;
    private final WebSocketEventReporter webSocketEventReporter;
    private final UserConfigRepository userConfigRepository;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keeps insertion order for resending, and a message equal to one already queued is not added
     * a second time.
     */
    private final LinkedHashSet<Object> sendQueue = new LinkedHashSet<>();
    /**
     * Cleared on teardown, so listeners have to be added again before reusing this session with
     * another join().
     */
    private final List<HypeSocketAPIListener> socketListeners = new ArrayList<>();

    /**
     * Consecutive reconnects while the network is up. Reset to 0 at join and on each successful
     * connect.
     */
    private int connectionAttempts = 0;

    BroadcastSession(
            WebSocketDebugLogger webSocketDebugLogger,
            ErrorReporter errorReporter,
            HQWebSocket webSocket,
            SessionManager sessionManager,
            NetworkConnectivityManager connectivityManager,
            Broadcast broadcast,
            SocketMessageParser socketMessageParser,
            MessageDispatcher messageDispatcher,
            WebSocketStateDispatcher webSocketStateDispatcher,
            WebSocketEventReporter webSocketEventReporter,
            UserConfigRepository userConfigRepository) {
        this.webSocketDebugLogger = webSocketDebugLogger;
        this.errorReporter = errorReporter;
        this.webSocket = webSocket;
        this.sessionManager = sessionManager;
        this.connectivityManager = connectivityManager;
        this.broadcast = broadcast;
        this.socketMessageParser = socketMessageParser;
        this.messageDispatcher = messageDispatcher;
        this.webSocketStateDispatcher = webSocketStateDispatcher;
        this.webSocketEventReporter = webSocketEventReporter;
        this.userConfigRepository = userConfigRepository;
    }

    /**
     * Returns this for chaining. The list does not check for duplicates, so a listener passed
     * twice is called twice per event.
     */
    public BroadcastSession addListeners(final HypeSocketAPIListener... listeners) {
        socketListeners.addAll(Arrays.asList(listeners));
        return this;
    }

    /**
     * Starts the web socket connection and starts receiving events.
     */
    public void join() {
        // Reset so a count left from an earlier join does not shorten the retry budget.
        connectionAttempts = 0;
        disposables.add(
                webSocket.connected()
                        .doOnNext(__ -> {
                            webSocketDebugLogger.connected();
                            webSocketEventReporter.connected();
                            webSocketStateDispatcher.onConnected();
                        })
                        .subscribe(__ -> {
                            connectionAttempts = 0;

                            send(SubscribeMessage.create(
                                    GameType.TRIVIA.getValue()));

                            // resend messages queued while the socket was not connected
                            final LinkedHashSet<Object> failedMessages = new LinkedHashSet<>(sendQueue);
                            sendQueue.clear();
                            for (Object failedMessage : failedMessages) {
                                send(failedMessage);
                            }

                            for (HypeSocketAPIListener listener : socketListeners) {
                                listener.broadcastConnected();
                            }
                        }));

        // Clean disconnects are logged and dispatched but filtered out, so only unclean
        // disconnects and socket errors lead to a reconnect. share() lets the three chains below
        // react to one subscription.
        final Flowable<RxNotification> disconnection = Flowable.merge(
                webSocket.disconnected()
                        .doOnNext(isCleanDisconnection -> {
                            webSocketDebugLogger.disconnected(isCleanDisconnection);
                            webSocketEventReporter.disconnected(isCleanDisconnection);
                            webSocketStateDispatcher.onDisconnected(isCleanDisconnection);
                        })
                        .filter(BooleanUtils::isFalse)
                        .compose(Transformers.toNotification()),
                webSocket.error()
                        .doOnNext(throwable -> webSocketDebugLogger.exception(throwable.getMessage()))
                        .compose(Transformers.toNotification())
        ).share();

        // While the network is up, each event raises the counter and the delay is counter × 1500
        // ms: attempts 1 to 5 wait 1500, 3000, 4500, 6000 and 7500 ms. While offline the delay is
        // a flat 1000 ms and the counter does not change.
        final Flowable<Long> reconnectionDelay = Flowable.merge(
                // if we're connected and didn't retry 5 consecutive times, reconnect w/ increasing delay
                disconnection
                        .filter(notification -> connectivityManager.isConnected())
                        .doOnNext(notification -> connectionAttempts++)
                        .filter(notification -> connectionAttempts <= 5)
                        .map(notification -> (connectionAttempts * 1500L)),
                // if we're not connected, reconnect w/ delay until connected again
                disconnection.filter(notification -> !connectivityManager.isConnected())
                        .map(notification -> 1000L));

        // Sees the counter after the reconnect chain has raised it, because that chain subscribes
        // to the shared stream first; the sixth event while online lands here.
        final Flowable<RxNotification> retryAbandoned = disconnection
                .filter(notification -> connectivityManager.isConnected())
                .filter(notification -> connectionAttempts > 5);

        disposables.add(
                reconnectionDelay
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .doOnNext(delay -> {
                            webSocketDebugLogger.reconnecting(TimeUnit.MILLISECONDS.toSeconds(delay));
                            webSocketStateDispatcher.onReconnecting(delay);
                        })
                        .map(Long::intValue)
                        .subscribe(webSocket::connect));
        disposables.add(
                retryAbandoned
                        .doOnNext(__ -> {
                            webSocketDebugLogger.aborted();
                            webSocketEventReporter.failed();
                        })
                        .subscribe(__ -> {
                            for (HypeSocketAPIListener listener : socketListeners) {
                                listener.broadcastSocketConnectionFailed();
                            }
                            disconnectAndUnsubscribe();
                        }));

        // Messages of types the deprecated parser does not list take this path. concatMap keeps
        // the parsed results in arrival order before they go to the dispatcher.
        disposables.add(
                webSocket.messageReceived()
                        .observeOn(Schedulers.computation())
                        .doOnNext(message -> Log.v("BroadcastSession",
                                "Received: " + StringUtils.emptyIfNull(message)))
                        .filter(PredicateUtils.not(this::supportedByDeprecatedParser))
                        .concatMap(socketMessageParser::parse)
                        .subscribe(messageDispatcher::received));

        // Each parse error is dropped for that one message only, and results reach listeners on
        // the main thread.
        disposables.add(
                webSocket.messageReceived()
                        .observeOn(Schedulers.computation())
                        .filter(this::supportedByDeprecatedParser)
                        .concatMap(message -> socketMessageParser.parseDeprecated(message)
                                .toFlowable()
                                .materialize()  // prevent errors from reaching the observer to avoid stopping further message processing
                                .compose(Transformers.values())
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deserializedMessage -> {
                            for (HypeSocketAPIListener listener : socketListeners) {
                                deserializedMessage.call(listener);
                            }
                        }));

        // Subscribed only so the debug logger records each ping and pong.
        disposables.add(
                webSocket.pingSent()
                        .doOnNext(__ -> webSocketDebugLogger.pingSent())
                        .subscribe());

        disposables.add(
                webSocket.pongReceived()
                        .doOnNext(__ -> webSocketDebugLogger.pongReceived())
                        .subscribe());

        // Pong watchdog. startWith arms the timer at join, and each ping/pong pair restarts it.
        // The timeout is threshold × 5000 + 1000 ms, so a threshold of 3 gives 16000 ms. A new
        // config value also restarts it. When it fires while connected, the socket reconnects at
        // once, and it fires again each timeout until a ping/pong pair restarts it.
        disposables.add(
                Flowable.zip(
                        webSocket.pingSent(),
                        webSocket.pongReceived(),
                        (__, ___) -> __
                )
                        .startWith(RxNotification.INSTANCE)
                        .switchMap(__ -> userConfigRepository.getLast()
                                .map(Config::missedPongThreshold)
                                .switchMap(missedPongThreshold ->
                                        Flowable.interval(
                                                missedPongThreshold.longValue() * PING_INTERVAL + 1000L,
                                                TimeUnit.MILLISECONDS
                                        )
                                )
                        )
                        .filter(__ -> webSocket.isConnected())
                        .subscribe(__ -> {
                            // Reconnects with zero delay; this path leaves connectionAttempts
                            // unchanged.
                            webSocket.disconnect();
                            webSocket.connect(0);

                            webSocketEventReporter.pingPongMiss();
                        })
        );

        // Connect last, after every stream above is subscribed, so this connect's events find
        // their handlers in place.
        webSocket.connect(0);
    }

    /**
     * Routes each message: true sends it to the deprecated parser path, false to the dispatcher
     * path. Both pipelines call it, so each message is checked twice.
     */
    private boolean supportedByDeprecatedParser(final String rawMessage) {
        return SocketMessageType.supported.contains(socketMessageParser.getTypeFrom(rawMessage));
    }

    /**
     * Offline messages are queued and sent on the next connect. The JSON is built and the socket
     * write runs on a computation thread.
     */
    public void send(final Object message) {
        if (webSocket.isConnected()) {
            // Serialization runs inside fromCallable, so a failure is reported through
            // errorReporter and then swallowed by the empty error callback instead of reaching
            // RxJava's global error handler.
            Flowable
                    .fromCallable(() -> Pair.create(
                            message,
                            AppObjectGraph.get().getGson().toJson(message))
                    )
                    .subscribeOn(Schedulers.computation())
                    .doOnNext(messageWithPayload -> Log.v(
                            "BroadcastSession", "Sending: " + messageWithPayload.first.getClass().getSimpleName()))
                    .doOnError(error -> errorReporter.report(
                            new Throwable("Failed to serialize socket message", error)))
                    .subscribe(messageWithPayload -> {
                        webSocket.send(messageWithPayload.second);
                        webSocketDebugLogger.outgoingMessage(messageWithPayload.first);
                    }, error -> { });
        } else {
            // Connection state is checked only at call time; a queued message waits for the next
            // connected event.
            sendQueue.add(message);
        }
    }

    public void leave() {
        // Reports a non-clean disconnect to the logger and state dispatcher; the event reporter is
        // not called on this path.
        webSocketDebugLogger.disconnected(false);
        webSocketStateDispatcher.onDisconnected(false);

        disconnectAndUnsubscribe();
    }

    private void disconnectAndUnsubscribe() {
        // Listeners are cleared first so no callback fires during teardown. clear() rather than
        // dispose() leaves the CompositeDisposable usable for a later join().
        socketListeners.clear();
        webSocket.disconnect();
        disposables.clear();
    }
}
