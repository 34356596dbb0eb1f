/*
 * Declares a claim result as abstract accessors for the claimed flag, the claim and item ids, the
 * item type and amount, and extra-life counts, and can convert it to an ExtraLifeGift.
 */
package com.daldevo.model.retrofit;

import com.daldevo.libs.AutoGson;
import com.daldevo.model.ExtraLifeGift;

@AutoGson public abstract class WelvaRixClaimResponse {

    public abstract boolean claimed();

    public abstract long welvaRixClaimId();

    public abstract long welvaRixId();

    public abstract String itemType();

    public abstract int itemAmount();

    public abstract int extraLives();

    public abstract int extraLivesRemaining();

    /**
     * Copies only extraLives, extraLivesRemaining and itemAmount into the gift; the claimed flag,
     * ids and item type are left out.
     */
    public ExtraLifeGift toExtraLife() {
        return ExtraLifeGift.builder()
                .extraLives(extraLives())
                .extraLivesRemaining(extraLivesRemaining())
                .itemAmount(itemAmount())
                .build();
    }

    public abstract static class Builder {
        public abstract WelvaRixClaimResponse build();
    }
}
