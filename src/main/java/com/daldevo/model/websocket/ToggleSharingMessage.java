/*
 * Builds the message that turns sharing on or off, sent as the sharingEnabled key, along with its
 * Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class ToggleSharingMessage implements WebSocketMessage {
  public static ToggleSharingMessage create(final boolean enabled) {
    // Unlike the chat visibility message, this flag stays a real boolean instead of being turned
    // into 1 or 0.
    return new AutoValue_ToggleSharingMessage(MessageType.ToggleSharing, enabled);
  }

  public static TypeAdapter<ToggleSharingMessage> typeAdapter(final Gson gson) {
    return new AutoValue_ToggleSharingMessage.GsonTypeAdapter(gson);
  }

  /**
   * The accessor is named enabled, but in JSON the value is read and written under sharingEnabled.
   */
  @SerializedName("sharingEnabled")
  public abstract boolean enabled();
}
