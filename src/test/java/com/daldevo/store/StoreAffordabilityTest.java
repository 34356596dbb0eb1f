package com.daldevo.store;

import static org.junit.Assert.*;

import app.store.StoreData;
import kotlin.Pair;
import org.junit.Test;

/** A store item is bought only when its coin price is within the balance; otherwise "need more coins". */
public class StoreAffordabilityTest {

    private static Pair<StoreData, Boolean> check(int price, int coins) {
        StoreData item = new StoreData("#fff", "#000", false, price, "", "Extra Life", "sku", null);
        return EnoughCoinsMapper.INSTANCE.apply(new Pair<>(item, coins));
    }

    @Test
    public void priceUpToTheBalanceBuysAndAboveItIsRefused() {
        Pair<StoreData, Boolean> exact = check(100, 100);
        assertTrue(EnoughCoinsFilter.INSTANCE.test(exact));
        assertFalse(NotEnoughCoinsFilter.INSTANCE.test(exact));

        Pair<StoreData, Boolean> short1 = check(101, 100);
        assertFalse(EnoughCoinsFilter.INSTANCE.test(short1));
        assertTrue(NotEnoughCoinsFilter.INSTANCE.test(short1));
    }
}
