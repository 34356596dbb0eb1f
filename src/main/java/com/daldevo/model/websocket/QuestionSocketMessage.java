/*
 * Question payload read by Gson and mapped into a Question model: the numeric fields are copied
 * directly, while the answers list and the two strings are normalized first.
 * SocketMessageDeserializer selects this class for messages whose type is question.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.HQAnswer;
import com.daldevo.model.Question;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;

import java.util.Collections;
import java.util.List;

@AutoGson
public abstract class QuestionSocketMessage implements com.daldevo.websocket.SocketMessage<Question> {

    public static TypeAdapter<QuestionSocketMessage> typeAdapter(Gson gson) {
        return new AutoValue_QuestionSocketMessage.GsonTypeAdapter(gson)
                .setDefaultTimestamp("");
    }

    @Override
    public Question toModelObject() {

        // answers is passed through as HQAnswer objects without conversion, with an empty list in
        // place of a missing one. The wire field question becomes the model's text.
        return Question.builder()
                .questionNumber(questionNumber())
                .questionCount(questionCount())
                .submittedAnswerId(submittedAnswerId())
                .timeLeftMs(timeLeftMs())
                .questionId(questionId())
                .answers(NullableUtils.getOrDefault(answers(), Collections.emptyList()))
                .imageUrl(StringUtils.emptyIfNull(imageUrl()))
                .text(StringUtils.emptyIfNull(question()))
                .build();
    }

    public abstract long questionId();

    public abstract int questionNumber();

    public abstract int questionCount();

    public abstract String question();

    public abstract List<HQAnswer> answers();

    public abstract int submittedAnswerId();

    public abstract int timeLeftMs();

    public abstract String imageUrl();

}
