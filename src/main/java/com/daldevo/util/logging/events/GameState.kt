package com.daldevo.util.logging.events

sealed class GameState : LoggableEvent() {
    class Opened(val broadcastId: Long, val version: String): GameState() {
        // The older callers' form: the reporting class first.
        constructor(source: String, broadcastId: Long, version: String) : this(broadcastId, version)
    }
    class DisplayQuestion(val questionId: Long,
                          val questionNumber: Int,
                          val timeLeft: Long,
                          val inTheGame: Boolean) : GameState() {
        // The older callers' form: the reporting class first.
        constructor(source: String, questionId: Long, questionNumber: Int, timeLeft: Long, inTheGame: Boolean) : this(questionId, questionNumber, timeLeft, inTheGame)
    }
    class HideQuestion(val questionId: Long): GameState() {
        // The older callers' form: the reporting class first.
        constructor(source: String, questionId: Long) : this(questionId)
    }
    class HideQuestionResult(val questionId: Long): GameState() {
        // The older callers' form: the reporting class first.
        constructor(source: String, questionId: Long) : this(questionId)
    }
    class DisplayQuestionResult protected constructor() : GameState() {
        /**
         * Starts at 0 and can be changed only from inside this class.
         */
        var questionId: Long = 0
            private set
    }
    class QuestionAnswered(val questionNumber: Int): GameState() {
        // The older callers' form: the reporting class first.
        constructor(source: String, questionNumber: Int) : this(questionNumber)
    }
    class AnswersDisabled() : GameState() {
        // The older callers' form: the reporting class first.
        constructor(source: String) : this()
    }
    class AnswersEnabled() : GameState() {
        // The older callers' form: the reporting class first.
        constructor(source: String) : this()
    }
    class Closed(val broadcastId: Long): GameState() {
        // The older callers' form: the reporting class first.
        constructor(source: String, broadcastId: Long) : this(broadcastId)
    }


    override fun toString(): String {
        /**
         * The when has no else branch, so it compiles only while every subclass has a case; adding
         * a subclass means adding a line here. DisplayQuestion alone logs across several lines,
         * with trimIndent removing the shared leading indent.
         */
        return when (this) {
            is Opened -> "GameState:Opened { broadcastId: $broadcastId, version: $version }"
            is HideQuestion -> "GameState:HideQuestion { questionId: $questionId }"
            is DisplayQuestion -> """
            GameState:DisplayQuestion {
             questionId: $questionId,
             questionNumber: $questionNumber,
             timeLeft: $timeLeft,
             inTheGame: $inTheGame
            }
            """.trimIndent()
            is HideQuestionResult -> "GameState:HideQuestionResult { questionId: $questionId }"
            is DisplayQuestionResult -> "GameState:DisplayQuestionResult { questionId: $questionId }"
            is QuestionAnswered -> "GameState:QuestionAnswered { questionNumber: $questionNumber }"
            is AnswersDisabled -> "GameState:AnswersDisabled"
            is AnswersEnabled -> "GameState:AnswersEnabled"
            is Closed -> "GameState:Closed { broadcastId: $broadcastId }"
        }
    }
}
