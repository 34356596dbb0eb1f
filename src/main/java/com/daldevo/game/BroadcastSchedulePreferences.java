/*
 * Stores the last game key and broadcast id in SharedPreferences. Each value is read with a
 * default when it is absent, and both are written together in one synchronous commit so that they
 * stay paired.
 */
package com.daldevo.game;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * Silences the lint warning about calling commit() instead of apply() on an editor.
 */
@SuppressLint("ApplySharedPref")
public class BroadcastSchedulePreferences {

  private final SharedPreferences sharedPreferences;

  BroadcastSchedulePreferences(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public String getGameKey() {
    return sharedPreferences.getString("game_key", "");
  }

  public long getLastBroadcast() {
    return sharedPreferences.getLong("last_broadcast_id", 0);
  }

  /**
   * Both values go into one editor and are committed together, and commit() blocks until they are
   * written. pair.second is unboxed, so a null Long throws a NullPointerException before anything
   * is stored.
   */
  public void setGameKeyAndBroadcastId(Pair<String, Long> pair) {
    sharedPreferences.edit()
        .putLong("last_broadcast_id", pair.second)
        .putString("game_key", pair.first)
        .commit();
  }
}
