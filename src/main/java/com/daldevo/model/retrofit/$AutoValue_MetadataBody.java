/*
 * Immutable wrapper around one required Metadata value. It delegates equality and hashing to that
 * value.
 */
package com.daldevo.model.retrofit;

abstract class $AutoValue_MetadataBody extends MetadataBody {

  private final MetadataBody.Metadata metadata;

  $AutoValue_MetadataBody(
      MetadataBody.Metadata metadata) {
    // A null metadata throws here with the message "Null metadata", so later methods can call it
    // directly.
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
  }

  @Override
  public MetadataBody.Metadata metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "MetadataBody{"
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetadataBody) {
      MetadataBody that = (MetadataBody) o;
      return (this.metadata.equals(that.metadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= metadata.hashCode();
    return h;
  }

}
