package com.daldevo.util.logging.events

/**
 * A modal shown or dismissed, by name; tag names the screen that logged it.
 */
sealed class Modal(tag: String) : LoggableEvent(tag) {
    class Display(tag: String, val name: String) : Modal(tag) {
        constructor(name: String) : this("Modal", name)

        override fun toString() = "Modal:Display { name: $name }"
    }

    class Dismiss(tag: String, val name: String) : Modal(tag) {
        override fun toString() = "Modal:Dismiss { name: $name }"
    }
}
