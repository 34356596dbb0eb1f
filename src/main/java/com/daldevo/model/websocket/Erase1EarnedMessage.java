/*
 * Builds the message that reports an Erase1 earned for a list of friend ids, along with its Gson
 * adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;
import java.util.List;

@GsonModel
public abstract class Erase1EarnedMessage implements WebSocketMessage {
    public static Erase1EarnedMessage create(List<Long> friendIds) {
        // The type is always fixed to MessageType.Erase1Earned. The list is passed on as given,
        // with no check for null or empty.
        return new AutoValue_Erase1EarnedMessage(MessageType.Erase1Earned, friendIds);
    }

    public static TypeAdapter<Erase1EarnedMessage> typeAdapter(Gson gson) {
        return new AutoValue_Erase1EarnedMessage.GsonTypeAdapter(gson);
    }

    public abstract List<Long> friendIds();
}
