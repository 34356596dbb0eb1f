package com.daldevo.adjust

import javax.inject.Inject

/**
 * Reports attribution events to Adjust. The Adjust SDK is a stand-in here that tracks nothing, so
 * the events go nowhere.
 */
class AdjustEventReporter @Inject constructor() {
    fun trackReferralUsed(vertical: String) {}
}
