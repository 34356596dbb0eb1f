package com.daldevo.words

import com.daldevo.model.config.Config
import com.daldevo.model.config.StreamConfiguration
import jb.i_2

/**
 * Returns the streamConfiguration section of the config without transforming it.
 */
object StreamConfigExtractor : i_2<Config, StreamConfiguration> {
    override fun apply(t: Config) =
        t.streamConfiguration
}
