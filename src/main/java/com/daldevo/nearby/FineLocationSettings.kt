/*
 * Stores the fine-location setting in shared preferences and mirrors it through a replaying
 * processor, so subscribers get the latest value and every later change.
 */
package com.daldevo.nearby

import android.content.SharedPreferences
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject

class FineLocationSettings @Inject internal constructor(private val sharedPreferences: SharedPreferences) {

    private val fineEnabledSubject = BehaviorProcessor.create<Boolean>()

    fun observe(): Flowable<Boolean> {
        // Each call re-reads the stored flag, which defaults to false, and pushes it before the
        // processor is returned.
        fineEnabledSubject.onNext(sharedPreferences.getBoolean(PREF_FINE_LOCATION_ENABLED, false))
        return fineEnabledSubject
    }

    fun setEnabled(enabled: Boolean) {
        fineEnabledSubject.onNext(enabled)
        sharedPreferences.edit().putBoolean(PREF_FINE_LOCATION_ENABLED, enabled).apply()
    }

    companion object {
        private const val PREF_FINE_LOCATION_ENABLED = "nearby_fine_enabled"
    }
}
