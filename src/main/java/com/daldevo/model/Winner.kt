/*
 * Identifies a winner by avatar URL, user id and username. Each field defaults to empty or zero.
 */
package com.daldevo.model

@BuilderInject @ModelFactoryInject
data class Winner internal constructor(
    val avatarUrl: String = "",
    val userId: Long = 0,
    val username: String = ""
) {

    companion object
}
