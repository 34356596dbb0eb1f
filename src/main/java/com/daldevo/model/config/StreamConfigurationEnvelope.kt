/*
 * Wraps a single StreamConfiguration under one named field, nothing more.
 */
package com.daldevo.model.config

data class StreamConfigurationEnvelope(val streamConfiguration: StreamConfiguration)
