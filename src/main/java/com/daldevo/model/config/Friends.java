/*
 * Settings for friend features: sharing switches for answers and status, a nearby switch, numeric
 * caps on shared answers, a poll interval in milliseconds and a version string named
 * minAndroidVersion. builder() presets all eight properties, with sharing and nearby off. DEFAULT
 * is built from those presets, and typeAdapter() passes every DEFAULT value to the generated Gson
 * adapter so that keys absent from the JSON fall back to them.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoValue
@AutoGson
public abstract class Friends implements Parcelable {


    public abstract boolean answerSharingEnabled();

    public abstract boolean statusSharingEnabled();

    /**
     * The maximum number of questions to share answer events for.
     */
    public abstract long maxAnswerSharingQuestions();


    /**
     * The maximum number of friend answers to share per question.
     */
    public abstract long maxFriendAnswersPerQuestion();


    /**
     * The maximum number of friends' answers to share per choice.
     */
    public abstract long maxFriendsAnswersPerChoice();

    /**
     * The number of milliseconds between polls for incoming requests.
     */
    public abstract long incomingRequestPollIntervalMs();

    public abstract boolean nearbyEnabled();

    public abstract String minAndroidVersion();

    /**
     * The caps default to 1000 questions, 3 answers per question and 1000 answers per choice. The
     * poll interval defaults to 60000 ms, that is one minute, and the version string to "1.8.0".
     */
    public static Builder builder() {
        return new AutoValue_Friends.Builder()
                .answerSharingEnabled(false)
                .statusSharingEnabled(false)
                .maxAnswerSharingQuestions(1000L)
                .maxFriendAnswersPerQuestion(3L)
                .maxFriendsAnswersPerChoice(1000L)
                .nearbyEnabled(false)
                .incomingRequestPollIntervalMs(60000L)
                .minAndroidVersion("1.8.0");
    }

    /**
     * Lists the same eight properties as builder(), in a different order. A property added to the
     * class needs both a builder preset and a setDefault call here, or JSON that lacks it loses
     * its DEFAULT fallback.
     */
    public static TypeAdapter<Friends> typeAdapter(Gson gson) {
        return new AutoValue_Friends.GsonTypeAdapter(gson)
                .setDefaultAnswerSharingEnabled(DEFAULT.answerSharingEnabled())
                .setDefaultIncomingRequestPollIntervalMs(DEFAULT.incomingRequestPollIntervalMs())
                .setDefaultMaxAnswerSharingQuestions(DEFAULT.maxAnswerSharingQuestions())
                .setDefaultMaxFriendAnswersPerQuestion(DEFAULT.maxFriendAnswersPerQuestion())
                .setDefaultMaxFriendsAnswersPerChoice(DEFAULT.maxFriendsAnswersPerChoice())
                .setDefaultNearbyEnabled(DEFAULT.nearbyEnabled())
                .setDefaultStatusSharingEnabled(DEFAULT.statusSharingEnabled())
                .setDefaultMinAndroidVersion(DEFAULT.minAndroidVersion());
    }

    public static final Friends DEFAULT = builder().build();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder answerSharingEnabled(boolean answerSharingEnabled);

        public abstract Builder statusSharingEnabled(boolean statusSharingEnabled);

        public abstract Builder maxAnswerSharingQuestions(long maxAnswerSharingQuestions);

        public abstract Builder maxFriendAnswersPerQuestion(long maxFriendAnswersPerQuestion);

        public abstract Builder maxFriendsAnswersPerChoice(long maxFriendsAnswersPerChoice);

        public abstract Builder incomingRequestPollIntervalMs(long incomingRequestPollIntervalMs);

        /**
         * AutoValue matches this setter to nearbyEnabled() by its method name, so the differing
         * parameter name nearby has no effect.
         */
        public abstract Builder nearbyEnabled(boolean nearby);

        public abstract Builder minAndroidVersion(String minAndroidVersion);

        public abstract Friends build();
    }
}
