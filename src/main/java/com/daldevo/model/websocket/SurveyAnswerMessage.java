/*
 * Builds the message that answers a survey question, with both the answer id and the question id
 * given as strings, along with its Gson adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.model.GsonModel;

@GsonModel
public abstract class SurveyAnswerMessage implements WebSocketMessage {

    public static SurveyAnswerMessage create(final String surveyAnswerId, final String surveyQuestionId) {
        // The answer id comes before the question id here, which is the reverse of the order used
        // by the trivia messages. Both are Strings, so swapping them would still compile.
        return new AutoValue_SurveyAnswerMessage(MessageType.SurveyAnswer, surveyAnswerId, surveyQuestionId);
    }

    public static TypeAdapter<SurveyAnswerMessage> typeAdapter(final Gson gson) {
        return new AutoValue_SurveyAnswerMessage.GsonTypeAdapter(gson);
    }

    public abstract String surveyAnswerId();
    public abstract String surveyQuestionId();

}
