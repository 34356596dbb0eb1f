/*
 * Builds the outgoing request to spend an extra life on one question, and supplies the Gson
 * adapter that serializes it.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class UseExtraLifeMessage implements OutgoingSocketMessage {
    public static UseExtraLifeMessage create(long userId, String broadcastChannel, long questionId) {
        // The message type is fixed to UseExtraLife here, so callers pass only the user id,
        // channel and question id.
        return new AutoValue_UseExtraLifeMessage(userId, broadcastChannel, Type.UseExtraLife, questionId);
    }

    public static TypeAdapter<UseExtraLifeMessage> typeAdapter(Gson gson) {
        return new AutoValue_UseExtraLifeMessage.GsonTypeAdapter(gson);
    }

    public abstract long questionId();
}
