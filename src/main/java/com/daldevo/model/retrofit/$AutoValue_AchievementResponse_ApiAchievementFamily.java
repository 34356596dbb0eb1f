/*
 * Immutable value naming one achievement family and holding its list of achievements. Equality and
 * hashing cover both fields, and either may be null.
 */
package com.daldevo.model.retrofit;

import java.util.List;

abstract class $AutoValue_AchievementResponse_ApiAchievementFamily extends AchievementResponse.ApiAchievementFamily {

  private final List<AchievementResponse.ApiAchievement> achievements;
  private final String name;

  $AutoValue_AchievementResponse_ApiAchievementFamily(
      List<AchievementResponse.ApiAchievement> achievements,
      String name) {
    this.achievements = achievements;
    this.name = name;
  }

  /**
   * The annotation gives this property the JSON key earnedAchievements rather than achievements.
   */
  @Override
  @com.google.gson.annotations.SerializedName("earnedAchievements")
  public List<AchievementResponse.ApiAchievement> achievements() {
    return achievements;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ApiAchievementFamily{"
        + "achievements=" + achievements + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementResponse.ApiAchievementFamily) {
      AchievementResponse.ApiAchievementFamily that = (AchievementResponse.ApiAchievementFamily) o;
      // The list is compared with List.equals, so two families are equal only when their
      // achievements match in the same order.
      return (this.achievements == null ? that.achievements() == null : this.achievements.equals(that.achievements()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (achievements == null) ? 0 : this.achievements.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    return h;
  }

}
