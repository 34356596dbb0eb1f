/*
 * Parses a viewer's state change from a JSONObject into a ViewerUpdateUser and dispatches itself
 * through receivedViewerUpdate. It also lets callers check whether that viewer has left.
 */
package com.daldevo.model.websocket;

import com.daldevo.model.ViewerUpdateUser;
import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewerUpdateMessage extends SocketMessage {
    public final ViewerUpdateUser user;

    public ViewerUpdateUser getUser() {
        return user;
    }

    public ViewerUpdateMessage(JSONObject object) throws JSONException {
        super(object);
        user = ViewerUpdateUser.builder()
                .avatarUrl(StringUtils.emptyIfNull(object.optString("avatarUrl")))
                .userId(object.getLong("userId"))
                .username(StringUtils.emptyIfNull(object.optString("username")))
                .viewerState(StringUtils.emptyIfNull(object.optString("viewerState")))
                .build();
    }

    @Override
    public void call(HypeSocketAPIListener hypeSocketAPIListener) {
        hypeSocketAPIListener.receivedViewerUpdate(this);
    }

    /**
     * True only when viewerState equals "disconnected"; a missing state is stored as empty and so
     * returns false.
     */
    public boolean disconnected() {
        return StringUtils.equals(user.viewerState(), "disconnected");
    }
}
