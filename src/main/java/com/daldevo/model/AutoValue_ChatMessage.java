/*
 * Immutable chat message value with a numeric user id and three required strings, compared and
 * hashed by all four fields. The Builder rejects a null string as soon as it is set, and build
 * rejects any field left unset. So the private constructor only receives non-null strings. equals,
 * hashCode and toString rely on that and call the strings without null checks.
 */
package com.daldevo.model;

final class AutoValue_ChatMessage extends ChatMessage {

    private final long userId;

    private final String avatarUrl;

    private final String message;

    private final String username;

    private AutoValue_ChatMessage(
            long userId,
            String avatarUrl,
            String message,
            String username) {
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.message = message;
        this.username = username;
    }

    @Override
    public long userId() {
        return userId;
    }

    @Override
    public String avatarUrl() {
        return avatarUrl;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    public String toString() {
        return "ChatMessage{"
                + "userId=" + userId + ", "
                + "avatarUrl=" + avatarUrl + ", "
                + "message=" + message + ", "
                + "username=" + username
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChatMessage) {
            ChatMessage that = (ChatMessage) o;
            // userId is compared with == and the strings with equals. The other object may be any
            // ChatMessage, read through its accessors.
            return (this.userId == that.userId())
                    && (this.avatarUrl.equals(that.avatarUrl()))
                    && (this.message.equals(that.message()))
                    && (this.username.equals(that.username()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The compound xor keeps only the low 32 bits, so the long id contributes its high half
        // xor its low half. For example, userId = 0x100000002L contributes 1 ^ 2 = 3.
        h ^= (userId >>> 32) ^ userId;
        h *= 1000003;
        h ^= avatarUrl.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= username.hashCode();
        return h;
    }

    static final class Builder extends ChatMessage.Builder {
        /**
         * Long rather than long, so that an unset id is null while an id of 0 still counts as set.
         */
        private Long userId;
        private String avatarUrl;
        private String message;
        private String username;
        Builder() {
        }
        @Override
        public ChatMessage.Builder userId(long userId) {
            this.userId = userId;
            return this;
        }
        @Override
        public ChatMessage.Builder avatarUrl(String avatarUrl) {
            // Null is rejected at the setter with NullPointerException. So build only reports
            // fields that were never set, never fields set to null.
            if (avatarUrl == null) {
                throw new NullPointerException("Null avatarUrl");
            }
            this.avatarUrl = avatarUrl;
            return this;
        }
        @Override
        public ChatMessage.Builder message(String message) {
            if (message == null) {
                throw new NullPointerException("Null message");
            }
            this.message = message;
            return this;
        }
        @Override
        public ChatMessage.Builder username(String username) {
            if (username == null) {
                throw new NullPointerException("Null username");
            }
            this.username = username;
            return this;
        }
        @Override
        public ChatMessage build() {
            // Names are collected in field order. A builder with only username set reports
            // "Missing required properties: userId avatarUrl message".
            String missing = "";
            if (this.userId == null) {
                missing += " userId";
            }
            if (this.avatarUrl == null) {
                missing += " avatarUrl";
            }
            if (this.message == null) {
                missing += " message";
            }
            if (this.username == null) {
                missing += " username";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ChatMessage(
                    this.userId,
                    this.avatarUrl,
                    this.message,
                    this.username);
        }
    }

}
