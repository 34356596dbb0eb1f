/*
 * Immutable value carrying one count of extra lives remaining, with equality and hashing on that
 * count. Its builder must have the count set before build succeeds. The builder keeps the count
 * boxed so that "never set" differs from 0.
 */
package com.daldevo.model;

final class AutoValue_ExtraLifeUpdate extends ExtraLifeUpdate {

    private final int extraLivesRemaining;

    private AutoValue_ExtraLifeUpdate(
            int extraLivesRemaining) {
        this.extraLivesRemaining = extraLivesRemaining;
    }

    @Override
    public int extraLivesRemaining() {
        return extraLivesRemaining;
    }

    @Override
    public String toString() {
        return "ExtraLifeUpdate{"
                + "extraLivesRemaining=" + extraLivesRemaining
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExtraLifeUpdate) {
            ExtraLifeUpdate that = (ExtraLifeUpdate) o;
            // Any ExtraLifeUpdate with the same count is equal, whatever its concrete class.
            return (this.extraLivesRemaining == that.extraLivesRemaining());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For extraLivesRemaining = 2 the hash is 1000003 ^ 2 = 1000001.
        int h = 1;
        h *= 1000003;
        h ^= extraLivesRemaining;
        return h;
    }

    static final class Builder extends ExtraLifeUpdate.Builder {
        private Integer extraLivesRemaining;
        Builder() {
        }
        @Override
        public ExtraLifeUpdate.Builder extraLivesRemaining(int extraLivesRemaining) {
            this.extraLivesRemaining = extraLivesRemaining;
            return this;
        }
        @Override
        public ExtraLifeUpdate build() {
            String missing = "";
            // Zero is a valid value. Only an unset count fails, with "Missing required properties:
            // extraLivesRemaining".
            if (this.extraLivesRemaining == null) {
                missing += " extraLivesRemaining";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ExtraLifeUpdate(
                    this.extraLivesRemaining);
        }
    }

}
