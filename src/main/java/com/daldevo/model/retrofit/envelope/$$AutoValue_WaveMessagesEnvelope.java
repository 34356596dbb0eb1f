/*
 * Holds a non-null list of message strings and gives it value semantics through equals, hashCode
 * and toString.
 */
package com.daldevo.model.retrofit.envelope;

import java.util.List;

/** Value holder under AutoValue_WaveMessagesEnvelope: fields, accessors, equals, hashCode and toString. */
abstract class $$AutoValue_WaveMessagesEnvelope extends WaveMessagesEnvelope {

  private final List<String> messages;

  $$AutoValue_WaveMessagesEnvelope(List<String> messages) {
    // Rejects a null list with "Null messages", so the accessor and hashCode never see null.
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
  }

  @Override
  public List<String> messages() {
    return messages;
  }

  @Override
  public String toString() {
    return "WaveMessagesEnvelope{"
        + "messages=" + messages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WaveMessagesEnvelope) {
      WaveMessagesEnvelope that = (WaveMessagesEnvelope) o;
      // Lists are equal only when they have the same strings in the same order.
      return this.messages.equals(that.messages());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= messages.hashCode();
    return h;
  }
}
