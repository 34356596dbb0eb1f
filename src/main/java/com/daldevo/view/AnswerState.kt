package com.daldevo.view

/** How an answer came out for the player, as the answer views switch on it. */
enum class AnswerState { CORRECT, OTHER, WRONG }
