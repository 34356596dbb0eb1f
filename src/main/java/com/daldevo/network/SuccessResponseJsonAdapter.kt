/*
 * Reads and writes SuccessResponse as a JSON object with a single boolean "success" key through
 * Moshi. fromJson scans every name and skips any it does not know. If the key appears more than
 * once, the last value wins. toJson writes only that one key.
 */
package com.daldevo.network

import com.daldevo.model.retrofit.SuccessResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  public override fun toJson(writer: JsonWriter, value_: SuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): SuccessResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here rather than treated as false, because success must hold a
        // real boolean.
        0 -> success = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'success' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, success is still null and this throws. For example, {} and
    // {"ok":true} both fail with a missing-property error.
    return SuccessResponse(
        success = success ?: throw JsonDataException("Required property 'success' missing at ${reader.path}")
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SuccessResponse)"
}
