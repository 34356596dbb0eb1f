package websocket

import cc.c
import db.f_2

/**
 * Subclasses push connection, message and ping/pong events into these fields. The manager reads
 * them only through the accessor functions.
 */
abstract class WebSocketBase {

    val connected = c.X1<String>()
    val disconnected = c.X1<Boolean>()
    val error = c.X1<Throwable>()
    val messageReceived = c.X1<String>()
    val pongReceived = c.X1<Unit>()
    val pingSent = c.X1<Unit>()

    fun connectedEvents(): f_2<String> = connected.V1()
    fun disconnectedEvents(): f_2<Boolean> = disconnected.V1()
    fun errorEvents(): f_2<Throwable> = error.V1()
    fun messageEvents(): f_2<String> = messageReceived.V1()
    fun pingEvents(): f_2<Unit> = pingSent.V1()
    fun pongEvents(): f_2<Unit> = pongReceived.V1()

    abstract val isConnected: Boolean
    abstract fun connect(initialDelay: Int)
    abstract fun send(message: String)
    abstract fun close()
}
