package com.daldevo.util.logging.events

/**
 * Extra-life choices of the player; tag names the screen that logged it.
 */
sealed class ExtraLife(tag: String) : LoggableEvent(tag) {
    class SavedForLater @JvmOverloads constructor(tag: String = "ExtraLife") : ExtraLife(tag) {
        override fun toString() = "ExtraLife:SavedForLater"
    }

    class Used(tag: String, val type: String) : ExtraLife(tag) {
        override fun toString() = "ExtraLife:Used { type: $type }"
    }
}
