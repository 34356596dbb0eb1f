/*
 * Declares the abstract socket contract: events are pushed onto the public processors, consumers
 * read them through serialized views so emissions from several threads reach subscribers one at a
 * time, and subclasses supply connect, send, close and the connection flag.
 */
package websocket

import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

abstract class WebSocketBase {

    val connected = PublishProcessor.create<String>()
    val disconnected = PublishProcessor.create<Boolean>()
    val error = PublishProcessor.create<Throwable>()
    val messageReceived = PublishProcessor.create<String>()
    val pongReceived = PublishProcessor.create<Unit>()
    val pingSent = PublishProcessor.create<Unit>()

    fun connectedEvents(): Flowable<String> = connected.toSerialized()
    fun disconnectedEvents(): Flowable<Boolean> = disconnected.toSerialized()
    fun errorEvents(): Flowable<Throwable> = error.toSerialized()
    fun messageEvents(): Flowable<String> = messageReceived.toSerialized()
    fun pingEvents(): Flowable<Unit> = pingSent.toSerialized()
    fun pongEvents(): Flowable<Unit> = pongReceived.toSerialized()

    abstract val isConnected: Boolean
    /**
     * WebSocketManager passes this delay in milliseconds, either 0 or a computed backoff.
     */
    abstract fun connect(initialDelay: Int)
    abstract fun send(message: String)
    abstract fun close()
}
