package com.daldevo.game

import com.daldevo.model.LiveBroadcast
import javax.inject.Inject

/**
 * Passes a live broadcast through unchanged.
 */
class LiveBroadcastValidator @Inject constructor() {

    /**
     * Performs no checks and returns the same instance it received.
     */
    fun validateLiveBroadcast(liveBroadcast: LiveBroadcast): LiveBroadcast {
        return liveBroadcast
    }
}
