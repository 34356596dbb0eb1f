package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class AnswerQuestionMessage implements OutgoingSocketMessage {

    public abstract long answerId();

    public abstract long questionId();

    /**
     * The type is always AnswerQuestion. Counter and timestamp are supplied by the caller and are
     * not set here.
     */
    public static AnswerQuestionMessage create(long counter, String timestamp, long answerId, long questionId) {
        return new AutoValue_AnswerQuestionMessage(counter, timestamp, Type.AnswerQuestion, answerId, questionId);
    }

    public static TypeAdapter<AnswerQuestionMessage> typeAdapter(Gson gson) {
        return new AutoValue_AnswerQuestionMessage.GsonTypeAdapter(gson);
    }
}
