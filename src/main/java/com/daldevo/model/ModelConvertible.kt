/*
 * Declares a single conversion to a non-null model type T, covariant in T.
 */
package com.daldevo.model

interface ModelConvertible<out T: Any> {
    fun toModelObject() : T
}
