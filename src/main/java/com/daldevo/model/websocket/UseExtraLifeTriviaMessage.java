/*
 * Builds the message that uses an extra life on a trivia question, identified by game type and
 * question id, along with its Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class UseExtraLifeTriviaMessage implements WebSocketMessage {
    public static UseExtraLifeTriviaMessage create(long questionId, String gameType) {
        // This shares MessageType.UseExtraLife with the words variant. It is told apart from that
        // variant only by carrying questionId rather than roundId.
        return new AutoValue_UseExtraLifeTriviaMessage(MessageType.UseExtraLife, gameType, questionId);
    }

    public static TypeAdapter<UseExtraLifeTriviaMessage> typeAdapter(Gson gson) {
        return new AutoValue_UseExtraLifeTriviaMessage.GsonTypeAdapter(gson);
    }

    public abstract String gameType();
    public abstract long questionId();
}
