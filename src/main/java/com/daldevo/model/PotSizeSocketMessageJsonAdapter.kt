/*
 * Converts PotSizeSocketMessage to and from a JSON object with Moshi, storing counter and
 * timestamp under the short keys "c" and "ts" and currentPrizeCents under its own name. fromJson
 * reads each name once, matches it to an index in options and passes the value to the adapter for
 * that field's type. toJson writes the three keys in a fixed order. Both directions share the
 * delegate adapters, which are looked up once when the adapter is constructed.
 */
package com.daldevo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PotSizeSocketMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PotSizeSocketMessage>() {
  /**
   * The when branches in fromJson rely on this order: 0 is "c", 1 is "ts" and 2 is
   * "currentPrizeCents". Reordering these names without renumbering the branches would send values
   * to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c", "ts",
      "currentPrizeCents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "counter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPrizeCents")

  public override fun fromJson(reader: JsonReader): PotSizeSocketMessage {
    var counter: Int? = null
    var timestamp: String? = null
    var currentPrizeCents: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "c" or "ts" fails here. A missing key is only caught after the loop.
        0 -> counter = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'counter' was null at ${reader.path}")
        1 -> timestamp = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'timestamp' was null at ${reader.path}")
        2 -> currentPrizeCents = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"c":3,"ts":"x"} yields counter 3, timestamp "x" and currentPrizeCents null.
    return PotSizeSocketMessage(
        counter = counter ?: throw JsonDataException("Required property 'counter' missing at ${reader.path}"),
        timestamp = timestamp ?: throw JsonDataException("Required property 'timestamp' missing at ${reader.path}"),
        currentPrizeCents = currentPrizeCents
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PotSizeSocketMessage?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written under the same names fromJson reads, so fromJson can read this output
    // back.
    writer.beginObject()
    writer.name("c")
    intAdapter.toJson(writer, value_.counter)
    writer.name("ts")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("currentPrizeCents")
    // A null prize goes to the writer as a JSON null, and the writer's serializeNulls setting
    // decides whether the key appears.
    nullableIntAdapter.toJson(writer, value_.currentPrizeCents)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PotSizeSocketMessage)"
}
