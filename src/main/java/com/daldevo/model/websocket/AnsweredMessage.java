/*
 * Hand-parsed socket message reporting that a user answered. The constructor reads the avatar,
 * user id, username and answer id from the JSON into an AnsweredUser, and call hands the message
 * to the listener's receivedAnswered.
 */
package com.daldevo.model.websocket;

import com.daldevo.model.AnsweredUser;
import com.daldevo.model.PartialUser;
import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AnsweredMessage extends SocketMessage {

    public final AnsweredUser user;

    public AnsweredMessage(JSONObject json) throws JSONException {
        super(json);
        // A missing key makes getString or getLong throw JSONException out of the constructor, so
        // no half-built message is created.
        this.user = AnsweredUser.builder()
                .partialUser(PartialUser.builder()
                        .avatarUrl(StringUtils.emptyIfNull(json.getString("avatarUrl")))
                        .userId(json.getLong("userId"))
                        .username(StringUtils.emptyIfNull(json.getString("username")))
                        .build())
                .answerId(json.getLong("answerId"))
                .build();
    }

    @Override
    public void call(HypeSocketAPIListener listener) {
        listener.receivedAnswered(this);
    }
}
