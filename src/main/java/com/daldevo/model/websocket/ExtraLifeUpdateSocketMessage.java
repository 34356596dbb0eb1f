/*
 * Deserialized extra-life update whose one payload field, extraLivesRemaining, is copied unchanged
 * into an ExtraLifeUpdate model; the adapter supplies a timestamp default when the JSON lacks one.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.ExtraLifeUpdate;

@AutoGson
public abstract class ExtraLifeUpdateSocketMessage implements com.daldevo.websocket.SocketMessage<ExtraLifeUpdate> {

    public static TypeAdapter<ExtraLifeUpdateSocketMessage> typeAdapter(Gson gson) {
        return new AutoValue_ExtraLifeUpdateSocketMessage.GsonTypeAdapter(gson)
                .setDefaultTimestamp("");
    }

    @Override
    public ExtraLifeUpdate toModelObject() {
        return ExtraLifeUpdate.builder()
                .extraLivesRemaining(extraLivesRemaining())
                .build();
    }

    public abstract int extraLivesRemaining();
}
