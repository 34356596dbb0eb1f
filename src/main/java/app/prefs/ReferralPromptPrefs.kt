package app.prefs

import android.content.SharedPreferences
import io.reactivex.Flowable

/**
 * Whether the referral-denied dialog was shown, and the denied flag it is shown for (read once per call; nothing in
 * the app writes that flag, so it reads false).
 */
class ReferralPromptPrefs(private val sharedPreferences: SharedPreferences) {
    fun referralPromptShown(): Flowable<Boolean> = Flowable.just(sharedPreferences.getBoolean("referral_prompt_was_shown", false))

    fun cachedWasReferralDenied(): Boolean = sharedPreferences.getBoolean("was_referral_denied", false)

    fun markReferralPromptShown() {
        sharedPreferences.edit().putBoolean("referral_prompt_was_shown", true).apply()
    }
}
