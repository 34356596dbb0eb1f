/*
 * Result of a single question, read by Gson and converted to a QuestionSummary model. The nested
 * SocketAchievement and SocketFriendsAnswer types model the list entries, and each converts
 * itself. toModelObject maps both lists in order after replacing missing ones with empty lists,
 * while the answerCounts results pass through unconverted. correctAnswer scans those same results
 * on its own, apart from the model conversion, and SocketMessageDeserializer routes messages of
 * type questionSummary here.
 */
package com.daldevo.model.websocket;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.Achievement;
import com.daldevo.model.FriendsAnswer;
import com.daldevo.model.HQAnswerResult;
import com.daldevo.model.ModelObjectProvider;
import com.daldevo.model.PartialUser;
import com.daldevo.model.QuestionSummary;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

@AutoGson
public abstract class QuestionSummaryMessage implements com.daldevo.websocket.SocketMessage<QuestionSummary> {

    public static TypeAdapter<QuestionSummaryMessage> typeAdapter(Gson gson) {
        return new AutoValue_QuestionSummaryMessage.GsonTypeAdapter(gson)
                .setDefaultTimestamp("");
    }

    @Override
    public QuestionSummary toModelObject() {

        // A null achievements array becomes empty, so the Flowable emits nothing and the model
        // receives an empty list.
        final List<SocketAchievement> sanitizedSocketAchievements = NullableUtils.getOrDefault(achievements(), Collections.emptyList());
        // The source is an in-memory list, so blockingGet completes at once and keeps the input
        // order.
        final List<Achievement> modelAchievements = Flowable.fromIterable(sanitizedSocketAchievements)
                .map(SocketAchievement::toModelObject)
                .toList()
                .blockingGet();

        // Same null-to-empty handling and in-order mapping, applied to friendsAnswers.
        final List<SocketFriendsAnswer> sanitizedSocketFriendsAnswers = NullableUtils.getOrDefault(friendsAnswers(), Collections.emptyList());
        final List<FriendsAnswer> modelFriendsAnswers = Flowable.fromIterable(sanitizedSocketFriendsAnswers)
                .map(SocketFriendsAnswer::toModelObject)
                .toList()
                .blockingGet();

        return QuestionSummary.builder()
                .savedByExtraLife(savedByExtraLife())
                .youGotItRight(youGotItRight())
                .extraLivesRemaining(extraLivesRemaining())
                .yourAnswerId(yourAnswerId())
                .questionId(questionId())
                .question(StringUtils.emptyIfNull(question()))
                .achievements(modelAchievements)
                .friendsAnswers(modelFriendsAnswers)
                .results(NullableUtils.getOrDefault(results(), Collections.emptyList()))
                .build();
    }

    public abstract boolean savedByExtraLife();

    public abstract boolean youGotItRight();

    public abstract int extraLivesRemaining();

    public abstract int yourAnswerId();

    public abstract long questionId();

    public abstract String question();

    public abstract List<SocketAchievement> achievements();

    public abstract List<SocketFriendsAnswer> friendsAnswers();

    /**
     * The JSON calls this array answerCounts; each entry carries the correct flag that
     * correctAnswer checks.
     */
    @SerializedName("answerCounts")
    public abstract List<HQAnswerResult> results();

    /**
     * Returns the first result whose correct() is true, or null when results is absent or no entry
     * is marked correct; for entries flagged false, true, true it returns the second one.
     */
    public HQAnswerResult correctAnswer() {
        final List<HQAnswerResult> answers = results();
        if (NullableUtils.isNull(answers)) {
            return null;
        }

        for (HQAnswerResult result : answers) {
            if (result.correct()) {
                return result;
            }
        }

        return null;
    }

    /**
     * Wire form of an achievement; its own adapter lets the parent's adapter read the achievements
     * list.
     */
    @AutoGson
    public static abstract class SocketAchievement implements ModelObjectProvider<Achievement> {

        public static TypeAdapter<SocketAchievement> typeAdapter(Gson gson) {
            return new AutoValue_QuestionSummaryMessage_SocketAchievement.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public static abstract class Builder {
        }

        @Override
        public Achievement toModelObject() {
            // Every string goes through emptyIfNull; description feeds both description and
            // contentText, and imageUrl becomes iconUrl.
            return Achievement.builder()
                    .completed(completed())
                    .progressPct(progressPct())
                    .familyOrder(familyOrder())
                    .lastUpdated(lastUpdated())
                    .description(StringUtils.emptyIfNull(description()))
                    .contentText(StringUtils.emptyIfNull(description()))
                    .iconUrl(StringUtils.emptyIfNull(imageUrl()))
                    .name(StringUtils.emptyIfNull(name()))
                    .build();
        }

        public abstract boolean completed();

        public abstract int familyOrder();

        public abstract long lastUpdated();

        public abstract String description();

        /**
         * A double that is copied to the model without any scaling.
         */
        public abstract double progressPct();

        public abstract String name();

        public abstract String imageUrl();
    }

    /**
     * Pairs an answerId with a list of PartialUser; a missing users list becomes an empty list in
     * the model.
     */
    @AutoGson
    public static abstract class SocketFriendsAnswer implements ModelObjectProvider<FriendsAnswer>{

        public static TypeAdapter<SocketFriendsAnswer> typeAdapter(Gson gson) {
            return new AutoValue_QuestionSummaryMessage_SocketFriendsAnswer.GsonTypeAdapter(gson);
        }

        public abstract long answerId();

        public abstract List<PartialUser> users();

        @Override
        public FriendsAnswer toModelObject() {
            return FriendsAnswer.builder()
                    .answerId(answerId())
                    .users(NullableUtils.getOrDefault(users(), Collections.<PartialUser>emptyList()))
                    .build();

        }
    }
}
