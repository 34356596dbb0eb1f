package com.daldevo.model

/**
 * The element type of the shared incoming-message processor, under the names its factories use:
 * each is an incoming socket message of model type T.
 */
interface GameMessage<out T : Any> : SocketMessage<T>

interface GameEvent<out T : Any> : SocketMessage<T>

interface Placeholder3<out T : Any> : SocketMessage<T>

interface EventEnvelope<out T : Any> : SocketMessage<T>

interface IncomingEvent<out T : Any> : SocketMessage<T>

/** The incoming socket message itself, under the names the Kotlin socket and game streams use. */
typealias SocketEvent<T> = SocketMessage<T>
