/*
 * Value wrapping a single long snapRequestId. Unlike most models here it is not Parcelable, and
 * builder() creates AutoValue_ViewerSnapshotRequest.Builder directly.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewerSnapshotRequest {

    public abstract long snapRequestId();

    public static Builder builder() {
        return new AutoValue_ViewerSnapshotRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder snapRequestId(long snapRequestId);
        public abstract ViewerSnapshotRequest build();
    }
}
