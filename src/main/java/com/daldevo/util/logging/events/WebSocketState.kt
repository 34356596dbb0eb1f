/*
 * Models WebSocket lifecycle log events as a sealed set of LoggableEvent subclasses. Only the
 * events that carry fields get their own toString branch.
 */
package com.daldevo.util.logging.events

sealed class WebSocketState : LoggableEvent() {

    class Connecting : WebSocketState()
    class Connected : WebSocketState()
    class PingSent : WebSocketState()
    class PongReceived : WebSocketState()
    class Disconnecting protected constructor() : WebSocketState() {
        var closedByServer: Boolean = false
            private set
        var isReleasing: Boolean = false
            private set
    }

    class Aborted : WebSocketState()

    class Disconnected(val closedByServer: Boolean) : WebSocketState()
    class Reconnecting(val withDelay: Long) : WebSocketState()
    /**
     * Inside this class, Exception names this nested event, not kotlin.Exception. The two-argument
     * form joins source and message, so ("Reader", "bad frame") stores "Reader: bad frame".
     */
    class Exception(val message: String) : WebSocketState() {
        // The older SocketMessageParser's form: the reporting class first, then the message.
        constructor(source: String, message: String) : this("$source: $message")
    }

    override fun toString(): String {
        // Connecting, Connected, PingSent, PongReceived and Aborted fall to else and print as, for
        // example, "Socket:PingSent".
        return when (this) {
            is Disconnecting -> String.format("Socket:Disconnecting { closedByServer: %b, isReleasing: %b }", closedByServer, isReleasing)
            is Disconnected -> String.format("Socket:Disconnected { closedByServer: %b }", closedByServer)
            is Reconnecting -> String.format("Socket:Reconnecting { withDelay: %d }", withDelay)
            is Exception -> String.format("Socket:Exception { message: %s }", message)
            else -> "Socket:" + javaClass.simpleName
        }
    }
}
