/*
 * Reads a snapshot request from the socket through its Gson adapter and converts it into a
 * ViewerSnapshotRequest model that carries only the request id.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.ViewerSnapshotRequest;

@AutoGson
public abstract class ViewerSnapshotRequestSocketMessage
        implements com.daldevo.websocket.SocketMessage<ViewerSnapshotRequest> {
    public static TypeAdapter<ViewerSnapshotRequestSocketMessage> typeAdapter(Gson gson) {
        // Uses the same empty default timestamp as the other incoming socket messages in this
        // package.
        return new AutoValue_ViewerSnapshotRequestSocketMessage.GsonTypeAdapter(gson)
                .setDefaultTimestamp("");
    }

    @Override
    public ViewerSnapshotRequest toModelObject() {
        // Only snapRequestId is copied, and the builder is given no other field.
        return ViewerSnapshotRequest.builder().snapRequestId(snapRequestId()).build();
    }

    public abstract long snapRequestId();
}
