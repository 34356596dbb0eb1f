/*
 * Socket message carrying an achievement's content text and icon URL; a generated Gson adapter
 * reads it, and toModelObject turns it into an Achievement.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.Achievement;
import com.daldevo.util.StringUtils;

@AutoGson
public abstract class AchievementSocketMessage implements com.daldevo.websocket.SocketMessage<Achievement> {

    public abstract String contentText();

    public abstract String iconUrl();

    public static TypeAdapter<AchievementSocketMessage> typeAdapter(Gson gson) {
        // With this default, a message without a "ts" key reads with an empty timestamp instead of
        // null.
        return new AutoValue_AchievementSocketMessage.GsonTypeAdapter(gson)
                .setDefaultTimestamp("");
    }

    @Override
    public Achievement toModelObject() {
        // Only the text and icon come from the message. Progress, order, timestamp and name get
        // fixed zero or empty values, and null strings become empty.
        return Achievement.builder()
                .completed(false)
                .progressPct(0d)
                .familyOrder(0)
                .lastUpdated(0L)
                .description("")
                .contentText(StringUtils.emptyIfNull(contentText()))
                .iconUrl(StringUtils.emptyIfNull(iconUrl()))
                .name("")
                .build();
    }
}
