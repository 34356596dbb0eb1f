/*
 * Declares the shared round time as a Milliseconds value of 20.
 */
package com.daldevo.words

import app.util.Milliseconds

val roundTime = Milliseconds(20L)
