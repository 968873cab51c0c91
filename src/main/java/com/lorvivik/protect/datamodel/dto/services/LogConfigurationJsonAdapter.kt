/*
 * Converts LogConfiguration to and from a JSON object with Moshi, giving each property its own
 * adapter. fromJson matches keys by index, ignores unknown names and builds a bit mask of the keys
 * it saw. A full mask goes to the plain constructor, and a partial one goes to a reflective
 * default constructor cached in constructorRef. toJson writes all three keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.LogLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<LogConfiguration>() {

    /**
     * The index order here must match the when branches in fromJson: 0 enable, 1 verbosity, 2
     * domain_list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enable", "verbosity", "domain_list")

    private val enableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enable")

    private val verbosityAdapter: JsonAdapter<LogLevel> =
        moshi.adapter(
            LogLevel::class.java,
            emptySet(), "verbosity"
        )

    private val domainListAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "domainList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(LogConfiguration)"

    @Volatile
    private var constructorRef: Constructor<LogConfiguration>? = null

    override fun fromJson(reader: JsonReader): LogConfiguration {
        var enable: Boolean? = null
        var verbosity: LogLevel? = null
        var domainList: String? = null
        // All bits start set, and each key read clears its own bit, so remaining set bits name the
        // parameters to default. Duplicate keys keep the last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enable = enableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    verbosity = verbosityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    domainList = domainListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared: enable, verbosity and domain_list were all read.
        return if (mask0 == -8) {
            LogConfiguration(
                enable = enable,
                verbosity = verbosity,
                domainList = domainList
            )
        } else {
            // If only verbosity arrives, mask0 is -3 with bits 0 and 2 still set, so the synthetic
            // constructor defaults enable and domainList; it is looked up once and then cached.
            val localConstructor: Constructor<LogConfiguration> =
                this.constructorRef ?:
                LogConfiguration::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, LogLevel::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                enable,
                verbosity,
                domainList,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects null rather than writing a JSON null; the message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LogConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        enableAdapter.toJson(writer, value.enable)
        writer.name("verbosity")
        verbosityAdapter.toJson(writer, value.verbosity)
        writer.name("domain_list")
        domainListAdapter.toJson(writer, value.domainList)
        writer.endObject()
    }
}
