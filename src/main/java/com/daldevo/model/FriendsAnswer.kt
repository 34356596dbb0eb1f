package com.daldevo.model

data class FriendsAnswer(
        val answerId: AnswerId,
        val users: List<PartialUser>,
)
