package com.daldevo.network

/**
 * Marks service methods whose bodies are converted by the Moshi converter factory wrapped in
 * [AnnotatedMoshiConverterFactory].
 */
@Target(AnnotationTarget.FUNCTION)
annotation class MoshiJson
