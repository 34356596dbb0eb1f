/*
 * Holds either a Left or a Right value; left() and right() return the held value for the matching
 * side and null for the other.
 */
package com.daldevo.libs

sealed class Either<out A, out B> {

  internal class Left<out A, out B>(internal val left: A) : Either<A, B>()

  internal class Right<out A, out B>(internal val right: B) : Either<A, B>()

  val isLeft: Boolean get() = this is Left

  val isRight: Boolean get() = this is Right

  fun left(): A? = when (this) {
    is Left -> left
    is Right -> null
  }

  fun right(): B? = when (this) {
    is Left -> null
    is Right -> right
  }
}
