package com.daldevo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads the user's "preferences" object, a flat map of names to booleans such as
 * {"sharingEnabled": true}, into ApiPreferences and writes it back the same way. Values that are
 * not booleans are skipped.
 */
class PreferencesJsonAdapter : JsonAdapter<ApiPreferences>() {
    override fun fromJson(reader: JsonReader): ApiPreferences? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val preferences = LinkedHashMap<String, Boolean>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonReader.Token.BOOLEAN) preferences[name] = reader.nextBoolean() else reader.skipValue()
        }
        reader.endObject()
        return ApiPreferences(preferences)
    }

    override fun toJson(writer: JsonWriter, value: ApiPreferences?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        value.preferences.orEmpty().forEach { (name, enabled) -> writer.name(name).value(enabled) }
        writer.endObject()
    }
}
