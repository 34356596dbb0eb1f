/*
 * An immutable pair of x and y coordinates that share one type.
 */
package com.daldevo.words

data class Point<A>(val x: A, val y: A)
