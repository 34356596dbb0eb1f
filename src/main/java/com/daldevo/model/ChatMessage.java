package com.daldevo.model;

import com.daldevo.libs.AutoGson;

/**
 * One chat line of the game chat: who sent it, with their avatar, and the text.
 */
@AutoGson
public abstract class ChatMessage {
    public abstract long userId();

    public abstract String avatarUrl();

    public abstract String message();

    public abstract String username();

    public static Builder builder() {
        return new AutoValue_ChatMessage.Builder();
    }

    public abstract static class Builder {
        public abstract Builder userId(long userId);

        public abstract Builder avatarUrl(String avatarUrl);

        public abstract Builder message(String message);

        public abstract Builder username(String username);

        public abstract ChatMessage build();
    }
}
