/*
 * Stateless Dagger factory kept as one static instance; each get call still builds a separate
 * WebSocketStateDispatcher.
 */
package com.daldevo.websocket;

import dagger.internal.Factory;

public final class WebSocketStateDispatcher_Factory implements Factory<WebSocketStateDispatcher> {
  private static final WebSocketStateDispatcher_Factory INSTANCE =
      new WebSocketStateDispatcher_Factory();

  @Override
  public WebSocketStateDispatcher get() {
    return new WebSocketStateDispatcher();
  }

  public static Factory<WebSocketStateDispatcher> create() {
    return INSTANCE;
  }
}
