package config

import com.daldevo.model.config.PublicConfig
import com.daldevo.observability.NonFatalError
import io.reactivex.Flowable

/**
 * Outputs from [PublicConfigRepository].
 */
data class PublicConfigRepositoryControllerOutputs(

        /**
         * Emits instances of [PublicConfig], preferring the value fetched from
         * the public API, falling back on the previously cached value otherwise.
         */
        val output: Flowable<PublicConfig>,

        /**
         * Emits instances of [NonFatalError] upon failing to fetch an instance of [PublicConfig]
         * from the public API for a reason other than an I/O error.
         */
        val reportNonFatalError: Flowable<NonFatalError>,

        /**
         * Emits instances of [PublicConfig] when we successfully receive one from
         * the public API.
         */
        val saveToCache: Flowable<PublicConfig>)
