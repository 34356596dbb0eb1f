package app.prefs

import io.reactivex.Flowable

/** The privacy-policy (GDPR) prompt's shown flag as CashoutStartupChecker reads it; com.daldevo.prompts.GdprPreferences keeps it. */
interface GdprPromptPrefs {
    fun gdprPromptShown(): Flowable<Boolean>
    fun markGdprPromptShown()
}
