/*
 * Builds the message for a spin that carries a letter, a show id and a superWheelItem string,
 * along with its Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class SpinMessage implements WebSocketMessage {

    public static SpinMessage create(final String letter, final int showId, final String superWheelItem) {
        // The type is always MessageType.Spin. Both strings are passed on without checks, so
        // either may be null or empty as the caller supplies.
        return new AutoValue_SpinMessage(MessageType.Spin, letter, showId, superWheelItem);
    }

    public static TypeAdapter<SpinMessage> typeAdapter(final Gson gson) {
        return new AutoValue_SpinMessage.GsonTypeAdapter(gson);
    }

    public abstract String letter();
    public abstract int showId();
    public abstract String superWheelItem();
}
