/*
 * Builds the message that sends a wave with some text to one user id, along with its Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class SendWaveMessage implements WebSocketMessage {

    public static SendWaveMessage create(long toUser, String waveText) {
        // The type is always fixed to MessageType.SendWaveMessage. The recipient is a long user id
        // and the text is passed on as given.
        return new AutoValue_SendWaveMessage(MessageType.SendWaveMessage, toUser, waveText);
    }

    public static TypeAdapter<SendWaveMessage> typeAdapter(Gson gson) {
        return new AutoValue_SendWaveMessage.GsonTypeAdapter(gson);
    }

    public abstract long toUser();
    public abstract String waveText();
}
