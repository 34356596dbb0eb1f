package websocket

import android.os.Handler
import com.daldevo.observability.LogEventConsumers
import com.daldevo.observability.NonFatalErrorConsumers
import com.daldevo.util.logging.events.WebSocketState
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketError
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import ic.L
import session.auth.SessionManager
import app.util.Assertions
import java.io.IOException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory

/**
 * Connection events are not returned to callers; they are pushed to the WebSocketBase subjects,
 * and every connect attempt runs later on the handler.
 */
class WebSocketClient(
    private val socketUrl: String,
    private val logEventConsumers: LogEventConsumers,
    private val nonFatalErrorConsumers: NonFatalErrorConsumers,
    private val handler: Handler,
    private val sessionManager: SessionManager,
    private val socketFactory: SocketFactory,
    private val webSocketFactory: WebSocketFactory,
) : WebSocketBase() {

    companion object {
        /**
         * Five seconds, passed as 5000 ms.
         */
        private val connectTimeoutMillis = TimeUnit.SECONDS.toMillis(5).toInt()
    }

    private var socket: WebSocket? = null

    override fun reconnect(delayMillis: Int) {
        socket?.let {
            if (it.A()) {
                // This runs before the new attempt is posted, so the removeCallbacksAndMessages in
                // close() cannot cancel the reconnect scheduled below.
                close()
            } else if (it.u() == com.neovisionaries.ws.client.WebSocketState.CONNECTING) {
                it.e()
                // Drops the pending connection as soon as it is established.
                class ConnectedListener : WebSocketAdapter() {
                    override fun u(
                        websocket: WebSocket,
                        headers: Map<String, List<String>>
                    ) {
                        websocket.g()
                    }
                }
                it.b(ConnectedListener())
            }
        }
        // close() clears every pending callback on this handler, so calling it before the delay
        // ends cancels this attempt.
        handler.postDelayed(object : Runnable {
            override fun run() {
                try {
                    webSocketFactory.k(socketFactory)
                    // The old socket reference is replaced here; only the new socket gets the
                    // listener below.
                    socket = webSocketFactory.d(socketUrl, connectTimeoutMillis)
                    socket?.b(object : WebSocketAdapter() {
                        override fun f(
                            websocket: WebSocket,
                            frame: WebSocketFrame
                        ) =
                            pongSubject().c(Unit)

                        override fun j(
                            websocket: WebSocket,
                            cause: WebSocketException
                        ) =
                            errorSubject().c(cause)

                        override fun l(
                            websocket: WebSocket,
                            serverCloseFrame: WebSocketFrame,
                            clientCloseFrame: WebSocketFrame,
                            closedByServer: Boolean
                        ) =
                            disconnectedSubject().c(closedByServer)

                        override fun p(websocket: WebSocket, frame: WebSocketFrame?) {
                            // A null frame is ignored rather than treated as a ping.
                            if (frame?.E() == true) {
                                pingSubject().c(Unit)
                            }
                        }

                        override fun u(
                            websocket: WebSocket,
                            headers: Map<String, List<String>>
                        ) {
                            websocket.O(ContestantTipMeterOverlayViewModelOutputs.PingPayloads.create())
                            // Falls back to "hype-quiz" when the server sends no x-hq-env header.
                            val env = headers["x-hq-env"]?.L() ?: "hype-quiz"
                            connectedSubject().c(env)
                        }

                        override fun y(websocket: WebSocket, text: String) =
                            messageSubject().c(text)
                    })
                    // Headers are added before the connect call below, so they go out with the
                    // opening handshake.
                    socket?.a("Authorization", "Bearer ${sessionManager.getAccessToken2()}")
                    socket?.a("x-hq-client", "Android/1.53.3")
                    socket?.a("x-hq-test-key", "")
                    socket?.a("x-hq-timezone", TimeZone.getDefault().id)
                    logEventConsumers.enqueue(WebSocketState.Connecting())
                    socket?.f()
                } catch (e: WebSocketException) {
                    // Every error kind reaches errorSubject; only NOT_IN_CREATED_STATE is also
                    // reported as a non-fatal error.
                    when (e.a()) {
                        WebSocketError.NOT_IN_CREATED_STATE -> {
                            nonFatalErrorConsumers.enqueue(Throwable("WebSocket not in CREATED state"))
                            errorSubject().c(e)
                        }

                        WebSocketError.SOCKET_CONNECT_ERROR -> errorSubject().c(e)

                        else -> errorSubject().c(e)
                    }
                } catch (e: IOException) {
                    // Errors are caught and published instead of escaping the Runnable on the
                    // handler thread.
                    errorSubject().c(e)
                }
            }
        }, delayMillis.toLong())
    }

    override fun close() {
        handler.removeCallbacksAndMessages(null)
        Assertions.assertNotNull(socket)
        socket?.let {
            it.e()
            it.g()
        }
    }

    override fun isConnected(): Boolean {
        Assertions.assertNotNull(socket)
        // Returns false when no socket has been created yet.
        return socket?.A() ?: false
    }

    override fun send(message: String) {
        // Does nothing when no socket exists.
        socket?.L(message)
    }
}
