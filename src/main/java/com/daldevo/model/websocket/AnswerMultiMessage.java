/*
 * Builds the outgoing websocket message that carries several chosen answer ids for one question,
 * and provides its Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;
import java.util.List;

@GsonModel
public abstract class AnswerMultiMessage implements WebSocketMessage {
    /**
     * The message type is always fixed to MessageType.AnswerMulti, so callers supply only the
     * answer ids and the question id.
     */
    public static AnswerMultiMessage create(List<Long> answerIds, long questionId) {
        return new AutoValue_AnswerMultiMessage(MessageType.AnswerMulti, answerIds, questionId);
    }

    public static TypeAdapter<AnswerMultiMessage> typeAdapter(Gson gson) {
        return new AutoValue_AnswerMultiMessage.GsonTypeAdapter(gson);
    }

    public abstract List<Long> answerIds();
    public abstract long questionId();

}
