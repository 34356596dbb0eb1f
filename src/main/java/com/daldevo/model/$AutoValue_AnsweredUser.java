/*
 * Pairs a required PartialUser with a numeric answer id and gives value equality and hashing over
 * both. A Builder with boxed fields lets build tell an unset answerId from 0 and report missing
 * properties before creating an AutoValue_AnsweredUser.
 */
package com.daldevo.model;



/** Value holder under AutoValue_AnsweredUser: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AnsweredUser extends AnsweredUser {

  private final PartialUser partialUser;
  private final long answerId;

  /**
   * Only partialUser is null-checked; the primitive answerId accepts any value, 0 included.
   */
  $AutoValue_AnsweredUser(PartialUser partialUser, long answerId) {
    if (partialUser == null) {
      throw new NullPointerException("Null partialUser");
    }
    this.partialUser = partialUser;
    this.answerId = answerId;
  }

  @Override
  public PartialUser partialUser() {
    return partialUser;
  }

  @Override
  public long answerId() {
    return answerId;
  }

  @Override
  public String toString() {
    return "AnsweredUser{"
        + "partialUser=" + partialUser + ", "
        + "answerId=" + answerId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnsweredUser) {
      AnsweredUser that = (AnsweredUser) o;
      // partialUser equality is handed to PartialUser.equals, and answerId is compared by value.
      return this.partialUser.equals(that.partialUser())
          && this.answerId == that.answerId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= partialUser.hashCode();
    h *= 1000003;
    // Folds the high and low halves of the id. 7 stays 7, while -1 gives 0xFFFFFFFF ^ -1, whose
    // low 32 bits are 0.
    h ^= (int) ((answerId >>> 32) ^ answerId);
    return h;
  }

  static final class Builder extends AnsweredUser.Builder {
    private PartialUser partialUser;
    /**
     * Boxed so that null means unset; an explicit answerId(0) counts as set.
     */
    private Long answerId;
    Builder() {
    }
    @Override
    public AnsweredUser.Builder partialUser(PartialUser partialUser) {
      this.partialUser = partialUser;
      return this;
    }
    @Override
    public AnsweredUser.Builder answerId(long answerId) {
      this.answerId = answerId;
      return this;
    }
    @Override
    public AnsweredUser build() {
      String missing = "";
      if (this.partialUser == null) {
        missing += " partialUser";
      }
      if (this.answerId == null) {
        missing += " answerId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AnsweredUser(this.partialUser, this.answerId);
    }
  }
}
