package com.daldevo.prompts;

import android.content.SharedPreferences;

import app.prefs.GdprPromptPrefs;
import io.reactivex.Flowable;

/**
 * Remembers whether the privacy-policy (GDPR) prompt was shown; read by the older ModalController and, as
 * GdprPromptPrefs, by CashoutStartupChecker.
 */
public class GdprPreferences implements GdprPromptPrefs {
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

  @Override public Flowable<Boolean> gdprPromptShown() {
    return promptHasBeenShown();
  }

  @Override public void markGdprPromptShown() {
    setPromptHasBeenShown();
  }
}
