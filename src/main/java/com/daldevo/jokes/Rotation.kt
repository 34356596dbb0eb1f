/*
 * Either the default rotation or a fixed absolute angle given as a Float.
 */
package com.daldevo.jokes

sealed class Rotation {
  object Default : Rotation()

  data class Absolute(val absRotation: Float) : Rotation()
}
