/*
 * Drives one socket session: connect wires subscriptions to the socket's events, then opens the
 * socket, and every subscription lives in one composite that releaseResources clears. Disconnects
 * and errors feed a shared stream that schedules delayed reconnects, a limited number of times
 * while the network is up, and then gives up. Incoming text is parsed onto the dispatcher, while
 * ping and pong times are reported as latency and watched for missed pongs. Outgoing messages are
 * serialized off the caller's thread, or queued until the next connection.
 */
package websocket

import io.reactivex.processors.PublishProcessor
import com.google.gson.Gson
import com.daldevo.game.GameType
import com.daldevo.model.SocketEvent
import com.daldevo.model.websocket.SubscribeMessage
import com.daldevo.model.websocket.WebSocketMessage
import com.daldevo.network.NetworkConnectivity
import com.daldevo.observability.DatadogReporter
import com.daldevo.observability.NonFatalErrorConsumers
import com.squareup.moshi.JsonAdapter
import config.UserConfigRepository
import core.model.SystemClock
import io.reactivex.Flowable
import io.reactivex.rxkotlin.addTo
import app.rx.FlowableOperators.emptySingle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WebSocketManager @Inject constructor(
    private val clock: SystemClock,
    private val connectivityManager: NetworkConnectivity,
    private val datadogReporter: DatadogReporter,
    private val nonFatalErrorConsumers: NonFatalErrorConsumers,
    private val gson: Gson,
    private val messageDispatcher: PublishProcessor<SocketEvent<*>>,
    private val socketMessageParser: SocketMessageParser,
    private val userConfigRepository: UserConfigRepository,
    private val webSocket: WebSocketBase,
    private val webSocketDebugLogger: SocketEventLogger,
    private val webSocketEventReporter: SocketAnalyticsReporter,
    private val webSocketHeaderPreferences: SocketEnvPreferences,
    private val webSocketStateDispatcher: ConnectionEvents
) {

    companion object {
        /**
         * 5000 ms; multiplied by the configured missed-pong threshold to size the watchdog
         * interval.
         */
        private val pingTimeout: Int = TimeUnit.SECONDS.toMillis(5).toInt()
        private const val RECONNECT_DELAY_NORMAL_MS = 1000L
        private const val RECONNECT_DELAY_RETRY_MS = 1500L
        private const val RECONNECT_MAX_ATTEMPTS = 5
        private const val RECONNECT_PERIOD_S = 1L
    }

    /**
     * Reset on each connect call and each successful connection, incremented only for drops while
     * the network is reachable, and read by both the reconnect and abort streams.
     */
    private var reconnectAttempts = 0

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * As a set, an equal message queued twice while disconnected is sent only once on
     * reconnection.
     */
    private val pendingMessages = mutableSetOf<WebSocketMessage>()

    /**
     * Clearing disposes every subscription made by connect, so no reconnect or watchdog stays
     * active until connect runs again.
     */
    private fun releaseResources() {
        webSocket.close()
        disposables.clear()
    }

    fun connect(gameType: GameType) {
        reconnectAttempts = 0
        webSocket.connectedEvents()
            .doOnNext {
                webSocketHeaderPreferences.setEnv(it)
                webSocketDebugLogger.logConnected()
                webSocketEventReporter.onConnected()
                webSocketStateDispatcher.emitRetry()
            }
            .subscribe {
                // A successful connection resets the backoff, so the next online drop waits 1500
                // ms again.
                reconnectAttempts = 0

                // Only trivia and words games subscribe on connect; this goes out directly because
                // the socket is up, while queued subscriptions are dropped by the flush below.
                if (gameType == GameType.TRIVIA || gameType == GameType.WORDS) {
                    sendMessage(SubscribeMessage.create(gameType.value))
                }

                // Flush messages queued while disconnected, except subscriptions
                pendingMessages.toMutableSet()
                    .also { pendingMessages.clear() }
                    .forEach { if (it.type() != WebSocketMessage.MessageType.Subscribe) sendMessage(it) }
            }
            .addTo(disposables)

        // Only disconnects with closedByServer false, and every error, reach the reconnect logic;
        // server-side closes are logged and reported but go no further. share lets the consumers
        // below reuse one upstream subscription.
        val disconnectEvents =
            Flowable.merge(
                webSocket.disconnectedEvents()
                    .doOnNext { closedByServer ->
                        webSocketDebugLogger.logDisconnected(closedByServer)
                        webSocketEventReporter.onDisconnected(closedByServer)
                        webSocketStateDispatcher.emitConnection(closedByServer)
                    }
                    .filter { closedByServer ->
                        !closedByServer
                    }
                    .compose(emptySingle()),

                webSocket.errorEvents()
                    .doOnNext { webSocketDebugLogger.logException(it.message.orEmpty()) }
                    .compose(emptySingle())
            )
                .share()

        // Online drops back off linearly: attempt 1 waits 1500 ms, attempt 3 waits 4500 ms,
        // attempt 5 waits 7500 ms, and later attempts are filtered out here. Offline drops use a
        // flat 1000 ms and are not counted.
        val reconnectWithDelay =
            Flowable.merge(
                disconnectEvents
                    .filter { connectivityManager.isConnected }
                    .doOnNext { reconnectAttempts++ }
                    .filter { reconnectAttempts <= RECONNECT_MAX_ATTEMPTS }
                    .map { RECONNECT_DELAY_RETRY_MS * reconnectAttempts },

                disconnectEvents
                    .filter { !connectivityManager.isConnected }
                    .map { RECONNECT_DELAY_NORMAL_MS }
            )

        // throttleFirst allows at most one reconnect per second, so an error followed closely by a
        // disconnect yields a single connect call.
        reconnectWithDelay
            .throttleFirst(RECONNECT_PERIOD_S, TimeUnit.SECONDS)
            .doOnNext {
                // Milliseconds are truncated to whole seconds for the log, so 1500 ms logs as 1.
                webSocketDebugLogger.logReconnecting(TimeUnit.MILLISECONDS.toSeconds(it))
                webSocketStateDispatcher.emitDuration(it)
                webSocketEventReporter.onReconnected()
            }
            .map { it.toInt() }
            .subscribe { webSocket.connect(it) }
            .addTo(disposables)

        // On the sixth online drop the counter reaches 6, so the reconnect branch stops and this
        // branch reports failure and tears down every subscription.
        disconnectEvents
            .filter { connectivityManager.isConnected }
            .filter { reconnectAttempts > RECONNECT_MAX_ATTEMPTS }
            .doOnNext {
                webSocketDebugLogger.logAborted()
                webSocketEventReporter.onFailed()
            }
            .subscribe {
                webSocketStateDispatcher.emitDismiss()
                releaseResources()
            }
            .addTo(disposables)

        // Parsing runs on the computation scheduler; concatMap keeps parsed events in the order
        // the raw messages arrived.
        webSocket.messageEvents()
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .doOnNext { "Received: ${it.orEmpty()}" }
            .concatMap { socketMessageParser.parse(it) }
            .subscribe { messageDispatcher.onNext(it) }
            .addTo(disposables)

        // Each ping time is paired with the first pong after it. A ping at 1000 and a pong at 1180
        // report a latency of 180 ms.
        webSocket.pingEvents()
            .map { clock.nowUtc().millis }
            .switchMap { pingTime ->
                webSocket.pongEvents()
                    .take(1)
                    .map { pingTime to clock.nowUtc().millis }
            }
            .doOnNext {
                val (pingTime, pongTime) = it
                // Latency is reported in milliseconds as a single-value series.
                val latency = (pongTime - pingTime).toFloat()
                datadogReporter.enqueueSeries("socket.ping.latency_ms", listOf(latency))
            }
            .map { it.first }
            .compose(emptySingle())
            .startWith(Unit)
            // Restarted on every pong; fires every missedPongThreshold intervals plus one second without one
            .switchMap {
                // With a threshold of 2 the interval is 1000 + 2 * 5000 = 11000 ms; a new config
                // value restarts the interval.
                userConfigRepository.get()
                    .map { it.missedPongThreshold }
                    .switchMap { Flowable.interval(1000 + it * pingTimeout, TimeUnit.MILLISECONDS) }
            }
            .filter { webSocket.isConnected }
            .subscribe {
                // Closes and reconnects at once, outside the backoff and the attempt counter.
                webSocket.close()
                webSocket.connect(0)
                webSocketEventReporter.onPingPongMiss()
            }
            .addTo(disposables)

        // Opened only after every subscription above exists, since the processors do not replay
        // and an earlier connected event would be lost.
        webSocket.connect(0)
    }

    /**
     * Reports the disconnect as not closed by the server, then closes the socket and disposes
     * every stream.
     */
    fun disconnect() {
        webSocketDebugLogger.logDisconnected(false)
        webSocketStateDispatcher.emitConnection(false)
        releaseResources()
    }

    fun sendMessage(message: WebSocketMessage) {
        // The connection is checked now, but serialization and sending happen later on the
        // computation scheduler.
        if (webSocket.isConnected) {
            Flowable.defer { Flowable.just(message to gson.toJson(message)) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext { "Sending: ${it.second.orEmpty()}" }
                .doOnError { nonFatalErrorConsumers.enqueue(Throwable("Failed to serialize socket message", it)) }
                .subscribe({
                    // Sent before it is logged; serialization errors are enqueued and then
                    // absorbed by the empty error handler, so nothing reaches the caller.
                    webSocket.send(it.second)
                    webSocketDebugLogger.logOutgoing(it.first)
                }, {})
        } else {
            pendingMessages.add(message)
        }
    }

    /**
     * Same flow as sendMessage, but serializes with the given Moshi adapter; a message whose type
     * does not match T fails during serialization and is enqueued as a non-fatal error.
     */
    fun <T> sendMessageWithAdapter(message: WebSocketMessage, adapter: JsonAdapter<T>) {
        if (webSocket.isConnected) {
            // Here toJson runs inside the lambda given to Flowable.J. Failures go to
            // nonFatalErrorConsumers rather than being thrown to the caller.
            Flowable.defer { Flowable.just(message to adapter.toJson(message as T)) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext { "Sending: ${it.second.orEmpty()}" }
                .doOnError { nonFatalErrorConsumers.enqueue(Throwable("Failed to serialize socket message", it)) }
                .subscribe({
                    webSocket.send(it.second)
                    webSocketDebugLogger.logOutgoing(it.first)
                }, {})
        } else {
            // Queued messages are later flushed through sendMessage, so they are serialized with
            // Gson, not this adapter.
            pendingMessages.add(message)
        }
    }
}
