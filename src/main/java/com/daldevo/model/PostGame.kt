/*
 * Holds the ShowId that a post-game value refers to.
 */
package com.daldevo.model

data class PostGame(
    val showId: ShowId
)
