/*
 * Parcelable config holding a single flag, lobbyEnabled, which builder() presets to false; DEFAULT
 * is that preset instance.
 */
package com.daldevo.model.config;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AchievementsConfig implements Parcelable {
    public abstract boolean lobbyEnabled();

    public static final AchievementsConfig DEFAULT = builder().build();

    /**
     * Passes DEFAULT's value, false, to the Gson adapter as the fallback for lobbyEnabled. JSON
     * that lacks that field still yields an instance rather than leaving the flag unset.
     */
    public static TypeAdapter<AchievementsConfig> typeAdapter(Gson gson) {
        return new $AutoValue_AchievementsConfig.GsonTypeAdapter(gson).setDefaultLobbyEnabled(DEFAULT.lobbyEnabled());
    }

    public static Builder builder() {
        return new $AutoValue_AchievementsConfig.Builder().lobbyEnabled(false);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder lobbyEnabled(boolean lobbyEnabled);

        public abstract AchievementsConfig build();
    }
}
