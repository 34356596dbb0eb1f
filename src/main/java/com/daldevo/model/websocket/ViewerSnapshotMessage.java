/*
 * Builds the snapshot message that answers a snapshot request id with the viewer's current state,
 * held in a nested UserBlob. A UserBlob is put together with its builder, then passed to create
 * together with the request id. Turning the blob into JSON is handled by the UserBlob type
 * adapter, which writes an explicit null for a missing gaid.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class ViewerSnapshotMessage implements WebSocketMessage {

  public static ViewerSnapshotMessage create(final long snapRequestId, final UserBlob userBlob) {
    // The type is always MessageType.ViewerSnapshot. The blob is passed on as given, and the blob
    // adapter writes a null blob as JSON null.
    return new AutoValue_ViewerSnapshotMessage(MessageType.ViewerSnapshot, snapRequestId, userBlob);
  }

  public static TypeAdapter<ViewerSnapshotMessage> typeAdapter(final Gson gson) {
    return new AutoValue_ViewerSnapshotMessage.GsonTypeAdapter(gson);
  }

  public abstract long snapRequestId();

  public abstract UserBlob userBlob();

  /**
   * Holds the viewer state sent in a snapshot. Two of its values are booleans, the volume level is
   * an int, and gaid is a String that may be null.
   */
  @GsonModel
  public abstract static class UserBlob {
    /**
     * Returns a fresh builder on each call. Its setters chain, so one expression can set all four
     * values and end with build().
     */
    public static UserBlobBuilder builder() {
      return new $AutoValue_ViewerSnapshotMessage_UserBlob.Builder();
    }

    public static TypeAdapter<UserBlob> typeAdapter(final Gson gson) {
      return new AutoValue_ViewerSnapshotMessage_UserBlob.GsonTypeAdapter(gson);
    }

    public abstract boolean chatVisible();

    public abstract boolean drawerOpen();

    public abstract int volumeLevel();

    public abstract String gaid();

    /**
     * Each setter returns the builder itself so calls can be chained, and build() returns the
     * finished blob.
     */
    public abstract static class UserBlobBuilder {
      public abstract UserBlobBuilder chatVisible(final boolean chatVisible);

      public abstract UserBlobBuilder drawerOpen(final boolean drawerOpen);

      public abstract UserBlobBuilder volumeLevel(final int volumeLevel);

      public abstract UserBlobBuilder gaid(final String gaid);

      public abstract UserBlob build();
    }
  }

}
