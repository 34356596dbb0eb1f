/*
 * Converts HQAnswer to and from a JSON object with an integer "answerId" and a string "text".
 * Reading looks up each key's index in options, parses the value with the matching adapter, skips
 * unknown keys and then requires both fields, so {"text": "A"} fails on answerId. The id is read
 * as Int and widened to Long inside AnswerId; writing narrows it back with toInt().
 */
package com.daldevo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * {
 *   "answerId": 0,
 *   "text": "Answer"
 * }
 * ```
 */
class HQAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<HQAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answerId", "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "answerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(HQAnswer)"

  override fun fromJson(reader: JsonReader): HQAnswer {
    var answerId: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options, so 0 is answerId and 1 is text; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> answerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'answerId' was null at ${reader.path}")
        1 -> text = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'text' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HQAnswer(
        answerId = AnswerId((answerId ?: throw JsonDataException(
            "Required property 'answerId' missing at ${reader.path}")).toLong()),
        text = text ?: throw JsonDataException(
            "Required property 'text' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: HQAnswer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerId")
    intAdapter.toJson(writer, value.answerId.value.toInt())
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
