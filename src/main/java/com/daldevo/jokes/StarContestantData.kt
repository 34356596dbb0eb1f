/*
 * Immutable value holding a star contestant's avatar URL, name, rating and Twitter handle.
 */
package com.daldevo.jokes

data class StarContestantData(val avatarUrl: String,
                              val name: String,
                              val rating: Float,
                              val twitterHandle: String)
