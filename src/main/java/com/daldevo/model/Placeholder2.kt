/*
 * Declares a singleton object that has no members or state.
 */
package com.daldevo.model

object Placeholder2
