package websocket

import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

/**
 * Subclasses push connection, message and ping/pong events into these fields. The manager reads
 * them only through the accessor functions.
 */
abstract class WebSocketBase {

    val connected = PublishProcessor.X1<String>()
    val disconnected = PublishProcessor.X1<Boolean>()
    val error = PublishProcessor.X1<Throwable>()
    val messageReceived = PublishProcessor.X1<String>()
    val pongReceived = PublishProcessor.X1<Unit>()
    val pingSent = PublishProcessor.X1<Unit>()

    fun connectedEvents(): Flowable<String> = connected.V1()
    fun disconnectedEvents(): Flowable<Boolean> = disconnected.V1()
    fun errorEvents(): Flowable<Throwable> = error.V1()
    fun messageEvents(): Flowable<String> = messageReceived.V1()
    fun pingEvents(): Flowable<Unit> = pingSent.V1()
    fun pongEvents(): Flowable<Unit> = pongReceived.V1()

    abstract val isConnected: Boolean
    abstract fun connect(initialDelay: Int)
    abstract fun send(message: String)
    abstract fun close()
}
