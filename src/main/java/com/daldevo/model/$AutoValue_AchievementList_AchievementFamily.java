/*
 * Pairs a name with a list of Achievement values, both required non-null, and compares and hashes
 * the two together. The Builder gathers both, and build reports any unset one in an
 * IllegalStateException before creating an AutoValue_AchievementList_AchievementFamily.
 */
package com.daldevo.model;

import java.util.List;

/** Value holder under AutoValue_AchievementList_AchievementFamily: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AchievementList_AchievementFamily extends AchievementList.AchievementFamily {

  private final List<Achievement> achievements;
  private final String name;

  $AutoValue_AchievementList_AchievementFamily(List<Achievement> achievements, String name) {
    if (achievements == null) {
      throw new NullPointerException("Null achievements");
    }
    // The list is kept by reference, so later changes to the caller's list show through
    // achievements() and also change equals and hashCode.
    this.achievements = achievements;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public List<Achievement> achievements() {
    return achievements;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "AchievementFamily{"
        + "achievements=" + achievements + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementList.AchievementFamily) {
      AchievementList.AchievementFamily that = (AchievementList.AchievementFamily) o;
      // List.equals compares element by element in order, so the same achievements in a different
      // order are not equal.
      return this.achievements.equals(that.achievements())
          && this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= achievements.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  static final class Builder extends AchievementList.AchievementFamily.Builder {
    private List<Achievement> achievements;
    private String name;
    Builder() {
    }
    @Override
    public AchievementList.AchievementFamily.Builder achievements(List<Achievement> achievements) {
      this.achievements = achievements;
      return this;
    }
    @Override
    public AchievementList.AchievementFamily.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public AchievementList.AchievementFamily build() {
      // With neither property set, build throws "Missing required properties: achievements name".
      String missing = "";
      if (this.achievements == null) {
        missing += " achievements";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AchievementList_AchievementFamily(this.achievements, this.name);
    }
  }
}
