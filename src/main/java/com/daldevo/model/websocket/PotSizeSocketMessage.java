/*
 * Pot-size update read by Gson. toModelObject copies the int currentPrizeCents into a PotSize
 * model, and the adapter supplies a timestamp default when none is sent.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.PotSize;

@AutoGson
public abstract class PotSizeSocketMessage implements com.daldevo.websocket.SocketMessage<PotSize> {

    public static TypeAdapter<PotSizeSocketMessage> typeAdapter(Gson gson) {
        return new AutoValue_PotSizeSocketMessage.GsonTypeAdapter(gson).setDefaultTimestamp("");
    }

    @Override
    public PotSize toModelObject() {
        return PotSize.builder()
                .currentPrizeCents(currentPrizeCents())
                .build();
    }

    public abstract int currentPrizeCents();
}
