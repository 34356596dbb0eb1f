/*
 * Builds the message that guesses one letter within a given round and show, along with its Gson
 * adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class GuessMessage implements WebSocketMessage {

  public static GuessMessage create(final String letter, final int roundId, final int showId) {
    // The letter is kept as a String, not a char. Round and show ids are ints here, unlike the
    // long ids used by several other messages.
    return new AutoValue_GuessMessage(MessageType.Guess, letter, roundId, showId);
  }

  public static TypeAdapter<GuessMessage> typeAdapter(final Gson gson) {
    return new AutoValue_GuessMessage.GsonTypeAdapter(gson);
  }

  public abstract String letter();
  public abstract int roundId();
  public abstract int showId();

}
