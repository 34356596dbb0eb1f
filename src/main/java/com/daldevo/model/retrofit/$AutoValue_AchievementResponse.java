/*
 * Immutable value for an achievement response: an earned count and a list of achievement families,
 * with equality and hashing over both. The list reference is stored as given and may be null.
 */
package com.daldevo.model.retrofit;

import java.util.List;

abstract class $AutoValue_AchievementResponse extends AchievementResponse {

  private final int earnedAchievementCount;
  private final List<AchievementResponse.ApiAchievementFamily> families;

  $AutoValue_AchievementResponse(
      int earnedAchievementCount,
      List<AchievementResponse.ApiAchievementFamily> families) {
    this.earnedAchievementCount = earnedAchievementCount;
    this.families = families;
  }

  @Override
  public int earnedAchievementCount() {
    return earnedAchievementCount;
  }

  @Override
  public List<AchievementResponse.ApiAchievementFamily> families() {
    return families;
  }

  @Override
  public String toString() {
    return "AchievementResponse{"
        + "earnedAchievementCount=" + earnedAchievementCount + ", "
        + "families=" + families
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementResponse) {
      AchievementResponse that = (AchievementResponse) o;
      // Any AchievementResponse compares equal when its count matches and its families are both
      // null or equal by List.equals.
      return (this.earnedAchievementCount == that.earnedAchievementCount())
           && (this.families == null ? that.families() == null : this.families.equals(that.families()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order with multiplier 1000003. For example, count 2 with
    // null families gives ((1000003 ^ 2) * 1000003) ^ 0, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.earnedAchievementCount;
    h *= 1000003;
    h ^= (families == null) ? 0 : this.families.hashCode();
    return h;
  }

}
