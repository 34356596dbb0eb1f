/*
 * Holds a winner's avatar URL, name and prize; each defaults to an empty string, so omitted fields
 * still construct.
 */
package com.daldevo.model

data class TriviaWinner(
    val avatarUrl: String = "",
    val name: String = "",
    val prize: String = ""
) {
    companion object
}
