/*
 * Socket message for a broadcast ending; it reads a kick flag and a reason from the JSON and
 * passes both, with the inherited ts, to the listener.
 */
package com.daldevo.model.websocket;

import com.daldevo.network.HypeSocketAPIListener;

import org.json.JSONObject;

public class BroadcastEndedMessage extends SocketMessage {

  private final boolean kicked;
  private final String reason;

  public BroadcastEndedMessage(JSONObject json) {
    super(json);
    // optString gives an empty string for a missing key, so no subtype means not kicked. The match
    // ignores case.
    this.kicked = json.optString("subtype").equalsIgnoreCase("kick");
    this.reason = json.optString("reason");
  }

  @Override public void call(HypeSocketAPIListener listener) {
    listener.broadcastEnded(this.ts, reason, this.kicked);
  }
}
