/*
 * Plain AutoValue value holding a game's status: question position and count, whether the player
 * is still in, extra-life counts and the prize text. It has no Gson adapter of its own and is
 * built by GameStatusSocketMessage.toModelObject through its builder.
 */
package com.daldevo.model.websocket;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GameStatusMessage {

    public static Builder builder() {
        return new AutoValue_GameStatusMessage.Builder();
    }

    public abstract int questionNumber();
    public abstract int questionCount();
    public abstract boolean inTheGame();
    public abstract int extraLives();
    public abstract int extraLivesRemaining();

    // empty string indicates no prize found
    @SerializedName("")
    public abstract String prize();

    /**
     * AutoValue's build() throws if any of the six setters was not called first.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder questionNumber(int questionNumber);
        public abstract Builder questionCount(int questionCount);
        public abstract Builder inTheGame(boolean inTheGame);
        public abstract Builder extraLives(int extraLives);
        public abstract Builder extraLivesRemaining(int extraLivesRemaining);
        public abstract Builder prize(String prize);

        public abstract GameStatusMessage build();
    }
}
