/*
 * Socket message for a full broadcast; call forwards only the inherited ts to the listener's
 * broadcastFull.
 */
package com.daldevo.model.websocket;

import com.daldevo.network.HypeSocketAPIListener;

import org.json.JSONObject;

public class BroadcastFullMessage extends SocketMessage {

  public BroadcastFullMessage(JSONObject json) {
    super(json);
  }

  @Override public void call(HypeSocketAPIListener listener) {
    listener.broadcastFull(this.ts);
  }
}
