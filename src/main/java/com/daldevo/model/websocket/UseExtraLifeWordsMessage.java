/*
 * Builds the message that uses an extra life in a words round, identified by game type and round
 * id, along with its Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class UseExtraLifeWordsMessage implements WebSocketMessage {
    public static UseExtraLifeWordsMessage create(long roundId, String gameType) {
        // This shares MessageType.UseExtraLife with the trivia variant, but it carries roundId
        // instead of questionId. The create method takes the id before the game type, while the
        // constructor takes them in the reverse order.
        return new AutoValue_UseExtraLifeWordsMessage(MessageType.UseExtraLife, gameType, roundId);
    }

    public static TypeAdapter<UseExtraLifeWordsMessage> typeAdapter(Gson gson) {
        return new AutoValue_UseExtraLifeWordsMessage.GsonTypeAdapter(gson);
    }

    public abstract String gameType();
    public abstract long roundId();
}
