/*
 * Converts Led to and from a JSON object with Moshi. fromJson reads keys in any order, skips
 * unknown ones and tracks in a bit mask which of the four were present. When all four were present
 * it calls the constructor directly, and otherwise it uses a cached reflective constructor that
 * applies defaults for the missing ones. toJson writes the four keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LedJsonAdapter(moshi: Moshi) : JsonAdapter<Led>() {

    /**
     * The index order here fixes the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_enabled", "led_pattern", "color", "brightness")

    private val isEnabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    /**
     * Shared by ledPattern and color, since both are Strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(), "ledPattern")

    private val brightnessAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(), "brightness")

    override fun toString(): String = "GeneratedJsonAdapter(Led)"

    @Volatile
    private var constructorRef: Constructor<Led>? = null

    override fun fromJson(reader: JsonReader): Led {
        var isEnabled: Boolean? = null
        var ledPattern: String? = null
        var color: String? = null
        var brightness: Int? = null
        // Starts at -1 with all bits set; reading key i clears bit i, so any bit still set at the
        // end marks a parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = isEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ledPattern = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    color = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    brightness = brightnessAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all four keys were read; any missing key
        // sends parsing down the reflective path.
        return if (mask0 == -16) {
            Led(
                isEnabled = isEnabled,
                ledPattern = ledPattern,
                color = color,
                brightness = brightness
            )
        } else {
            // With only color and brightness present, mask0 is -13 (bits 0 and 1 still set),
            // telling the default constructor to default isEnabled and ledPattern.
            val localConstructor: Constructor<Led> =
                this.constructorRef ?:
                Led::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                isEnabled,
                ledPattern,
                color,
                brightness,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the four keys in the same order as options, using the shared string adapter for both
     * string properties.
     */
    override fun toJson(writer: JsonWriter, value: Led?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enabled")
        isEnabledAdapter.toJson(writer, value.isEnabled)
        writer.name("led_pattern")
        stringAdapter.toJson(writer, value.ledPattern)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("brightness")
        brightnessAdapter.toJson(writer, value.brightness)
        writer.endObject()
    }
}
