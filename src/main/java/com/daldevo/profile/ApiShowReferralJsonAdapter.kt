/*
 * Converts ApiShowReferral to and from JSON with Moshi, and all four fields are optional and
 * nullable. fromJson matches each name against options, reads the value with the adapter for that
 * field's type and skips unknown keys. It then builds the object from whatever it found, with
 * absent fields left null. The nested "display" object is handed to the ApiDisplay adapter from
 * the same Moshi instance. toJson writes the four keys in the same order as options.
 */
package com.daldevo.profile

import com.daldevo.model.ApiDisplay
import com.daldevo.model.ApiShowReferral
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiShowReferralJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiShowReferral>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vertical", "display",
      "referredByUserId", "referredByUsername")

  /**
   * This one nullable string adapter serves both vertical and referredByUsername. The field name
   * passed here is only used by Moshi for error reporting, not for matching keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vertical")

  private val nullableApiDisplayAdapter: JsonAdapter<ApiDisplay?> = moshi.adapter(ApiDisplay::class.java,
      emptySet(), "display")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null can be read and written as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "referredByUserId")

  public override fun toJson(writer: JsonWriter, value_: ApiShowReferral?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vertical")
    nullableStringAdapter.toJson(writer, value_.vertical)
    writer.name("display")
    nullableApiDisplayAdapter.toJson(writer, value_.display)
    writer.name("referredByUserId")
    nullableIntAdapter.toJson(writer, value_.referredByUserId)
    writer.name("referredByUsername")
    nullableStringAdapter.toJson(writer, value_.referredByUsername)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ApiShowReferral {
    var vertical: String? = null
    var display: ApiDisplay? = null
    var referredByUserId: Int? = null
    var referredByUsername: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vertical = nullableStringAdapter.fromJson(reader)
        1 -> display = nullableApiDisplayAdapter.fromJson(reader)
        // Example: {"referredByUserId":42} sets 42, while a null or missing key leaves the field
        // null.
        2 -> referredByUserId = nullableIntAdapter.fromJson(reader)
        3 -> referredByUsername = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiShowReferral(
        vertical = vertical,
        display = display,
        referredByUserId = referredByUserId,
        referredByUsername = referredByUsername
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiShowReferral)"
}
