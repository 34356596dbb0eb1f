/*
 * Pulls the streamConfiguration out of a Config, so callers receive only that part of it.
 */
package com.daldevo.words

import com.daldevo.model.config.Config
import com.daldevo.model.config.StreamConfiguration
import io.reactivex.functions.Function

object StreamConfigExtractor : Function<Config, StreamConfiguration> {
    override fun apply(t: Config) =
        t.streamConfiguration
}
