/*
 * Legacy message that parses the whole JSON payload into an HQGameResult with the shared Gson,
 * then hands it to receivedGameResult along with the timestamp.
 */
package com.daldevo.model.websocket;

import com.daldevo.model.HQGameResult;
import com.daldevo.network.HypeSocketAPIListener;

import org.json.JSONObject;

public class GameSummaryMessage extends SocketMessage {
    private HQGameResult gameResult;

    public GameSummaryMessage(JSONObject object) {
        super(object);
        gameResult = gson.fromJson(object.toString(), HQGameResult.class);
    }

    public void call(HypeSocketAPIListener sockListener) {
        sockListener.receivedGameResult(ts, gameResult);
    }
}
