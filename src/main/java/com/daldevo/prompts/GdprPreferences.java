package com.daldevo.prompts;

import android.content.SharedPreferences;

import io.reactivex.Flowable;

/** Remembers whether the privacy-policy (GDPR) prompt was shown; read by the older ModalController. */
public class GdprPreferences {
  private final SharedPreferences sharedPreferences;

  GdprPreferences(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Flowable<Boolean> promptHasBeenShown() {
    return Flowable.just(sharedPreferences.getBoolean("gdpr_prompt_has_been_shown", false));
  }

  public void setPromptHasBeenShown() {
    sharedPreferences.edit().putBoolean("gdpr_prompt_has_been_shown", true).apply();
  }
}
