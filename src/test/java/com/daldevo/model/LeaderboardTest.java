package com.daldevo.model;

import static org.junit.Assert.*;

import android.os.Parcel;
import org.junit.Test;

/** LB1: ranks beyond the top hundred show as a dash. */
public class LeaderboardTest {

    private static String rank(long r) {
        return new Leaderboard() {
            @Override public long rank() { return r; }
            @Override public String total() { return "$0"; }
            @Override public String unclaimed() { return "$0"; }
            @Override public int describeContents() { return 0; }
            @Override public void writeToParcel(Parcel dest, int flags) {}
        }.formattedRank();
    }

    @Test
    public void rankAboveHundredShowsADash() {
        assertEquals("100", rank(100));
        assertEquals("\u2014", rank(101));
    }
}
