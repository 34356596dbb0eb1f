/*
 * The full user profile, mapped from JSON by Gson and passed between Android components as a
 * Parcelable. EMPTY is a blank user that serves two purposes: a placeholder instance, and the
 * source of default values for the Gson type adapter. Fields missing from JSON therefore match
 * EMPTY's. Leaderboard, streakInfo and preferences are nullable and have no builder setters, so
 * users created through the builder leave them null. Preferences is a nested Gson-mapped type
 * whose sharing flag defaults to false.
 */
package com.daldevo.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.daldevo.libs.AutoGson;

import java.util.Collections;
import java.util.List;

@AutoGson
public abstract class HQUser implements Parcelable {
  /**
   * Every non-null property gets a zero, false or empty value, because AutoValue's build throws if
   * any required property is left unset. The three nullable properties are not set and stay null.
   */
  public static final HQUser EMPTY = HQUser.builder()
      .refreshDeviceToken(false)
      .achievementCount(0)
      .gamesPlayed(0)
      .highScore(0)
      .winCount(0)
      .lives(0L)
      .referringUserId(0L)
      .userId(0L)
      .friendIds(Collections.<Long>emptyList())
      .deviceTokens(Collections.<String>emptyList())
      .avatarUrl("")
      .segmentToken("")
      .username("")
      .build();

  public static TypeAdapter<HQUser> typeAdapter(Gson gson) {
    // The defaults come from EMPTY, so a JSON user without, for example, friendIds deserializes
    // with the same empty list EMPTY holds. EMPTY is initialised before any static method runs, so
    // it is ready here. Only these five properties receive defaults.
    return new $AutoValue_HQUser.GsonTypeAdapter(gson)
        .setDefaultDeviceTokens(EMPTY.deviceTokens())
        .setDefaultFriendIds(EMPTY.friendIds())
        .setDefaultAvatarUrl(EMPTY.avatarUrl())
        .setDefaultSegmentToken(EMPTY.segmentToken())
        .setDefaultUsername(EMPTY.username());
  }

  public static Builder builder() {
    return new $AutoValue_HQUser.Builder();
  }

  @AutoGson
  public abstract static class Preferences implements Parcelable {
    public abstract boolean sharingEnabled();

    public static TypeAdapter<Preferences> typeAdapter(Gson gson) {
      // Absent sharingEnabled in JSON reads as false.
      return new $AutoValue_HQUser_Preferences.GsonTypeAdapter(gson)
          .setDefaultSharingEnabled(false);
    }
  }

  public abstract long userId();
  public abstract String username();
  public abstract String avatarUrl();
  public abstract long lives();
  public abstract int winCount();
  public abstract int gamesPlayed();
  public abstract int highScore();
  public abstract boolean refreshDeviceToken();
  public abstract List<String> deviceTokens();
  public abstract List<Long> friendIds();
  public abstract long referringUserId();
  /**
   * On the wire this property is named "stk", not segmentToken.
   */
  @SerializedName("stk") public abstract String segmentToken();
  @Nullable public abstract Leaderboard leaderboard();
  public abstract int achievementCount();
  @Nullable public abstract StreakInfo streakInfo();
  @Nullable public abstract Preferences preferences();

  /**
   * Copies the current values into a builder, so one field can change while the rest are kept.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder username(String username);
    public abstract Builder avatarUrl(String avatarUrl);
    public abstract Builder lives(long lives);
    public abstract Builder winCount(int winCount);
    public abstract Builder gamesPlayed(int gamesPlayed);
    public abstract Builder highScore(int highScore);
    public abstract Builder refreshDeviceToken(boolean refreshDeviceToken);
    public abstract Builder deviceTokens(List<String> deviceTokens);
    public abstract Builder friendIds(List<Long> friendIds);
    public abstract Builder userId(long userId);
    public abstract Builder referringUserId(long userId);
    public abstract Builder segmentToken(String segmentToken);
    public abstract Builder achievementCount(int achievementCount);

    public abstract HQUser build();
  }
}
