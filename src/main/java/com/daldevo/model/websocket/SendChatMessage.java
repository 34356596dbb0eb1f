/*
 * Builds an outgoing chat message. It nests a Metadata object that holds the sender's id, avatar
 * URL, text and username, and both levels are tagged with the same chat marker. The create method
 * on the outer class builds the Metadata itself, so callers pass only flat values.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class SendChatMessage implements WebSocketMessage {

  /**
   * This one constant is used both as the outer itemId and as the inner interaction value, so
   * changing it changes both JSON fields.
   */
  private static final String CHAT = "chat";

  public static SendChatMessage create(final long userId, final String avatarUrl, final String message, final String username) {
    // The Metadata is built from the same arguments, so a caller cannot supply a metadata whose
    // interaction differs from CHAT.
    return new AutoValue_SendChatMessage(MessageType.SendChatMessage, Metadata.create(userId, avatarUrl, message, username), CHAT);
  }

  public static TypeAdapter<SendChatMessage> typeAdapter(final Gson gson) {
    return new AutoValue_SendChatMessage.GsonTypeAdapter(gson);
  }

  public abstract String itemId();

  public abstract Metadata metadata();

  /**
   * Holds the sender and text of the chat. Its own create method always sets interaction to CHAT,
   * so only four values come from the caller.
   */
  @GsonModel
  public abstract static class Metadata {
    public static Metadata create(final long userId, final String avatarUrl, final String message, final String username) {
      // The constructor's argument order follows the order of the accessors below, with
      // interaction placed between avatarUrl and message.
      return new AutoValue_SendChatMessage_Metadata(userId, avatarUrl, CHAT, message, username);
    }

    public static TypeAdapter<Metadata> typeAdapter(final Gson gson) {
      return new AutoValue_SendChatMessage_Metadata.GsonTypeAdapter(gson);
    }

    public abstract long userId();
    public abstract String avatarUrl();
    public abstract String interaction();
    public abstract String message();
    public abstract String username();
  }
}
