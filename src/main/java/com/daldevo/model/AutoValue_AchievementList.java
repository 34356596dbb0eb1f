/*
 * Value class holding an earned-achievement count and a list of achievement families, with
 * value-based equals, hashCode and toString, built only through its Builder. The private
 * constructor stores the list reference as given, so later changes to that list show through the
 * accessor and shift equals and hashCode.
 */
package com.daldevo.model;

import java.util.List;

final class AutoValue_AchievementList extends AchievementList {
  private final int earnedAchievementCount;
  private final List<AchievementFamily> achievementFamilies;

  @Override
  public List<AchievementFamily> achievementFamilies() {
    return achievementFamilies;
  }

  @Override
  public int earnedAchievementCount() {
    return earnedAchievementCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AchievementList, not only this class, and compares through the other object's
    // accessors.
    if (o instanceof AchievementList) {
      AchievementList that = (AchievementList) o;
      return (this.earnedAchievementCount == that.earnedAchievementCount())
           && (this.achievementFamilies.equals(that.achievementFamilies()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-and-xor mix with the prime 1000003, where int overflow wraps silently. Example with
    // count 3: 1 * 1000003 = 1000003, xor 3 gives 1000000, which is multiplied again before the
    // list's hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.earnedAchievementCount;
    h *= 1000003;
    h ^= this.achievementFamilies.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AchievementList{"
        + "earnedAchievementCount=" + earnedAchievementCount + ", "
        + "achievementFamilies=" + achievementFamilies
        + "}";
  }

  private AutoValue_AchievementList(
      int earnedAchievementCount,
      List<AchievementFamily> achievementFamilies) {
    this.earnedAchievementCount = earnedAchievementCount;
    this.achievementFamilies = achievementFamilies;
  }

  static final class Builder extends AchievementList.Builder {
    /**
     * Boxed Integer so that null can mean never set, which build checks; an explicit 0 counts as
     * set.
     */
    private Integer earnedAchievementCount;
    private List<AchievementFamily> achievementFamilies;
    Builder() {
    }
    @Override
    public AchievementList.Builder earnedAchievementCount(int earnedAchievementCount) {
      this.earnedAchievementCount = earnedAchievementCount;
      return this;
    }
    @Override
    public AchievementList.Builder achievementFamilies(List<AchievementList.AchievementFamily> achievementFamilies) {
      // A null list is rejected here, so it can never reach a built value.
      if (achievementFamilies == null) {
        throw new NullPointerException("Null achievementFamilies");
      }
      this.achievementFamilies = achievementFamilies;
      return this;
    }
    @Override
    public AchievementList build() {
      // Collects the name of every unset property before failing, so one exception reports all of
      // them: with neither set, the message is "Missing required properties:
      // earnedAchievementCount achievementFamilies".
      String missing = "";
      if (this.earnedAchievementCount == null) {
        missing += " earnedAchievementCount";
      }
      if (this.achievementFamilies == null) {
        missing += " achievementFamilies";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AchievementList(
          this.earnedAchievementCount,
          this.achievementFamilies);
    }
  }

}
