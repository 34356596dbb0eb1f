/*
 * Wraps a viewer event parsed from a JSONObject and hands itself to the listener's
 * receivedViewerEvent callback when dispatched.
 */
package com.daldevo.model.websocket;

import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.util.StringUtils;

import org.json.JSONObject;

public class ViewerEventMessage extends SocketMessage {
    public final String message;

    public ViewerEventMessage(JSONObject object) {
        super(object);
        // optString returns an empty string when the key is missing, so message is never null
        // here.
        this.message = StringUtils.emptyIfNull(object.optString("message"));
    }

    @Override
    public void call(HypeSocketAPIListener hypeSocketAPIListener) {
        hypeSocketAPIListener.receivedViewerEvent(this);
    }
}
