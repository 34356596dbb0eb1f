/*
 * Immutable gift record holding an amount, a welvaRixId, a time left in milliseconds and an item
 * type string, with equality and hashing over all four fields. Values reach the private
 * constructor only through Builder.build. build requires every field to be set and the type to be
 * non-null. The numeric fields have no range check, so zero or negative amounts and times pass
 * through.
 */
package com.daldevo.model;

final class AutoValue_Gift extends Gift {

    private final int itemAmount;

    private final long welvaRixId;

    /**
     * Stored as given in a final field, and nothing here counts it down.
     */
    private final long timeLeftMs;

    private final String itemType;

    private AutoValue_Gift(
            int itemAmount,
            long welvaRixId,
            long timeLeftMs,
            String itemType) {
        this.itemAmount = itemAmount;
        this.welvaRixId = welvaRixId;
        this.timeLeftMs = timeLeftMs;
        this.itemType = itemType;
    }

    @Override
    public int itemAmount() {
        return itemAmount;
    }

    @Override
    public long welvaRixId() {
        return welvaRixId;
    }

    @Override
    public long timeLeftMs() {
        return timeLeftMs;
    }

    @Override
    public String itemType() {
        return itemType;
    }

    @Override
    public String toString() {
        return "Gift{"
                + "itemAmount=" + itemAmount + ", "
                + "welvaRixId=" + welvaRixId + ", "
                + "timeLeftMs=" + timeLeftMs + ", "
                + "itemType=" + itemType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Gift) {
            Gift that = (Gift) o;
            // Matches any Gift through its accessors. The three numbers are compared with ==, and
            // itemType with equals, which never meets a null because the builder forbids it.
            return (this.itemAmount == that.itemAmount())
                    && (this.welvaRixId == that.welvaRixId())
                    && (this.timeLeftMs == that.timeLeftMs())
                    && (this.itemType.equals(that.itemType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= itemAmount;
        h *= 1000003;
        // Each long contributes its high half xor its low half. For example, welvaRixId =
        // 0x100000002L adds 1 ^ 2 = 3.
        h ^= (welvaRixId >>> 32) ^ welvaRixId;
        h *= 1000003;
        // timeLeftMs folds the same way, so a value of 5000 fits in the low half and contributes
        // 5000.
        h ^= (timeLeftMs >>> 32) ^ timeLeftMs;
        h *= 1000003;
        h ^= itemType.hashCode();
        return h;
    }

    static final class Builder extends Gift.Builder {
        /**
         * Boxed types let build tell an unset field from a zero.
         */
        private Integer itemAmount;
        private Long welvaRixId;
        private Long timeLeftMs;
        private String itemType;
        Builder() {
        }
        @Override
        public Gift.Builder itemAmount(int itemAmount) {
            this.itemAmount = itemAmount;
            return this;
        }
        @Override
        public Gift.Builder welvaRixId(long welvaRixId) {
            this.welvaRixId = welvaRixId;
            return this;
        }
        @Override
        public Gift.Builder timeLeftMs(long timeLeftMs) {
            this.timeLeftMs = timeLeftMs;
            return this;
        }
        @Override
        public Gift.Builder itemType(String itemType) {
            // A null type fails here at once, rather than being reported as missing at build.
            if (itemType == null) {
                throw new NullPointerException("Null itemType");
            }
            this.itemType = itemType;
            return this;
        }
        @Override
        public Gift build() {
            // Every unset field is listed. For example, setting only itemType gives "Missing
            // required properties: itemAmount welvaRixId timeLeftMs".
            String missing = "";
            if (this.itemAmount == null) {
                missing += " itemAmount";
            }
            if (this.welvaRixId == null) {
                missing += " welvaRixId";
            }
            if (this.timeLeftMs == null) {
                missing += " timeLeftMs";
            }
            if (this.itemType == null) {
                missing += " itemType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Gift(
                    this.itemAmount,
                    this.welvaRixId,
                    this.timeLeftMs,
                    this.itemType);
        }
    }

}
