package com.daldevo.model

/**
 * An id which identifies a source of an audio/video stream.
 */
@JvmInline
value class MediaId constructor(val value: String)
