/*
 * Reports whether the nearby feature is on. That needs both the remote user config's friends
 * nearby flag and a locally stored "nearby_enabled" flag to be true. Callers can also set the
 * local flag.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import com.daldevo.config.UserConfigRepository;

import io.reactivex.Flowable;

public class NearbyEnabledPreferences {
  private final SharedPreferences sharedPreferences;
  private final UserConfigRepository userConfigRepository;

  public NearbyEnabledPreferences(SharedPreferences sharedPreferences, UserConfigRepository userConfigRepository) {
    this.sharedPreferences = sharedPreferences;
    this.userConfigRepository = userConfigRepository;
  }

  /**
   * The local flag is read once, when this method is called, so a later setEnabled does not reach
   * a stream already returned. Nothing is emitted until the config stream emits.
   */
  public Flowable<Boolean> isEnabled() {
    return Flowable.combineLatest(
            userConfigRepository.getLast().map(config -> config.friends().nearbyEnabled()),
            Flowable.just(sharedPreferences.getBoolean("nearby_enabled", false)),
            (nearbyEnabled, preferenceEnabled) -> nearbyEnabled && preferenceEnabled);
  }

  public void setEnabled(boolean enabled) {
    sharedPreferences.edit()
            .putBoolean("nearby_enabled", enabled)
            .apply();
  }
}
