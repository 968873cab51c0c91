package com.lorvivik.protect.sdk.model.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads "id" and "name" in any order and skips unknown keys; a missing key leaves the property unset.
 */
public class RoomJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Room>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(Room)"

  override fun fromJson(reader: JsonReader): Room {
    val room = Room()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stringAdapter.fromJson(reader)?.let { room.id = it }
        1 -> stringAdapter.fromJson(reader)?.let { room.name = it }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return room
  }

  override fun toJson(writer: JsonWriter, value: Room?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // A new room has no id yet: it is left out rather than read before it is set.
    runCatching { value.id }.getOrNull()?.let { writer.name("id"); stringAdapter.toJson(writer, it) }
    runCatching { value.name }.getOrNull()?.let { writer.name("name"); stringAdapter.toJson(writer, it) }
    writer.endObject()
  }
}
