/*
 * Holds the sender details attached to a chat message: a numeric user id plus the avatar URL,
 * interaction, message text and username. Every string field must be non-null and is checked in
 * declaration order, so the first null argument decides which NullPointerException message is
 * thrown. It has no type field, unlike the message classes, and equals and hashCode cover all five
 * fields.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_SendChatMessage_Metadata extends SendChatMessage.Metadata {
  private final long userId;

  private final String avatarUrl;

  private final String interaction;

  private final String message;

  private final String username;

  $AutoValue_SendChatMessage_Metadata(
      long userId,
      String avatarUrl,
      String interaction,
      String message,
      String username) {
    // userId is a primitive, so it needs no null check, and any value is accepted, including zero
    // and negative values.
    this.userId = userId;
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (interaction == null) {
      throw new NullPointerException("Null interaction");
    }
    this.interaction = interaction;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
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
  public String interaction() {
    return interaction;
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
    // The label is the simple name Metadata, without the enclosing SendChatMessage name.
    return "Metadata{"
        + "userId=" + userId + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "interaction=" + interaction + ", "
        + "message=" + message + ", "
        + "username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendChatMessage.Metadata) {
      SendChatMessage.Metadata that = (SendChatMessage.Metadata) o;
      // The long comparison comes first, so instances with different user ids are rejected before
      // any string is compared.
      return (this.userId == that.userId())
           && (this.avatarUrl.equals(that.avatarUrl()))
           && (this.interaction.equals(that.interaction()))
           && (this.message.equals(that.message()))
           && (this.username.equals(that.username()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id to an int the way Long.hashCode does; for example, userId 3 adds 3.
    h$ ^= (userId >>> 32) ^ userId;
    h$ *= 1000003;
    h$ ^= avatarUrl.hashCode();
    h$ *= 1000003;
    h$ ^= interaction.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= username.hashCode();
    return h$;
  }

}
