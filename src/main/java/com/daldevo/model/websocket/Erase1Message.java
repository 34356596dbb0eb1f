/*
 * Builds the message that uses an Erase1 on one question, identified only by its question id,
 * along with its Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class Erase1Message implements WebSocketMessage {

    public static Erase1Message create(final long questionId) {
        // The type is always MessageType.Erase1, and the only value the caller supplies is the
        // question id.
        return new AutoValue_Erase1Message(MessageType.Erase1, questionId);
    }

    public static TypeAdapter<Erase1Message> typeAdapter(final Gson gson) {
        return new AutoValue_Erase1Message.GsonTypeAdapter(gson);
    }

    public abstract long questionId();
}
