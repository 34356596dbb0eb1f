/*
 * Immutable settings value built from nested config objects, readable from JSON through Gson and
 * passable between Android components as a Parcelable. builder() presets every property, so
 * build() needs no further setter calls, and DEFAULT is built once from those presets.
 * typeAdapter() passes DEFAULT's values to the generated Gson adapter as defaults, so a JSON
 * object that omits a key comes out with the value DEFAULT holds. The nested config classes follow
 * the same pattern, each with its own DEFAULT constant.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.daldevo.libs.AutoGson;

@AutoValue
@AutoGson
public abstract class Config implements Parcelable {

    public abstract boolean elPromptEnabled();
    public abstract long elPromptMs();

    public abstract AchievementsConfig achievements();

    /**
     * Read from and written to JSON under the short key "mpt" rather than the method name; the
     * builder preset is Long.MAX_VALUE, the largest long.
     */
    @SerializedName("mpt")
    public abstract long missedPongThreshold();

    public abstract MinVersion minVersion();

    public abstract StreamConfig streamConfig();

    public abstract EasterEggs easterEggs();

    public abstract Payouts payouts();

    public abstract Friends friends();

    public abstract boolean multimediaQuestionsEnabled();

    public abstract boolean settings();

    /**
     * Every property is preset because AutoValue's generated build() throws IllegalStateException
     * for any property left unset, so callers override only what differs. The nested values are
     * the shared DEFAULT instances of each config class.
     */
    public static Builder builder() {
      return new AutoValue_Config.Builder()
              .elPromptEnabled(true)
              .multimediaQuestionsEnabled(false)
              .settings(true)
              .elPromptMs(5000L)
              .missedPongThreshold(Long.MAX_VALUE)
              .achievements(AchievementsConfig.DEFAULT)
              .easterEggs(EasterEggs.DEFAULT)
              .friends(Friends.DEFAULT)
              .minVersion(MinVersion.DEFAULT)
              .payouts(Payouts.DEFAULT)
              .streamConfig(StreamConfig.DEFAULT);
    }

    /**
     * Reads DEFAULT when called, not when the class loads, so the later declaration of DEFAULT
     * causes no initialisation problem. Each value handed over becomes the fallback for a key
     * absent from the incoming JSON.
     */
    public static TypeAdapter<Config> typeAdapter(Gson gson) {
        return new AutoValue_Config.GsonTypeAdapter(gson)
                .setDefaultElPromptEnabled(DEFAULT.elPromptEnabled())
                .setDefaultMultimediaQuestionsEnabled(DEFAULT.elPromptEnabled())
                .setDefaultSettings(DEFAULT.settings())
                .setDefaultElPromptMs(DEFAULT.elPromptMs())
                .setDefaultMissedPongThreshold(DEFAULT.missedPongThreshold())
                .setDefaultAchievements(DEFAULT.achievements())
                .setDefaultEasterEggs(DEFAULT.easterEggs())
                .setDefaultFriends(DEFAULT.friends())
                .setDefaultMinVersion(DEFAULT.minVersion())
                .setDefaultPayouts(DEFAULT.payouts())
                .setDefaultMultimediaQuestionsEnabled(DEFAULT.multimediaQuestionsEnabled())
                .setDefaultStreamConfig(DEFAULT.streamConfig());
    }

    /**
     * Built entirely from the builder() presets; building it loads each nested config class and
     * reads its DEFAULT.
     */
    public static Config DEFAULT = builder()
            .build();

    /**
     * Wraps a single version string preset to "1.0.6". Its builder setter is package-private, so
     * code outside this package cannot change the preset through the builder.
     */
    @AutoValue
    @AutoGson
    public abstract static class MinVersion implements Parcelable {

        public abstract String android();

        public static Builder builder() {
            return new AutoValue_Config_MinVersion.Builder()
                    .android("1.0.6");
        }

        public static TypeAdapter<MinVersion> typeAdapter(Gson gson) {
            return new AutoValue_Config_MinVersion.GsonTypeAdapter(gson)
                    .setDefaultAndroid(DEFAULT.android());
        }

        public static final MinVersion DEFAULT = builder()
                .build();

        @AutoValue.Builder
        public abstract static class Builder {
            abstract Builder android(String android);

            abstract MinVersion build();
        }

    }

    /**
     * AutoValue generates the implementation: each setter returns the builder for chaining, and
     * build() checks that every property was set.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder elPromptEnabled(boolean elPromptEnabled);

        public abstract Builder elPromptMs(long elPromptMs);

        public abstract Builder missedPongThreshold(long missedPongThreshold);

        public abstract Builder achievements(AchievementsConfig achievements);

        public abstract Builder easterEggs(EasterEggs easterEggs);

        public abstract Builder friends(Friends friends);

        public abstract Builder minVersion(MinVersion minVersion);

        public abstract Builder payouts(Payouts payouts);

        public abstract Builder multimediaQuestionsEnabled(boolean multimediaQuestionsEnabled);

        public abstract Builder settings(boolean settings);

        public abstract Builder streamConfig(StreamConfig streamConfig);

        public abstract Config build();
    }

}
