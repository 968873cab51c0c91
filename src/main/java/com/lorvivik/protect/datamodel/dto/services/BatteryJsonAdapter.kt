/*
 * Converts Battery objects to and from JSON objects with snake_case keys, and hands each value to
 * an adapter Moshi supplies for its type. fromJson reads keys in any order and matches each one by
 * its index in options. It skips unknown keys and records in a bit mask which of the seven
 * properties it saw. It builds the result with the plain constructor when all seven were seen;
 * otherwise it uses a reflected constructor cached in constructorRef, so absent properties keep
 * their declared defaults. toJson writes the same seven keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.BatteryStatus
import com.lorvivik.protect.datamodel.dto.enums.BatteryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatteryJsonAdapter(moshi: Moshi) : JsonAdapter<Battery>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "is_low_level",
            "status", "type", "is_in_use", "voltage", "voltage_low_level")

    /**
     * One adapter serves level, voltage and voltageLowLevel; the name passed is just the first
     * property using it.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "level")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLowLevel")

    private val batteryStatusAdapter: JsonAdapter<BatteryStatus?> =
            moshi.adapter(BatteryStatus::class.java, emptySet(), "status")

    private val batteryTypeAdapter: JsonAdapter<BatteryType?> =
            moshi.adapter(BatteryType::class.java, emptySet(), "type")

    /**
     * Holds the reflected constructor, filled on first use of the default path. Volatile makes a
     * stored reference visible to other threads, though two threads may both look it up before
     * either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<Battery>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Battery)"

    override fun fromJson(reader: JsonReader): Battery {
        reader.beginObject()

        var level: Int? = null
        var isLowLevel: Boolean? = null
        var status: BatteryStatus? = null
        var type: BatteryType? = null
        var isInUse: Boolean? = null
        var voltage: Int? = null
        var voltageLowLevel: Int? = null
        // Starts with every bit set, and each recognised key clears its own bit (level is bit 0,
        // voltage_low_level bit 6). A key present with a JSON null value still clears its bit, so
        // null replaces the default. A repeated key is read again and its last value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    level = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    isLowLevel = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    status = batteryStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    type = batteryTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    isInUse = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    voltage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    voltageLowLevel = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning every key appeared, so no default is
        // needed and the normal constructor is called directly.
        return if (mask0 == -128) {
            Battery(
                    level = level,
                    isLowLevel = isLowLevel,
                    status = status,
                    type = type,
                    isInUse = isInUse,
                    voltage = voltage,
                    voltageLowLevel = voltageLowLevel,
            )
        } else {
            // Otherwise the Kotlin default-arguments constructor is used, in whose mask a set bit
            // means that parameter takes its default. Example: JSON holding only level and status
            // gives -1 and not 1 and not 4 = -6, so the other five properties get their defaults.
            val localConstructor: Constructor<Battery> = constructorRef ?:
            Battery::class.java.getDeclaredConstructor(Int::class.javaObjectType, Boolean::class.javaObjectType, BatteryStatus::class.java, BatteryType::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                    level,
                    isLowLevel,
                    status,
                    type,
                    isInUse,
                    voltage,
                    voltageLowLevel,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all seven keys in the order of options, passing null properties to the same adapters
     * that read them.
     */
    override fun toJson(writer: JsonWriter, value_: Battery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("level")
        intAdapter.toJson(writer, value_.level)

        writer.name("is_low_level")
        booleanAdapter.toJson(writer, value_.isLowLevel)

        writer.name("status")
        batteryStatusAdapter.toJson(writer, value_.status)

        writer.name("type")
        batteryTypeAdapter.toJson(writer, value_.type)

        writer.name("is_in_use")
        booleanAdapter.toJson(writer, value_.isInUse)

        writer.name("voltage")
        intAdapter.toJson(writer, value_.voltage)

        writer.name("voltage_low_level")
        intAdapter.toJson(writer, value_.voltageLowLevel)

        writer.endObject()
    }
}
