/*
 * Describes a spin action with a type, an optional letter, a show id and an optional super-wheel
 * item. Unlike most message classes here, only the type is required. letter and superWheelItem may
 * be null, so equals and hashCode handle null for those two fields.
 */
package com.daldevo.model.websocket;

abstract class $AutoValue_SpinMessage extends SpinMessage {
  private final WebSocketMessage.MessageType type;

  private final String letter;

  private final int showId;

  private final String superWheelItem;

  $AutoValue_SpinMessage(
      WebSocketMessage.MessageType type,
      String letter,
      int showId,
      String superWheelItem) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // There is no null check here, so a missing letter is stored as null and toString prints it as
    // null.
    this.letter = letter;
    this.showId = showId;
    this.superWheelItem = superWheelItem;
  }

  @Override
  public WebSocketMessage.MessageType type() {
    return type;
  }

  @Override
  public String letter() {
    return letter;
  }

  @Override
  public int showId() {
    return showId;
  }

  @Override
  public String superWheelItem() {
    return superWheelItem;
  }

  @Override
  public String toString() {
    return "SpinMessage{"
        + "type=" + type + ", "
        + "letter=" + letter + ", "
        + "showId=" + showId + ", "
        + "superWheelItem=" + superWheelItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpinMessage) {
      SpinMessage that = (SpinMessage) o;
      return (this.type.equals(that.type()))
           && ((this.letter == null) ? (that.letter() == null) : this.letter.equals(that.letter()))
           && (this.showId == that.showId())
           && ((this.superWheelItem == null) ? (that.superWheelItem() == null) : this.superWheelItem.equals(that.superWheelItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null field adds 0 to the hash, which matches the null-aware equals, so two instances with
    // null letters still hash alike.
    h$ ^= (letter == null) ? 0 : letter.hashCode();
    h$ *= 1000003;
    h$ ^= showId;
    h$ *= 1000003;
    h$ ^= (superWheelItem == null) ? 0 : superWheelItem.hashCode();
    return h$;
  }

}
