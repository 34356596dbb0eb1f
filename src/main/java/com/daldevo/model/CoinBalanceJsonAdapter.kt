/*
 * Converts CoinBalance to and from a JSON object with a single integer field named "coins".
 * Reading matches each key against options, hands the value to the Int adapter and skips any other
 * key; writing emits just that one field.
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
 *   "coins": 0
 * }
 * ```
 */
class CoinBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<CoinBalance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coins")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "coins")

  override fun toString(): String = "GeneratedJsonAdapter(CoinBalance)"

  override fun fromJson(reader: JsonReader): CoinBalance {
    // Stays null until the key is seen, which lets the check after the loop tell an absent key
    // from a present one.
    var coins: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "coins" in options; an explicit JSON null is rejected here rather than
        // treated as missing.
        0 -> coins = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'coins' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoinBalance(
        coins = coins ?: throw JsonDataException("Required property 'coins' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: CoinBalance?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coins")
    intAdapter.toJson(writer, value.coins)
    writer.endObject()
  }
}
