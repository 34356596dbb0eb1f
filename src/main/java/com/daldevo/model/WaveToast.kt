/*
 * Holds avatar URL, event type and message; a message() accessor and a static builder serve
 * Java-style callers.
 */
package com.daldevo.model

data class WaveToast(
    val avatarUrl: String,
    val eventType: String,
    val message: String
) {
    /** Java-style accessors for the older callers. */
    fun message() = message

    /** Builder for the older socket message. */
    class Builder {
        /**
         * Each field stays an empty string when its setter is not called.
         */
        private var avatarUrl = ""
        private var eventType = ""
        private var message = ""
        fun avatarUrl(avatarUrl: String) = apply { this.avatarUrl = avatarUrl }
        fun eventType(eventType: String) = apply { this.eventType = eventType }
        fun message(message: String) = apply { this.message = message }
        fun build() = WaveToast(avatarUrl, eventType, message)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
