/*
 * Converts Calendar objects to and from JSON objects keyed index, day_of_week, time_of_the_day,
 * security_level and is_enabled, handing each value to an adapter obtained from Moshi. fromJson
 * reads keys in any order into locals and clears one bit of mask0 per key seen. It then builds the
 * object with the regular constructor or with a reflectively found defaults constructor cached in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalendarJsonAdapter(moshi: Moshi) : JsonAdapter<Calendar>() {
  /**
   * The order of these names fixes the indices selectName returns, from 0 for "index" to 4 for
   * "is_enabled". The when branches and mask bits in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "day_of_week",
      "time_of_the_day", "security_level", "is_enabled")

  /**
   * Shared by index and day_of_week, since both are nullable Int values.
   */
  private val indexAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "index")

  private val timeOfTheDayAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timeOfTheDay")

  private val securityLevelAdapter: JsonAdapter<SecurityLevelState?> =
      moshi.adapter(SecurityLevelState::class.java, emptySet(), "securityLevel")

  private val isEnabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnabled")

  @Volatile
  private var constructorRef: Constructor<Calendar>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Calendar)"

  override fun fromJson(reader: JsonReader): Calendar {
    var index: Int? = null
    var dayOfWeek: Int? = null
    var timeOfTheDay: String? = null
    var securityLevel: SecurityLevelState? = null
    var isEnabled: Boolean? = null
    // Starts with every bit set, and each key seen clears its own bit (0x1 for index through 0x10
    // for is_enabled). A key whose value is JSON null still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          index = indexAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          dayOfWeek = indexAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          timeOfTheDay = timeOfTheDayAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          securityLevel = securityLevelAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          isEnabled = isEnabledAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five fields present: use the primary constructor, otherwise the defaults constructor.
    if (mask0 == 0x0000001f.inv()) {
      // With all five keys read, mask0 equals ~0x1f, which is -32.
      return Calendar(
          index = index,
          dayOfWeek = dayOfWeek,
          timeOfTheDay = timeOfTheDay,
          securityLevel = securityLevel,
          isEnabled = isEnabled
      )
    }
    val localConstructor: Constructor<Calendar> = this.constructorRef ?: Calendar::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, SecurityLevelState::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits tell Kotlin's defaults constructor which parameters take their default values. If
    // only "index" was read, mask0 is -2 and the other four use defaults; the trailing marker
    // argument is null.
    return localConstructor.newInstance(
        index,
        dayOfWeek,
        timeOfTheDay,
        securityLevel,
        isEnabled,
        mask0,
        null
    )
  }

  /**
   * A null value throws rather than writing null; wrapping the adapter with nullSafe() handles
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: Calendar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    indexAdapter.toJson(writer, value_.index)

    writer.name("day_of_week")
    indexAdapter.toJson(writer, value_.dayOfWeek)

    writer.name("time_of_the_day")
    timeOfTheDayAdapter.toJson(writer, value_.timeOfTheDay)

    writer.name("security_level")
    securityLevelAdapter.toJson(writer, value_.securityLevel)

    writer.name("is_enabled")
    isEnabledAdapter.toJson(writer, value_.isEnabled)

    writer.endObject()
  }
}
