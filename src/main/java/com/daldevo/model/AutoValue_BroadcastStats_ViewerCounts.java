/*
 * Immutable triple of viewer counts (connected, playing, watching) with field-by-field equality
 * and hashing. Its Builder holds each count as a boxed Integer so that null can mean "not yet
 * set". build rejects the builder if any count is still null, and otherwise unboxes the counts
 * into the private constructor. Counts are plain ints with no range check, so negative or zero
 * values pass through unchanged.
 */
package com.daldevo.model;

final class AutoValue_BroadcastStats_ViewerCounts extends BroadcastStats.ViewerCounts {

    private final int connected;

    private final int playing;

    private final int watching;

    private AutoValue_BroadcastStats_ViewerCounts(
            int connected,
            int playing,
            int watching) {
        this.connected = connected;
        this.playing = playing;
        this.watching = watching;
    }

    @Override
    public int connected() {
        return connected;
    }

    @Override
    public int playing() {
        return playing;
    }

    @Override
    public int watching() {
        return watching;
    }

    @Override
    public String toString() {
        return "ViewerCounts{"
                + "connected=" + connected + ", "
                + "playing=" + playing + ", "
                + "watching=" + watching
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BroadcastStats.ViewerCounts) {
            BroadcastStats.ViewerCounts that = (BroadcastStats.ViewerCounts) o;
            // Works with any ViewerCounts implementation through its accessors, and all three
            // counts must match.
            return (this.connected == that.connected())
                    && (this.playing == that.playing())
                    && (this.watching == that.watching());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then xoring. Overflow wraps
        // silently in int arithmetic. Because of the multiply between fields, the order matters,
        // so (1,2,3) and (3,2,1) feed different sequences into the hash.
        int h = 1;
        h *= 1000003;
        h ^= connected;
        h *= 1000003;
        h ^= playing;
        h *= 1000003;
        h ^= watching;
        return h;
    }

    static final class Builder extends BroadcastStats.ViewerCounts.Builder {
        /**
         * Boxed so that an unset count can be told apart from an explicit 0.
         */
        private Integer connected;
        private Integer playing;
        private Integer watching;
        Builder() {
        }
        @Override
        public BroadcastStats.ViewerCounts.Builder connected(int connected) {
            this.connected = connected;
            return this;
        }
        @Override
        public BroadcastStats.ViewerCounts.Builder playing(int playing) {
            this.playing = playing;
            return this;
        }
        @Override
        public BroadcastStats.ViewerCounts.Builder watching(int watching) {
            this.watching = watching;
            return this;
        }
        @Override
        public BroadcastStats.ViewerCounts build() {
            String missing = "";
            // A count set to 0 is a non-null Integer and passes, so only counts that were never
            // set are reported. For example, setting only playing gives "Missing required
            // properties: connected watching".
            if (this.connected == null) {
                missing += " connected";
            }
            if (this.playing == null) {
                missing += " playing";
            }
            if (this.watching == null) {
                missing += " watching";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_BroadcastStats_ViewerCounts(
                    this.connected,
                    this.playing,
                    this.watching);
        }
    }

}
