/*
 * Moshi adapter for RoomList. fromJson fills a fresh RoomList key by key, handing rooms to the
 * Room list adapter and default to the string adapter, and toJson writes back only the properties
 * that are set.
 */
package com.lorvivik.protect.sdk.model.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads "rooms" and "default" in any order and skips unknown keys.
 */
public class RoomListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoomList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rooms", "default")

  private val listOfRoomAdapter: JsonAdapter<List<Room>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Room::class.java), emptySet(), "rooms")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "default")

  override fun toString(): String = "GeneratedJsonAdapter(RoomList)"

  override fun fromJson(reader: JsonReader): RoomList {
    val list = RoomList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null leaves the property unassigned, so reading rooms or default later throws.
        0 -> listOfRoomAdapter.fromJson(reader)?.let { list.rooms = it }
        1 -> stringAdapter.fromJson(reader)?.let { list.default = it }
        else -> {
          // An unknown key is skipped together with its value, so extra server fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return list
  }

  override fun toJson(writer: JsonWriter, value: RoomList?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // runCatching turns the uninitialized-property exception into null, so an unset property
    // writes no key instead of throwing.
    runCatching { value.rooms }.getOrNull()?.let { writer.name("rooms"); listOfRoomAdapter.toJson(writer, it) }
    runCatching { value.default }.getOrNull()?.let { writer.name("default"); stringAdapter.toJson(writer, it) }
    writer.endObject()
  }
}
