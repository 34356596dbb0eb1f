/*
 * Holds exactly one of two values, Left or Right; fold applies the function matching the case, and
 * leftOrNull or rightOrNull give null for the other case.
 */
package core.model

sealed class Either<out A, out B> {

  fun <C> fold(ifLeft: (A) -> C, ifRight: (B) -> C): C = when (this) {
    is Left -> ifLeft(value)
    is Right -> ifRight(value)
  }

  fun isLeft(): Boolean = this is Left
  fun leftOrNull(): A? = when (this) {
    is Left<A> -> value
    is Right<*> -> null
  }
  fun rightOrNull(): B? = when (this) {
    is Left<*> -> null
    is Right<B> -> value
  }

  class Left<out L>(val value: L) : Either<L, Nothing>()
  class Right<out R>(val value: R) : Either<Nothing, R>()
}
