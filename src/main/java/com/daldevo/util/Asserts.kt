/*
 * Soft assertions: a failed check reports an AssertionError to the error reporter rather than
 * throwing, and execution goes on.
 */
package com.daldevo.util

import com.daldevo.util.reporting.ErrorReporter

object Asserts {
  fun assertTrue(condition: Boolean): Boolean {
    if (!condition) fail()
    return condition
  }

  /**
   * Returns the value unchanged even when the check fails, so a null still reaches the caller.
   */
  fun <T> isNonNull(value: T): T {
    assertTrue(NullableUtils.isNonNull(value))
    return value
  }

  private fun shouldThrowOnAssertFailure(): Boolean {
    return false
  }

  private fun fail() {
    AssertionError("Assertion failed")
        .let { if (shouldThrowOnAssertFailure()) throw it else ErrorReporter.get().report(it) }
  }
}
