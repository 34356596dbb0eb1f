package com.daldevo.model

/**
 * A socket message decoded by Moshi that converts into its model with toModelObject.
 */
interface Parsable<out T : Any> : SocketMessage<T>
