/*
 * Default duration of eight seconds, held as a Long count of milliseconds (8000).
 */
package com.daldevo.model

import java.util.concurrent.TimeUnit

internal val DEFAULT_DURATION = TimeUnit.SECONDS.toMillis(8)
