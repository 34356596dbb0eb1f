/*
 * Immutable achievement list that is built through builders. A caller sets the earned count and
 * the families on Builder. Each family, a Parcelable name plus its achievements, is built the same
 * way through its own builder before it is added.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class AchievementList {
  public abstract int earnedAchievementCount();

  public abstract List<AchievementFamily> achievementFamilies();

  public static Builder builder() {
    return new AutoValue_AchievementList.Builder();
  }

  /**
   * Parcelable, so a family can travel on its own in an Android Parcel or Bundle. Build it before
   * passing it to AchievementList.Builder.
   */
  @AutoValue
  public static abstract class AchievementFamily implements Parcelable {
    public abstract String name();

    public abstract List<Achievement> achievements();

    public static Builder builder() {
      return new $AutoValue_AchievementList_AchievementFamily.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
      public abstract Builder name(String name);

      public abstract Builder achievements(List<Achievement> achievements);

      public abstract AchievementFamily build();
    }
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder earnedAchievementCount(int earnedAchievementCount);

    public abstract Builder achievementFamilies(List<AchievementFamily> achievementFamilies);

    public abstract AchievementList build();
  }
}
