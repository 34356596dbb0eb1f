package com.daldevo.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson form of HQAnswer, which the older socket messages read through Gson: answerId is a plain
 * number on the wire, as HQAnswerJsonAdapter reads it for Moshi.
 */
class HQAnswerGsonAdapter : TypeAdapter<HQAnswer>() {
    override fun write(writer: JsonWriter, value: HQAnswer?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject().name("answerId").value(value.answerId.value).name("text").value(value.text).endObject()
    }

    override fun read(reader: JsonReader): HQAnswer? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var answerId = 0L
        var text = ""
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when {
                reader.peek() == JsonToken.NULL -> reader.nextNull()
                name == "answerId" -> answerId = reader.nextLong()
                name == "text" -> text = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return HQAnswer(AnswerId(answerId), text)
    }
}
