/*
 * Declares ShowStore as a singleton object with no members.
 */
package com.daldevo.model

object ShowStore
