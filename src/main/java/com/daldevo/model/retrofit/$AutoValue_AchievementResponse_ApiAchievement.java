/*
 * Immutable value for one achievement. It holds a completion flag, a progress percentage, an order
 * within its family, an id, a last-update time and four strings. Equality and hashing cover all
 * nine fields, and each string field may be null.
 */
package com.daldevo.model.retrofit;

abstract class $AutoValue_AchievementResponse_ApiAchievement extends AchievementResponse.ApiAchievement {

  private final boolean completed;
  private final double progressPct;
  private final int familyOrder;
  private final long achievementId;
  private final long lastUpdated;
  private final String description;
  private final String family;
  private final String imageUrl;
  private final String name;

  $AutoValue_AchievementResponse_ApiAchievement(
      boolean completed,
      double progressPct,
      int familyOrder,
      long achievementId,
      long lastUpdated,
      String description,
      String family,
      String imageUrl,
      String name) {
    this.completed = completed;
    this.progressPct = progressPct;
    this.familyOrder = familyOrder;
    this.achievementId = achievementId;
    this.lastUpdated = lastUpdated;
    this.description = description;
    this.family = family;
    this.imageUrl = imageUrl;
    this.name = name;
  }

  @Override
  public boolean completed() {
    return completed;
  }

  @Override
  public double progressPct() {
    return progressPct;
  }

  @Override
  public int familyOrder() {
    return familyOrder;
  }

  @Override
  public long achievementId() {
    return achievementId;
  }

  @Override
  public long lastUpdated() {
    return lastUpdated;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String family() {
    return family;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ApiAchievement{"
        + "completed=" + completed + ", "
        + "progressPct=" + progressPct + ", "
        + "familyOrder=" + familyOrder + ", "
        + "achievementId=" + achievementId + ", "
        + "lastUpdated=" + lastUpdated + ", "
        + "description=" + description + ", "
        + "family=" + family + ", "
        + "imageUrl=" + imageUrl + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementResponse.ApiAchievement) {
      AchievementResponse.ApiAchievement that = (AchievementResponse.ApiAchievement) o;
      // Doubles are compared by their bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
      // This keeps equals consistent with hashCode, which plain == on doubles would not.
      return (this.completed == that.completed())
           && (Double.doubleToLongBits(this.progressPct) == Double.doubleToLongBits(that.progressPct()))
           && (this.familyOrder == that.familyOrder())
           && (this.achievementId == that.achievementId())
           && (this.lastUpdated == that.lastUpdated())
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.family == null ? that.family() == null : this.family.equals(that.family()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
    h ^= completed ? 1231 : 1237;
    h *= 1000003;
    // Folds the 64 bits of the double together. The compound ^= narrows the long result to int,
    // keeping the low 32 bits, which matches Double.hashCode.
    h ^= (Double.doubleToLongBits(progressPct) >>> 32) ^ Double.doubleToLongBits(progressPct);
    h *= 1000003;
    h ^= familyOrder;
    h *= 1000003;
    // Folds the high and low halves of the long as Long.hashCode does. For example, an id of (1L
    // << 32) | 5 gives 1 ^ 5 = 4.
    h ^= (int) ((achievementId >>> 32) ^ achievementId);
    h *= 1000003;
    h ^= (int) ((lastUpdated >>> 32) ^ lastUpdated);
    h *= 1000003;
    // A null string adds 0 here, which matches equals, where two nulls count as equal.
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (family == null) ? 0 : this.family.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    return h;
  }

}
