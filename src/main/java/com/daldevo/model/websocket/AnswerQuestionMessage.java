package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class AnswerQuestionMessage implements OutgoingSocketMessage {

    public abstract long answerId();

    public abstract long questionId();

    /**
     * The type is always AnswerQuestion; the broadcast id and access token go alongside the ids.
     */
    public static AnswerQuestionMessage create(long broadcastId, String accessToken, long answerId, long questionId) {
        return new AutoValue_AnswerQuestionMessage(broadcastId, accessToken, Type.AnswerQuestion, answerId, questionId);
    }

    public static TypeAdapter<AnswerQuestionMessage> typeAdapter(Gson gson) {
        return new AutoValue_AnswerQuestionMessage.GsonTypeAdapter(gson);
    }
}
