/*
 * Wraps store metadata under a single metadata property.
 */
package com.daldevo.model

data class MetaData(
    val metadata: StoreMetaData
)
