/*
 * Converts ApiReferralsEnvelope to and from JSON with Moshi, and every field is optional. "shows"
 * goes through an adapter for a list of ApiShowReferral, while "subtitle" and "title" share one
 * nullable string adapter. fromJson sets a field only when its key appears and skips unknown keys,
 * so {} yields an envelope with all three fields null. toJson writes the three keys in a fixed
 * order.
 */
package com.daldevo.profile

import com.daldevo.model.ApiReferralsEnvelope
import com.daldevo.model.ApiShowReferral
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiReferralsEnvelopeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReferralsEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shows", "subtitle", "title")

  /**
   * newParameterizedType builds the type List<ApiShowReferral>, so Moshi picks an adapter that
   * knows the element type instead of treating the list as raw.
   */
  private val nullableListOfApiShowReferralAdapter: JsonAdapter<List<ApiShowReferral>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiShowReferral::class.java),
      emptySet(), "shows")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  public override fun toJson(writer: JsonWriter, value_: ApiReferralsEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shows")
    nullableListOfApiShowReferralAdapter.toJson(writer, value_.shows)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ApiReferralsEnvelope {
    var shows: List<ApiShowReferral>? = null
    var subtitle: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shows = nullableListOfApiShowReferralAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested arrays or objects, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiReferralsEnvelope(
        shows = shows,
        subtitle = subtitle,
        title = title
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiReferralsEnvelope)"
}
