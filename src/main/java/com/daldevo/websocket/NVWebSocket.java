/*
 * Implements the socket base class on top of the neovisionaries WebSocket client. connect
 * schedules a runnable on the handler that builds a fresh socket, routes its listener callbacks
 * into the inherited processors, adds auth and client headers, and opens the socket. Only one
 * socket and one pending runnable are kept, so each connect first retires any open or
 * still-connecting socket and cancels any attempt that has not yet run.
 */
package com.daldevo.websocket;

import android.os.Handler;

import com.daldevo.libs.rx.RxNotification;
import com.daldevo.model.Broadcast;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.Asserts;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
* Wraps {@link WebSocket}.
*/
@SuppressWarnings("WeakerAccess")
public class NVWebSocket extends HQWebSocket {

    /**
     * Connect timeout in milliseconds: 5 seconds converted to 5000.
     */
    private static final int TIMEOUT = (int) TimeUnit.SECONDS.toMillis(5);

    private final ErrorReporter errorReporter;
    private final Broadcast broadcast;
    private final SessionManager sessionManager;
    private final WebSocketFactory webSocketFactory;
    private WebSocket nvWebSocket;
    /**
     * The connect attempt that has been scheduled but may not have run yet, kept so that a later
     * connect can cancel it.
     */
    private Runnable pendingConnect;

    public NVWebSocket(Handler handler, DebugReporter debugReporter, ErrorReporter errorReporter, Broadcast broadcast, SessionManager sessionManager, WebSocketFactory webSocketFactory) {
        super(handler, debugReporter);

        this.errorReporter = errorReporter;
        this.broadcast = broadcast;
        this.sessionManager = sessionManager;
        this.webSocketFactory = webSocketFactory;
    }


    @Override
    public void connect(int delay) {
        // An open socket is closed through disconnect, which removes its listeners so its close
        // does not reach the disconnected stream, and also clears every callback queued on the
        // handler.
        if (NullableUtils.isNonNull(nvWebSocket)) {
            if (nvWebSocket.isOpen()) {
                disconnect();

            } else if (nvWebSocket.getState() == WebSocketState.CONNECTING) {
                // don't create a second websocket if one is already connecting
                // just disconnect after open
                nvWebSocket.clearListeners();
                // Replacing the listeners silences the old socket's events, and this listener
                // closes the socket as soon as its handshake completes.
                nvWebSocket.addListener(new WebSocketAdapter() {
                    @Override
                    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
                        websocket.disconnect();
                    }
                });
            }
        }

        // Only the latest request survives: calling connect(2000) and then connect(500) leaves a
        // single attempt 500 ms after the second call.
        if (NullableUtils.isNonNull(pendingConnect)) {
            handler.removeCallbacks(pendingConnect);
        }
        pendingConnect = () -> {
            try {
                // A fresh socket is built for each attempt. The catch below handles
                // NOT_IN_CREATED_STATE, which is raised when connect is called on a socket that
                // has left its created state.
                nvWebSocket = webSocketFactory.createSocket(broadcast.socketUrl(), TIMEOUT);
                nvWebSocket.addListener(new WebSocketAdapter() {

                    @Override
                    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
                        // Keep-alive pings start only once the socket is connected; each ping sent
                        // then shows on pingSent through onFrameSent.
                        websocket.setPingInterval(BroadcastSession.PING_INTERVAL);
                        connected.onNext(RxNotification.INSTANCE);
                    }

                    @Override
                    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
                        disconnected.onNext(closedByServer);
                    }

                    @Override
                    public void onError(WebSocket websocket, WebSocketException cause) {
                        error.onNext(cause);
                    }

                    @Override
                    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) {
                        if (NullableUtils.isNonNull(frame)) {
                            if (frame.isPingFrame()) {
                                pingSent.onNext(RxNotification.INSTANCE);
                            }
                        }
                    }

                    @Override
                    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) {
                        pongReceived.onNext(RxNotification.INSTANCE);
                    }

                    @Override
                    public void onTextMessage(WebSocket websocket, String message) {
                        messageReceived.onNext(message);
                    }
                });

                // Headers are built when the runnable runs, so each attempt carries the access
                // token current at that time, not the one current when connect was called.
                nvWebSocket.addHeader("Authorization", String.format("Bearer %s", sessionManager.getAccessToken()));
                nvWebSocket.addHeader("x-hq-client", String.format("Android/%s", "1.17.1"));
                nvWebSocket.addHeader("x-hq-test-key", "");
                nvWebSocket.addHeader("x-hq-timezone", TimeZone.getDefault().getID());

                // Fully qualified because the library's WebSocketState enum is imported under the
                // same simple name.
                debugReporter.log(new com.daldevo.util.logging.events.WebSocketState.Connecting());
                // This call blocks until the handshake finishes or fails, so it runs on the
                // handler's thread.
                nvWebSocket.connect();

            } catch (WebSocketException e) {
                // Every failure reaches the error stream; only NOT_IN_CREATED_STATE is also sent
                // to the error reporter.
                switch (e.getError()) {
                    case NOT_IN_CREATED_STATE:
                        errorReporter.report(new Throwable("WebSocket not in CREATED state"));
                        error.onNext(e);
                        break;

                    default:
                        error.onNext(e);
                }
            } catch (IOException e) {
                error.onNext(e);
            }
        };
        handler.postDelayed(pendingConnect, delay);
    }

    @Override
    public void disconnect() {
        // Clears every pending runnable and message on the shared handler, not just the pending
        // connect.
        handler.removeCallbacksAndMessages(null);

        Asserts.INSTANCE.isNonNull(nvWebSocket);
        if (NullableUtils.isNonNull(nvWebSocket)) {
            // Listeners are removed first, so a client-side disconnect emits nothing on the
            // disconnected stream.
            nvWebSocket.clearListeners();
            nvWebSocket.disconnect();
        }
    }

    @Override
    public boolean isConnected() {
        Asserts.INSTANCE.isNonNull(nvWebSocket);
        // Returns false before the first attempt has created a socket.
        return NullableUtils.isNonNull(nvWebSocket) && nvWebSocket.isOpen();
    }

    @Override
    public void send(String msg) {
        // Needs the socket created by a connect attempt that has already run; before that,
        // nvWebSocket is null.
        nvWebSocket.sendText(msg);
    }
}
