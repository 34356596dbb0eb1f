/*
 * Maps the server's display block to Display, turning each missing string into an empty one, so
 * Display gets seven non-null values in this class's declaration order.
 */
package com.daldevo.model

/**
 * A show's display block as the server sends it.
 */
data class ApiDisplay(
    val accentColor: String?,
    val bgImage: String?,
    val description: String?,
    val logo: String?,
    val summary: String?,
    val title: String?,
    val subtitle: String?
) : ModelConvertible<Display> {
    override fun toModelObject() = Display(
        accentColor.orEmpty(),
        bgImage.orEmpty(),
        description.orEmpty(),
        logo.orEmpty(),
        summary.orEmpty(),
        title.orEmpty(),
        subtitle.orEmpty()
    )
}
