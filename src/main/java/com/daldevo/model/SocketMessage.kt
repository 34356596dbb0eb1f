package com.daldevo.model

/**
 * An incoming websocket message of the current generation: counter "c", timestamp "ts" and the
 * model it converts into. The parser emits empty for frames it cannot read.
 */
interface SocketMessage<out T : Any> : TimestampedModel<T> {
    companion object {
        val empty: SocketMessage<Unit> = object : SocketMessage<Unit> {
            override val counter = 0
            override val timestamp = ""
            override fun toModelObject() = Unit
        }
    }
}
