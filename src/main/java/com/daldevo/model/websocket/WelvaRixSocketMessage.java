/*
 * Socket message whose welvaRixId, item amount, item type and time left are copied into a Gift
 * model, with only itemType normalized. The adapter defaults the timestamp when the JSON omits it.
 */
package com.daldevo.model.websocket;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.Gift;
import com.daldevo.util.StringUtils;

@AutoGson
public abstract class WelvaRixSocketMessage implements com.daldevo.websocket.SocketMessage<Gift> {

    public static TypeAdapter<WelvaRixSocketMessage> typeAdapter(Gson gson) {
        return new AutoValue_WelvaRixSocketMessage.GsonTypeAdapter(gson).setDefaultTimestamp("");
    }

    @Override
    public Gift toModelObject() {
        return Gift.builder()
                .welvaRixId(welvaRixId())
                .itemAmount(itemAmount())
                .timeLeftMs(timeLeftMs())
                .itemType(StringUtils.emptyIfNull(itemType()))
                .build();
    }

    public abstract long welvaRixId();
    public abstract int itemAmount();
    public abstract String itemType();
    public abstract long timeLeftMs();

    /**
     * The builder also sets counter and timestamp, the interface's properties, so a message can be
     * built in code without JSON; AutoValue's build throws if any of the six is left unset.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder counter(int counter);
        public abstract Builder timestamp(String timestamp);
        public abstract Builder welvaRixId(long welvaRixId);
        public abstract Builder itemAmount(int itemAmount);
        public abstract Builder itemType(String itemType);
        public abstract Builder timeLeftMs(long timeLeftMs);
        public abstract WelvaRixSocketMessage build();
    }
}
