/*
 * Describes one achievement shown with a question summary: a completion flag, a fractional
 * progress value, an ordering number, a last-updated long, and description, image url and name
 * strings. The three strings must be non-null at construction. progressPct is a double, so equals
 * and hashCode compare it by its raw bit pattern rather than with ==.
 */
package com.daldevo.model.websocket;


/** Value holder under AutoValue_QuestionSummaryMessage_SocketAchievement: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_QuestionSummaryMessage_SocketAchievement extends QuestionSummaryMessage.SocketAchievement {

  private final boolean completed;
  private final double progressPct;
  private final int familyOrder;
  private final long lastUpdated;
  private final String description;
  private final String imageUrl;
  private final String name;

  /**
   * progressPct, familyOrder and lastUpdated are stored unchecked; nothing here limits progress to
   * a range.
   */
  $AutoValue_QuestionSummaryMessage_SocketAchievement(boolean completed, double progressPct, int familyOrder, long lastUpdated, String description, String imageUrl, String name) {
    this.completed = completed;
    this.progressPct = progressPct;
    this.familyOrder = familyOrder;
    this.lastUpdated = lastUpdated;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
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
  public long lastUpdated() {
    return lastUpdated;
  }

  @Override
  public String description() {
    return description;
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
    return "SocketAchievement{"
        + "completed=" + completed + ", "
        + "progressPct=" + progressPct + ", "
        + "familyOrder=" + familyOrder + ", "
        + "lastUpdated=" + lastUpdated + ", "
        + "description=" + description + ", "
        + "imageUrl=" + imageUrl + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionSummaryMessage.SocketAchievement) {
      QuestionSummaryMessage.SocketAchievement that = (QuestionSummaryMessage.SocketAchievement) o;
      // Comparing bit patterns via Double.doubleToLongBits makes NaN equal to NaN and 0.0 unequal
      // to -0.0, the opposite of == in both cases, which keeps equals consistent with hashCode.
      return this.completed == that.completed()
          && Double.doubleToLongBits(this.progressPct) == Double.doubleToLongBits(that.progressPct())
          && this.familyOrder == that.familyOrder()
          && this.lastUpdated == that.lastUpdated()
          && this.description.equals(that.description())
          && this.imageUrl.equals(that.imageUrl())
          && this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= completed ? 1231 : 1237;
    h *= 1000003;
    // Hashes progressPct the way Double.hashCode does: it takes the 64 bits, then XORs the high
    // and low halves into one int.
    h ^= (int) ((Double.doubleToLongBits(progressPct) >>> 32) ^ Double.doubleToLongBits(progressPct));
    h *= 1000003;
    h ^= familyOrder;
    h *= 1000003;
    // lastUpdated gets the same high and low XOR fold as any other long.
    h ^= (int) ((lastUpdated >>> 32) ^ lastUpdated);
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= imageUrl.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }
}
