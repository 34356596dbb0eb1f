/*
 * Module built around one Broadcast, from which it derives that broadcast's id, the broadcast
 * itself, a web socket bound to it and the current access token.
 */
package com.daldevo.injection;

import android.os.Handler;
import android.os.Looper;

import com.daldevo.model.Broadcast;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.websocket.HQWebSocket;
import com.daldevo.websocket.NVWebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;

public class BroadcastSessionModule {

  private final Broadcast broadcast;

  /**
   * Package-private, so only code in this package can create the module.
   */
  BroadcastSessionModule(Broadcast broadcast) {
    this.broadcast = broadcast;
  }

  long provideBroadcastId() {
    return broadcast.broadcastId();
  }

  Broadcast provideBroadcast() {
    return broadcast;
  }

  /**
   * Each call makes a new NVWebSocket with a Handler on the given Looper and a fresh
   * WebSocketFactory.
   */
  HQWebSocket provideWebSocket(
      Looper looper,
      DebugReporter debugReporter,
      ErrorReporter errorReporter,
      SessionManager sessionManager) {
    return new NVWebSocket(
        new Handler(looper),
        debugReporter,
        errorReporter,
        broadcast,
        sessionManager,
        new WebSocketFactory()
    );
  }

  /**
   * The token is read when this is called, so a later token change does not reach a value already
   * provided.
   */
  String provideAccessToken(SessionManager sessionManager) {
    return sessionManager.getAccessToken();
  }
}
