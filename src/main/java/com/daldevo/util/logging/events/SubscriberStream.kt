/*
 * Models the subscriber-stream log events as a sealed set of LoggableEvent subclasses, and
 * toString gives each one its text form. The stream-choice events keep the stream type as a
 * string. The request events expose url, status code and byte count, all read-only from outside.
 * The when in toString lists every subclass with no else branch, so a new subclass needs a new
 * branch there.
 */
package com.daldevo.util.logging.events

sealed class SubscriberStream : LoggableEvent() {
    /**
     * The secondary constructor does not keep source; it stores only streamType.toString().
     */
    class Initial(val streamType: String) : SubscriberStream() {
        // The older StreamController's form: the reporting class first, then the stream step.
        constructor(source: String, streamType: com.daldevo.model.StreamType) : this(streamType.toString())
    }
    class Switched(val streamType: String) : SubscriberStream() {
        // The older StreamController's form: the reporting class first, then the stream step.
        constructor(source: String, streamType: com.daldevo.model.StreamType) : this(streamType.toString())
    }

    class RequestStart protected constructor() : SubscriberStream() {
        var url: String? = null
            private set
    }

    class RequestResponse protected constructor() : SubscriberStream() {
        var url: String? = null
            private set
        var statusCode: Int = 0
            private set
        var bytes: Long = 0
            private set
    }

    override fun toString(): String {
        // For RequestResponse, trimIndent removes the shared indent and the blank first and last
        // lines, so each field line keeps one leading space.
        return when (this) {
            is Initial -> "SubscriberStream:Initial { streamType: $streamType }"
            is Switched -> "SubscriberStream:Switched { streamType: $streamType }"
            is RequestStart -> "SubscriberStream:RequestStart { url: $url }"
            is RequestResponse -> """
                SubscriberStream:RequestResponse {
                 url: $url,
                 statusCode: $statusCode,
                 bytes: $bytes
                }
            """.trimIndent()
        }
    }
}
