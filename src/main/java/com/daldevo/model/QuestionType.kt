package com.daldevo.model

/**
 * Warm-up question kinds; the constant names are the wire values.
 */
enum class QuestionType { CONTRAST, ORDERING, SATA, SAT_WORD_SEARCH }
