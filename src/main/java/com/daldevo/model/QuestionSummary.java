/*
 * Value class for one question's result: the player's chosen answer id, per-answer tallies,
 * friends' answers, achievements and extra-life state. From these it works out whether the player
 * answered, the total vote count and the tally entry for the player's own answer. Instances come
 * from builder(), which presets all nine properties, so build() succeeds even when a caller sets
 * none of them; DEFAULT is that all-preset instance.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class QuestionSummary implements Parcelable {

    public static QuestionSummary DEFAULT = builder().build();

    public abstract int yourAnswerId();

    public abstract long questionId();

    public abstract List<HQAnswerResult> results();

    public abstract List<FriendsAnswer> friendsAnswers();

    public abstract boolean youGotItRight();

    public abstract List<Achievement> achievements();

    public abstract int extraLivesRemaining();

    public abstract boolean savedByExtraLife();

    public abstract String question();

    /**
     * An answer id of -1 means no answer was recorded; any other id, including 0, counts as
     * answered.
     */
    public boolean playerDidAnswer() {
        return yourAnswerId() != -1;
    }

    public boolean playerDidNotAnswer() {
        return playerDidAnswer() == false;
    }

    /**
     * Sums count() over every entry of results(): counts 3, 5 and 2 give 10, and an empty list
     * gives 0. The running total is an int, so very large tallies can overflow.
     */
    public int totalCount() {
        int totalCount = 0;
        for (HQAnswerResult answerResult : results()) {
            totalCount += answerResult.count();
        }
        return totalCount;
    }

    /**
     * Linear scan that returns the first results() entry whose answerId() equals yourAnswerId().
     * If nothing matches, for example when yourAnswerId() is -1 and no entry carries that id, it
     * returns null, so callers must check for null.
     */
    public HQAnswerResult yourAnswer() {
        for (HQAnswerResult answerResult : results()) {
            if (answerResult.answerId() == yourAnswerId()) {
                return answerResult;
            }
        }

        return null;
    }

    /**
     * Presets: both flags false, the two ids and extraLivesRemaining 0, the three lists empty and
     * question an empty string. Callers override only what they need before build().
     */
    public static Builder builder() {
        return new $AutoValue_QuestionSummary.Builder()
                .savedByExtraLife(false)
                .youGotItRight(false)
                .extraLivesRemaining(0)
                .yourAnswerId(0)
                .questionId(0)
                .achievements(Collections.<Achievement>emptyList())
                .friendsAnswers(Collections.<FriendsAnswer>emptyList())
                .results(Collections.<HQAnswerResult>emptyList())
                .question("");
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder yourAnswerId(int yourAnswerId);
        public abstract Builder questionId(long questionId);
        public abstract Builder results(List<HQAnswerResult> results);
        public abstract Builder friendsAnswers(List<FriendsAnswer> answers);
        public abstract Builder youGotItRight(boolean youGotItRight);
        public abstract Builder achievements(List<Achievement> achievements);
        public abstract Builder extraLivesRemaining(int extraLivesRemaining);
        public abstract Builder savedByExtraLife(boolean savedByExtraLife);
        public abstract Builder question(String question);
        public abstract QuestionSummary build();
    }
}
