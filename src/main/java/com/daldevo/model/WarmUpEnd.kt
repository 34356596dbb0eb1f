/*
 * Declares a single shared object that has no members or state.
 */
package com.daldevo.model

object WarmUpEnd {
}
