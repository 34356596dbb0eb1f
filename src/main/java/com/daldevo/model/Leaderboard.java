/*
 * A parcelable, Gson-mapped leaderboard entry: a numeric rank and string totals.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class Leaderboard implements Parcelable {
  public abstract long rank();
  public abstract String total();
  public abstract String unclaimed();

  public abstract static class Builder {
  }

  public String formattedRank() {
    // Ranks above 100 show as an em dash; for example 100 gives "100" and 101 gives "—".
    if (rank() > 100) {
      return "\u2014";
    } else {
      return String.valueOf(rank());
    }
  }
}
