/*
 * Builds the message that answers a checkpoint, carrying the checkpoint id and whether to win now,
 * along with its Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class CheckpointResponse implements WebSocketMessage {
    public static CheckpointResponse create(String checkpointId, boolean winNow) {
        // The constructor takes winNow before checkpointId, which is the reverse of the parameter
        // order in create. Both values are booleans and strings, so swapping them would not
        // compile.
        return new AutoValue_CheckpointResponse(MessageType.CheckpointResponse, winNow, checkpointId);
    }
    public static TypeAdapter<CheckpointResponse> typeAdapter(Gson gson) {
        return new AutoValue_CheckpointResponse.GsonTypeAdapter(gson);
    }

    public abstract boolean winNow();
    public abstract String checkpointId();
}
