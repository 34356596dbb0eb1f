/*
 * Builds the message that subscribes to a game type given as a string, along with its Gson
 * adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class SubscribeMessage implements WebSocketMessage {

  public static SubscribeMessage create(final String gameType) {
    // The type is always fixed to MessageType.Subscribe, and the game type string is the only
    // value the caller supplies.
    return new AutoValue_SubscribeMessage(MessageType.Subscribe, gameType);
  }

  public static TypeAdapter<SubscribeMessage> typeAdapter(final Gson gson) {
    return new AutoValue_SubscribeMessage.GsonTypeAdapter(gson);
  }

  public abstract String gameType();
}
