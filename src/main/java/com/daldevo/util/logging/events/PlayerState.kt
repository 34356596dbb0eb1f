/*
 * Defines player events as classes that carry no data, each logged as a fixed label marked
 * deprecated.
 */
package com.daldevo.util.logging.events

sealed class PlayerState: LoggableEvent() {

    class Joined : PlayerState()
    class Eliminated : PlayerState()
    class YouWon : PlayerState()


    override fun toString(): String {
        /**
         * The when has no else branch, so adding a PlayerState subclass will not compile until it
         * gets a label here.
         */
        return when(this) {
            is Joined -> "PlayerState:Joined (deprecated)"
            is YouWon -> "PlayerState:YouWon (deprecated)"
            is Eliminated -> "PlayerState:Eliminated (deprecated)"
        }
    }
}
