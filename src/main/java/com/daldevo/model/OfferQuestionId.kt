package com.daldevo.model

/** Id and number of a trivia question as TriviaQuestion2 names them. */
typealias OfferQuestionId = Long
typealias QuestionNumber = Int
