/*
 * Legacy message that wraps its JSON in an HPMediaItemInteraction while it is being constructed,
 * so any JSONException ends construction. It later forwards that interaction, without the
 * timestamp, to receivedInteraction.
 */
package com.daldevo.model.websocket;

import com.daldevo.av.media.HPMediaItemInteraction;
import com.daldevo.network.HypeSocketAPIListener;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractionMessage extends SocketMessage {

    private HPMediaItemInteraction interaction;

    public InteractionMessage(JSONObject object) throws JSONException {
        super(object);
        interaction = new HPMediaItemInteraction(gson, object);
    }

    @Override
    public void call(HypeSocketAPIListener sockListener) {
        sockListener.receivedInteraction(interaction);
    }
}
