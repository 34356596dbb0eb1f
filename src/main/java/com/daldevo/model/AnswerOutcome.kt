/*
 * Three states an answer can be in: accepted, rejected, or still pending.
 */
package com.daldevo.model

enum class AnswerOutcome {
    ACCEPTED,
    REJECTED,
    PENDING,
}
