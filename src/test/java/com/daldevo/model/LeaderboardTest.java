package com.daldevo.model;

import static org.junit.Assert.*;

import org.junit.Test;

/** Ranks beyond the top hundred show as a dash. */
public class LeaderboardTest {

    private static String rank(long r) {
        return new Leaderboard(r, "$0", "$0").getFormattedRank();
    }

    @Test
    public void rankAboveHundredShowsADash() {
        assertEquals("100", rank(100));
        assertEquals("\u2014", rank(101));
    }
}
