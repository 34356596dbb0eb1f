/*
 * Immutable broadcast statistics holding one nested group of connected, playing and watching
 * viewer counts. Each level is assembled through its own AutoValue builder.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BroadcastStats {
  public abstract ViewerCounts viewerCounts();

  public static BroadcastStats.Builder builder() {
    return new AutoValue_BroadcastStats.Builder();
  }

  @AutoValue
  public abstract static class ViewerCounts {
    public abstract int connected();
    public abstract int playing();
    public abstract int watching();

    public static Builder builder() {
      return new AutoValue_BroadcastStats_ViewerCounts.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder connected(int connected);
      public abstract Builder playing(int playing);
      public abstract Builder watching(int watching);
      public abstract ViewerCounts build();
    }
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder viewerCounts(ViewerCounts viewerCounts);
    public abstract BroadcastStats build();
  }
}
