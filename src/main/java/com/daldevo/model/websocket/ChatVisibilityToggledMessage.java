/*
 * Builds the outgoing message that reports whether chat is visible, sending the flag as a number
 * under the chatVisible key.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class ChatVisibilityToggledMessage implements WebSocketMessage {

  public static ChatVisibilityToggledMessage create(final boolean chatVisible) {
    // The boolean is stored as 1 for visible and 0 for hidden, so the JSON carries a number rather
    // than true or false.
    return new AutoValue_ChatVisibilityToggledMessage(MessageType.ChatVisibilityToggled, chatVisible ? 1 : 0);
  }

  public static TypeAdapter<ChatVisibilityToggledMessage> typeAdapter(final Gson gson) {
    return new AutoValue_ChatVisibilityToggledMessage.GsonTypeAdapter(gson);
  }

  /**
   * The accessor is named visible, but in JSON the value is read and written under chatVisible.
   */
  @SerializedName("chatVisible")
  public abstract int visible();
}
