/*
 * Wraps a WebSocket library client that connects to a fixed URL after a delay posted on an Android
 * Handler. It forwards socket events into the streams inherited from WebSocketBase: pongs, errors,
 * disconnects, sent pings, connection and text messages. connect first tears down any open or
 * still-connecting socket, then posts one delayed attempt that builds a new socket, attaches a
 * listener and headers, and connects. The socket field is shared by connect, close, isConnected
 * and send, and only the posted attempt replaces it. close clears listeners before disconnecting,
 * so that disconnect reaches none of the streams.
 */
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
import session.auth.SessionManager
import app.util.Assertions
import java.io.IOException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory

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
         * Five seconds, or 5000 ms, passed to createSocket as the connection timeout.
         */
        private val connectTimeoutMillis = TimeUnit.SECONDS.toMillis(5).toInt()
    }

    /**
     * Null until the first posted attempt runs, and afterwards it keeps the latest socket even
     * once that socket has closed.
     */
    private var socket: WebSocket? = null

    override fun connect(delayMillis: Int) {
        socket?.let {
            if (it.isOpen) {
                // close also removes pending handler callbacks and clears this socket's listeners,
                // so its disconnect is not reported.
                close()
            } else if (it.state == com.neovisionaries.ws.client.WebSocketState.CONNECTING) {
                // Clearing the listeners stops the old attempt's events from reaching the streams.
                it.clearListeners()
                // Drops the pending connection as soon as it is established.
                class ConnectedListener : WebSocketAdapter() {
                    override fun onConnected(
                        websocket: WebSocket,
                        headers: Map<String, List<String>>
                    ) {
                        websocket.disconnect()
                    }
                }
                it.addListener(ConnectedListener())
            }
        }
        // close() clears every pending callback on this handler, so calling it before the delay
        // ends cancels this attempt. An earlier attempt still waiting is dropped here, so only one
        // socket is made.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                try {
                    // Set before each createSocket so every new socket is built on the injected
                    // SocketFactory.
                    webSocketFactory.setSocketFactory(socketFactory)
                    socket = webSocketFactory.createSocket(socketUrl, connectTimeoutMillis)
                    socket?.addListener(object : WebSocketAdapter() {
                        override fun onPongFrame(
                            websocket: WebSocket,
                            frame: WebSocketFrame
                        ) =
                            pongReceived.onNext(Unit)

                        override fun onError(
                            websocket: WebSocket,
                            cause: WebSocketException
                        ) =
                            error.onNext(cause)

                        override fun onDisconnected(
                            websocket: WebSocket,
                            serverCloseFrame: WebSocketFrame?,
                            clientCloseFrame: WebSocketFrame?,
                            closedByServer: Boolean
                        ) =
                            disconnected.onNext(closedByServer)

                        override fun onFrameSent(websocket: WebSocket, frame: WebSocketFrame?) {
                            // onFrameSent fires for every outgoing frame, but only ping frames are
                            // reported.
                            if (frame?.isPingFrame == true) {
                                pingSent.onNext(Unit)
                            }
                        }

                        override fun onConnected(
                            websocket: WebSocket,
                            headers: Map<String, List<String>>
                        ) {
                            // Keeps pinging every 5000 ms while the socket is open, which drives
                            // the pingSent and pongReceived streams.
                            websocket.setPingInterval(TimeUnit.SECONDS.toMillis(5))
                            // Takes the first value of the header, or the fallback when the header
                            // is absent or has no values.
                            val env = headers["x-hq-env"]?.firstOrNull() ?: "hype-quiz"
                            connected.onNext(env)
                        }

                        override fun onTextMessage(websocket: WebSocket, text: String) =
                            messageReceived.onNext(text)
                    })
                    // The token is read when the delayed attempt runs, not when connect was
                    // called.
                    socket?.addHeader("Authorization", "Bearer ${sessionManager.accessToken}")
                    socket?.addHeader("x-hq-client", "Android/1.53.3")
                    socket?.addHeader("x-hq-test-key", "")
                    socket?.addHeader("x-hq-timezone", TimeZone.getDefault().id)
                    logEventConsumers.enqueue(WebSocketState.Connecting())
                    // Listeners and headers must be in place before this call because the
                    // handshake sends the headers; this call blocks the handler's thread until the
                    // handshake succeeds or fails.
                    socket?.connect()
                } catch (e: WebSocketException) {
                    // Every error kind is pushed to error, and NOT_IN_CREATED_STATE is also
                    // reported as a non-fatal error.
                    when (e.error) {
                        WebSocketError.NOT_IN_CREATED_STATE -> {
                            nonFatalErrorConsumers.enqueue(Throwable("WebSocket not in CREATED state"))
                            error.onNext(e)
                        }

                        WebSocketError.SOCKET_CONNECT_ERROR -> error.onNext(e)

                        else -> error.onNext(e)
                    }
                } catch (e: IOException) {
                    // Catches IOExceptions from creating or connecting the socket, so a failed
                    // attempt reaches the error stream instead of propagating out of the runnable.
                    error.onNext(e)
                }
            }
        }, delayMillis.toLong())
    }

    override fun close() {
        // Cancels any delayed connect attempt that has not run yet.
        handler.removeCallbacksAndMessages(null)
        Assertions.requireNotNull(socket)
        socket?.let {
            it.clearListeners()
            it.disconnect()
        }
    }

    override val isConnected: Boolean get() {
        // False before any attempt has created a socket.
        return socket?.isOpen ?: false
    }

    override fun send(message: String) {
        // Does nothing when no socket has been created yet.
        socket?.sendText(message)
    }
}
