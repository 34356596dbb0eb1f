/*
 * Returns wall-clock time in epoch milliseconds through an instance method.
 */
package com.daldevo.common

class Clock {
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
