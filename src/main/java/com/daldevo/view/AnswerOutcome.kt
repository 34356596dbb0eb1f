/*
 * Three possible outcomes of an answer: correct, wrong or other.
 */
package com.daldevo.view

enum class AnswerOutcome {
    CORRECT,
    WRONG,
    OTHER
}
