/*
 * Socket message for game status, read by Gson, that copies its status fields into a
 * GameStatusMessage value. showId and currentState are parsed but are not part of that mapping.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.util.StringUtils;

@AutoGson
public abstract class GameStatusSocketMessage implements com.daldevo.websocket.SocketMessage<GameStatusMessage> {

    public static TypeAdapter<GameStatusSocketMessage> typeAdapter(Gson gson) {
        return new AutoValue_GameStatusSocketMessage.GsonTypeAdapter(gson)
                .setDefaultTimestamp("");
    }

    @Override
    public GameStatusMessage toModelObject() {
        // prize is the only field normalized before building, because an AutoValue builder rejects
        // null for a String property that is not marked nullable, such as GameStatusMessage.prize.
        return GameStatusMessage.builder()
                .questionNumber(questionNumber())
                .questionCount(questionCount())
                .inTheGame(inTheGame())
                .extraLives(extraLives())
                .extraLivesRemaining(extraLivesRemaining())
                .prize(StringUtils.emptyIfNull(prize()))
                .build();
    }

    public abstract long showId();
    public abstract com.daldevo.websocket.SocketMessage currentState();

    public abstract int questionNumber();
    public abstract int questionCount();
    public abstract boolean inTheGame();
    public abstract int extraLives();
    public abstract int extraLivesRemaining();
    public abstract String prize();

}
