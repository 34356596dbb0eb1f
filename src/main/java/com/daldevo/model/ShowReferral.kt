/*
 * Holds a vertical, a Display, and an optional id and username for the referring user.
 */
package com.daldevo.model

@ModelFactoryInject
data class ShowReferral(
    val vertical: String,
    val display: Display,
    val referredByUserId: Int?,
    val referredByUsername: String?
) {

    companion object;
}
