package com.daldevo.trivia

// Receives the answer position an AnswerClickListener was built for.
interface AnswerSelector {
    fun selectAnswer(position: Int)
}
