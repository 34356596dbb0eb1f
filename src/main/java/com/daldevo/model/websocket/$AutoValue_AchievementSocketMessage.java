/*
 * Holds an achievement notification made of a frame counter, a timestamp, text and an icon URL,
 * and gives them value semantics. The three strings are required to be non-null, while the int
 * counter needs no check. equals, hashCode and toString each cover all four properties in the same
 * order, so two notifications with the same counter and text are treated as the same value.
 */
package com.daldevo.model.websocket;



/** Value holder under AutoValue_AchievementSocketMessage: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AchievementSocketMessage extends AchievementSocketMessage {

  private final int counter;
  private final String timestamp;
  private final String contentText;
  private final String iconUrl;

  /**
   * Checks run in order timestamp, contentText, iconUrl, and the first null one throws, for
   * example "Null contentText" when both it and iconUrl are null.
   */
  $AutoValue_AchievementSocketMessage(int counter, String timestamp, String contentText, String iconUrl) {
    this.counter = counter;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (contentText == null) {
      throw new NullPointerException("Null contentText");
    }
    this.contentText = contentText;
    if (iconUrl == null) {
      throw new NullPointerException("Null iconUrl");
    }
    this.iconUrl = iconUrl;
  }

  @Override
  public int counter() {
    return counter;
  }

  @Override
  public String timestamp() {
    return timestamp;
  }

  @Override
  public String contentText() {
    return contentText;
  }

  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @Override
  public String toString() {
    return "AchievementSocketMessage{"
        + "counter=" + counter + ", "
        + "timestamp=" + timestamp + ", "
        + "contentText=" + contentText + ", "
        + "iconUrl=" + iconUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementSocketMessage) {
      AchievementSocketMessage that = (AchievementSocketMessage) o;
      // The counter is compared with ==, and the strings with equals, against any
      // AchievementSocketMessage's accessors.
      return this.counter == that.counter()
          && this.timestamp.equals(that.timestamp())
          && this.contentText.equals(that.contentText())
          && this.iconUrl.equals(that.iconUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the counter and then each string, multiplying by a fixed constant between steps, so
    // equal messages give equal hashes and field order matters.
    int h = 1;
    h *= 1000003;
    h ^= counter;
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= contentText.hashCode();
    h *= 1000003;
    h ^= iconUrl.hashCode();
    return h;
  }
}
