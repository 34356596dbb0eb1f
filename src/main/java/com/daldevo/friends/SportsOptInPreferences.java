/*
 * Tracks whether the sports opt-in prompt was shown, both on disk under one SharedPreferences key
 * and in a BehaviorProcessor that replays the latest value to subscribers.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

public class SportsOptInPreferences {
  private final SharedPreferences sharedPreferences;
  private final BehaviorProcessor<Boolean> promptHasBeenShown = BehaviorProcessor.create();

  SportsOptInPreferences(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Each call re-reads the stored flag and pushes it, so existing subscribers also receive a
   * repeated value.
   */
  public Flowable<Boolean> promptHasBeenShown() {
    promptHasBeenShown.onNext(sharedPreferences.getBoolean("sports_opt_in_has_been_shown", false));
    return promptHasBeenShown;
  }

  /**
   * Subscribers are updated first, then the flag is written to disk asynchronously through apply.
   */
  public void setPromptHasBeenShown() {
    promptHasBeenShown.onNext(true);
    sharedPreferences.edit()
        .putBoolean("sports_opt_in_has_been_shown", true)
        .apply();
  }
}
