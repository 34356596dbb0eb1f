package com.daldevo.model

/**
 * Provides stats from a broadcast in an episode.
 */
@ModelFactoryInject
data class EpisodeBroadcastStats(
    val connected: Int
)
 {
     /**
      * The empty companion object gives a receiver for EpisodeBroadcastStats.Companion extension
      * functions.
      */
     companion object;
 }
