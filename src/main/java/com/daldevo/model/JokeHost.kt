/*
 * Holds a host's avatar URL, name and Twitter handle, all private, plus an empty companion object.
 */
package com.daldevo.model

data class JokeHost(private val avatarUrl: String, private val name: String, private val twitterHandle: String) {
    companion object
}
