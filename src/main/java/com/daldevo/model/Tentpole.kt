/*
 * Describes a tentpole through its colors, texts, active flag, prize fields and a DateTime. Of
 * these fields, only prizeStr may be null.
 */
package com.daldevo.model

import org.joda.time.DateTime

@BuilderInject @ModelFactoryInject
data class Tentpole(
    val accentColor: String,
    val active: Boolean,
    val backgroundColor: String,
    val backgroundImage: String,
    val displayName: String,
    val finePrint: String,
    val howItWorks: String,
    val name: String,
    val prizeCents: Int,
    val prizeCurrency: String,
    val prizeStr: String?,
    val textColor: String,
    val time: DateTime
) {
    /**
     * This empty companion object gives a receiver for extension members.
     */
    companion object
}
