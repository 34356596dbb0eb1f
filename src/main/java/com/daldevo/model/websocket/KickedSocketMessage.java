/*
 * Legacy message about a kicked user. It reads username and userId eagerly, so a missing key
 * throws JSONException during construction, then reports both to receivedKicked without the
 * timestamp.
 */
package com.daldevo.model.websocket;

import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class KickedSocketMessage extends SocketMessage {

    private final String username;
    private final long userId;

    public KickedSocketMessage(JSONObject object) throws JSONException {
        super(object);
        this.username = StringUtils.emptyIfNull(object.getString("username"));
        this.userId = object.getLong("userId");
    }

    @Override
    public void call(HypeSocketAPIListener sockListener) {
        sockListener.receivedKicked(userId, username);
    }

}
