/*
 * Converts BruteForceProtection objects to and from JSON using one shared Int adapter for all
 * three keys. fromJson reads keys in any order, skips unknown ones and clears a mask bit for each
 * key found. With all three present it calls the normal constructor; otherwise it calls a cached
 * reflected constructor so missing keys take their declared defaults. toJson writes every key in
 * the order of options.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BruteForceProtectionJsonAdapter(moshi: Moshi) : JsonAdapter<BruteForceProtection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attempts_count_threshold",
            "attempts_duration_window", "blockage_duration")

    /**
     * Shared by all three properties; the name argument is only the first property that uses it.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "attemptsCountThreshold")

    @Volatile
    private var constructorRef: Constructor<BruteForceProtection>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BruteForceProtection)"

    override fun fromJson(reader: JsonReader): BruteForceProtection {
        reader.beginObject()

        var attemptsCountThreshold: Int? = null
        var attemptsDurationWindow: Int? = null
        var blockageDuration: Int? = null
        // Bit 0 is attempts_count_threshold, bit 1 attempts_duration_window and bit 2
        // blockage_duration. A present key clears its bit even if its value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attemptsCountThreshold = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    attemptsDurationWindow = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    blockageDuration = intAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 equals -1 with bits 0 to 2 cleared, which happens only when every key appeared.
        return if (mask0 == -8) {
            BruteForceProtection(
                    attemptsCountThreshold = attemptsCountThreshold,
                    attemptsDurationWindow = attemptsDurationWindow,
                    blockageDuration = blockageDuration,
            )
        } else {
            // In the mask a set bit means use the default. Example: only blockage_duration present
            // gives -1 and not 4 = -5, so the two attempt fields take defaults.
            val localConstructor: Constructor<BruteForceProtection> = constructorRef ?:
            BruteForceProtection::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                    attemptsCountThreshold,
                    attemptsDurationWindow,
                    blockageDuration,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all three keys in a fixed order, nulls included.
     */
    override fun toJson(writer: JsonWriter, value_: BruteForceProtection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("attempts_count_threshold")
        intAdapter.toJson(writer, value_.attemptsCountThreshold)

        writer.name("attempts_duration_window")
        intAdapter.toJson(writer, value_.attemptsDurationWindow)

        writer.name("blockage_duration")
        intAdapter.toJson(writer, value_.blockageDuration)

        writer.endObject()
    }
}
