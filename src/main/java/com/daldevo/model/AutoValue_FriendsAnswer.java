/*
 * Immutable pairing of an answer id with a list of PartialUser values, compared and hashed by both
 * fields. The Builder rejects a null list, and build rejects unset fields. The list reference is
 * stored as given, not copied, so later changes made by the caller show through users(), equals
 * and hashCode.
 */
package com.daldevo.model;

import java.util.List;

final class AutoValue_FriendsAnswer extends FriendsAnswer {

    private final long answerId;

    private final List<PartialUser> users;

    private AutoValue_FriendsAnswer(
            long answerId,
            List<PartialUser> users) {
        this.answerId = answerId;
        this.users = users;
    }

    @Override
    public long answerId() {
        return answerId;
    }

    @Override
    public List<PartialUser> users() {
        return users;
    }

    @Override
    public String toString() {
        return "FriendsAnswer{"
                + "answerId=" + answerId + ", "
                + "users=" + users
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FriendsAnswer) {
            FriendsAnswer that = (FriendsAnswer) o;
            // List equality checks elements one by one in order, so the same users in a different
            // order are not equal.
            return (this.answerId == that.answerId())
                    && (this.users.equals(that.users()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The long id is folded to 32 bits as its high half xor its low half. So answerId = -1
        // contributes 0xFFFFFFFF ^ 0xFFFFFFFF = 0, the same as answerId = 0.
        h ^= (answerId >>> 32) ^ answerId;
        h *= 1000003;
        h ^= users.hashCode();
        return h;
    }

    static final class Builder extends FriendsAnswer.Builder {
        /**
         * Boxed so that an id of 0 still counts as set.
         */
        private Long answerId;
        private List<PartialUser> users;
        Builder() {
        }
        @Override
        public FriendsAnswer.Builder answerId(long answerId) {
            this.answerId = answerId;
            return this;
        }
        @Override
        public FriendsAnswer.Builder users(List<PartialUser> users) {
            // An empty list is accepted; only null is rejected.
            if (users == null) {
                throw new NullPointerException("Null users");
            }
            this.users = users;
            return this;
        }
        @Override
        public FriendsAnswer build() {
            String missing = "";
            if (this.answerId == null) {
                missing += " answerId";
            }
            if (this.users == null) {
                missing += " users";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_FriendsAnswer(
                    this.answerId,
                    this.users);
        }
    }

}
