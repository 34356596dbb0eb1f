/*
 * Legacy message that parses the required questionId in its constructor, so JSON without it fails
 * there, then passes it and the timestamp to receivedQuestionClosed.
 */
package com.daldevo.model.websocket;

import com.daldevo.network.HypeSocketAPIListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionClosedMessage extends SocketMessage {

    private long questionId;

    public QuestionClosedMessage(JSONObject object) throws JSONException {
        super(object);
        questionId = object.getLong("questionId");
    }

    public void call(HypeSocketAPIListener sockListener) {
        sockListener.receivedQuestionClosed(ts, questionId);
    }
}
