/*
 * Legacy end-of-show message that requires a numeric showId in the JSON and passes it, with the
 * timestamp, to receivedPostGame.
 */
package com.daldevo.model.websocket;

import com.daldevo.network.HypeSocketAPIListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PostGameMessage extends SocketMessage {

    private long showId;

    public PostGameMessage(JSONObject object) throws JSONException {
        super(object);
        showId = object.getLong("showId");
    }

    public void call(HypeSocketAPIListener sockListener) {
        sockListener.receivedPostGame(ts, showId);
    }
}
