/*
 * Immutable holder for one ViewerCounts value, with value-based equality and a builder that
 * rejects null. The constructor is private and is reached only through Builder.build, which checks
 * that the field was set. So viewerCounts is non-null in every instance, and equals and hashCode
 * call it without checks.
 */
package com.daldevo.model;

final class AutoValue_BroadcastStats extends BroadcastStats {

    private final ViewerCounts viewerCounts;

    private AutoValue_BroadcastStats(
            ViewerCounts viewerCounts) {
        this.viewerCounts = viewerCounts;
    }

    @Override
    public ViewerCounts viewerCounts() {
        return viewerCounts;
    }

    @Override
    public String toString() {
        return "BroadcastStats{"
                + "viewerCounts=" + viewerCounts
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BroadcastStats) {
            BroadcastStats that = (BroadcastStats) o;
            // Compares against any BroadcastStats, not only this class, through its accessor.
            return (this.viewerCounts.equals(that.viewerCounts()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is (1 * 1000003) ^ viewerCounts.hashCode(). For an inner hash of 5 that gives
        // 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= viewerCounts.hashCode();
        return h;
    }

    static final class Builder extends BroadcastStats.Builder {
        private ViewerCounts viewerCounts;
        Builder() {
        }
        @Override
        public BroadcastStats.Builder viewerCounts(ViewerCounts viewerCounts) {
            if (viewerCounts == null) {
                throw new NullPointerException("Null viewerCounts");
            }
            this.viewerCounts = viewerCounts;
            return this;
        }
        @Override
        public BroadcastStats build() {
            // Each missing name is appended with a leading space, so the message reads "Missing
            // required properties: viewerCounts".
            String missing = "";
            if (this.viewerCounts == null) {
                missing += " viewerCounts";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_BroadcastStats(
                    this.viewerCounts);
        }
    }

}
