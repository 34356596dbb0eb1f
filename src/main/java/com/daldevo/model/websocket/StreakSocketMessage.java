/*
 * Deserializes a streak message arriving over the socket through its Gson adapter, then turns it
 * into a Streak model with toModelObject, copying the current and target counts unchanged.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.Streak;
import com.daldevo.util.StringUtils;

@AutoGson
public abstract class StreakSocketMessage implements com.daldevo.websocket.SocketMessage<Streak> {
    public static TypeAdapter<StreakSocketMessage> typeAdapter(Gson gson) {
        // The generated adapter is given an empty default timestamp.
        return new AutoValue_StreakSocketMessage.GsonTypeAdapter(gson).setDefaultTimestamp("");
    }

    public abstract String status();

    public abstract int current();

    public abstract int target();

    @Override
    public Streak toModelObject() {
        return Streak.builder()
                .current(current())
                .target(target())
                .status(StringUtils.emptyIfNull(status()))
                .build();
    }
}
