/*
 * RxJava mapper turning a Joda DateTime into its epoch milliseconds.
 */
package com.daldevo.push

import io.reactivex.functions.Function
import org.joda.time.DateTime

object DateTimeToMillis : Function<DateTime, Long> {
    override fun apply(t: DateTime): Long = t.millis
}
