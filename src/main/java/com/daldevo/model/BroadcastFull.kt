package com.daldevo.model

/** The broadcast has no room for more viewers; it carries no data. */
object BroadcastFull
