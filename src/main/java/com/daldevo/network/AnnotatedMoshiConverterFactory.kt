package com.daldevo.network

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands conversion to the wrapped Moshi converter factory only for service methods annotated
 * with [MoshiJson]; for all other methods it returns null so the remaining factories are used.
 */
class AnnotatedMoshiConverterFactory(private val moshiConverterFactory: retrofit2.converter.moshi.MoshiConverterFactory) :
  Converter.Factory() {
  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    // Retrofit asks the factories in the order they were registered and uses the first non-null
    // result. This factory must therefore be added before any catch-all converter, or @MoshiJson
    // methods never reach Moshi.
    return if (methodAnnotations.any { it.annotationClass == MoshiJson::class }) {
      // The check uses the method annotations, not the parameter annotations. Marking the method
      // therefore routes its @Body through Moshi too.
      moshiConverterFactory.requestBodyConverter(
        type,
        parameterAnnotations,
        methodAnnotations,
        retrofit
      )
    } else {
      null
    }
  }
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    // For responses, Retrofit passes the method's annotations here, so the same @MoshiJson marker
    // applies.
    return if (annotations.any { it.annotationClass == MoshiJson::class }) {
      moshiConverterFactory.responseBodyConverter(type, annotations, retrofit)
    } else {
      null
    }
  }
}
