/*
 * Receives a wave toast over the socket through its Gson adapter and maps the event type, message
 * and avatar URL into a WaveToast model.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.WaveToast;

@AutoGson
public abstract class WaveToastSocketMessage implements com.daldevo.websocket.SocketMessage<WaveToast> {
    public static TypeAdapter<WaveToastSocketMessage> typeAdapter(Gson gson) {
        return new AutoValue_WaveToastSocketMessage.GsonTypeAdapter(gson).setDefaultTimestamp("");
    }

    public abstract String eventType();

    public abstract String message();

    public abstract String avatarUrl();

    @Override
    public WaveToast toModelObject() {
        // Unlike the streak message, these fields go to the builder unchanged, so nulls from the
        // JSON are not replaced with empty strings.
        return WaveToast.builder()
            .avatarUrl(avatarUrl())
            .eventType(eventType())
            .message(message())
            .build();
    }
}
