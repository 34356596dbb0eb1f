/*
 * Holds a callout badge's text and colors as nullable fields and turns them into a CalloutBadge,
 * where each missing field becomes an empty string. Equality, hashing and toString all use the
 * same three fields, so instances with equal values compare equal.
 */
package com.daldevo.model

class ApiCalloutBadge : ModelConvertible<CalloutBadge> {

    private var text: String? = null
    private var textColor: String? = null
    private var backgroundColor: String? = null

    override fun toModelObject(): CalloutBadge =
        CalloutBadge(text.orEmpty(), textColor.orEmpty(), backgroundColor.orEmpty())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiCalloutBadge) return false
        return text == other.text &&
                textColor == other.textColor &&
                backgroundColor == other.backgroundColor
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual factor of 31, and a null field adds 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiCalloutBadge(text=$text, textColor=$textColor, backgroundColor=$backgroundColor)"
    }
}
