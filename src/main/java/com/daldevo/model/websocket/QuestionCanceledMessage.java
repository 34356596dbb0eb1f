/*
 * Legacy message that reads the required questionId eagerly, throwing JSONException if it is
 * missing, and reports it with the timestamp to receivedQuestionCanceled.
 */
package com.daldevo.model.websocket;

import com.daldevo.network.HypeSocketAPIListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionCanceledMessage extends SocketMessage {

    public final long questionId;

    public QuestionCanceledMessage(JSONObject object) throws JSONException {
        super(object);
        this.questionId = object.getLong("questionId");
    }

    public void call(HypeSocketAPIListener sockListener) {
        sockListener.receivedQuestionCanceled(ts, questionId);
    }

}
