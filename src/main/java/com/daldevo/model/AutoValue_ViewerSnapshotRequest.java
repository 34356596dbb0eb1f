/*
 * An immutable value that wraps one long snapshot request id. Equality compares only that id,
 * against any ViewerSnapshotRequest, not just this class. The nested Builder refuses to build
 * until the id has been set.
 */
package com.daldevo.model;

final class AutoValue_ViewerSnapshotRequest extends ViewerSnapshotRequest {

  private final long snapRequestId;

  private AutoValue_ViewerSnapshotRequest(long snapRequestId) {
    this.snapRequestId = snapRequestId;
  }

  @Override
  public long snapRequestId() {
    return snapRequestId;
  }

  @Override
  public String toString() {
    return "ViewerSnapshotRequest{"
        + "snapRequestId=" + snapRequestId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewerSnapshotRequest) {
      ViewerSnapshotRequest that = (ViewerSnapshotRequest) o;
      return (this.snapRequestId == that.snapRequestId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the high 32 bits into the low 32 so ids that differ only in the upper half still hash
    // differently. For id 5 the result is 1000003 ^ 5 = 1000006.
    h ^= (int) ((snapRequestId >>> 32) ^ snapRequestId);
    return h;
  }

  static final class Builder extends ViewerSnapshotRequest.Builder {
    /**
     * A boxed Long, so null can mean "never set", which a primitive zero could not show.
     */
    private Long snapRequestId;
    Builder() {
    }
    @Override
    public ViewerSnapshotRequest.Builder snapRequestId(long snapRequestId) {
      this.snapRequestId = snapRequestId;
      return this;
    }
    @Override
    public ViewerSnapshotRequest build() {
      String missing = "";
      // The missing names are collected into one message, so the exception lists every unset
      // property.
      if (this.snapRequestId == null) {
        missing += " snapRequestId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ViewerSnapshotRequest(
          this.snapRequestId);
    }
  }

}
