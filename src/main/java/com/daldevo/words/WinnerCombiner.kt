/*
 * Decides whether the user won by asking the game result's userIsWinner for that user. invoke
 * delegates to isWinner without changing anything.
 */
package com.daldevo.words

import com.daldevo.model.User
import com.daldevo.model.WordsGameResult

object WinnerCombiner: Function2<WordsGameResult, User, Boolean> {
    override fun invoke(p1: WordsGameResult, p2: User): Boolean {
        return isWinner(p1, p2)
    }

    fun isWinner(result: WordsGameResult, user: User): Boolean {
        return result.userIsWinner(user)
    }
}
