/*
 * Converts IoKey2wSharing to and from a JSON object with the keys timeout, action and status. An
 * Int adapter parses timeout, and Moshi adapters for IoKey2WAction and IoKey2WStatus parse the two
 * enum values. fromJson clears one bit of mask0 per key it reads and skips unknown keys. The final
 * mask chooses between a direct constructor call and a cached reflective constructor that applies
 * defaults for missing keys. toJson writes all three keys in that fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.IoKey2WAction
import com.lorvivik.protect.datamodel.dto.enums.IoKey2WStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IoKey2wSharingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IoKey2wSharing>() {
    /**
     * The index of each name here matches the when branch and the mask bit it clears: timeout→1,
     * action→2, status→4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeout", "action", "status")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType,
            emptySet(), "timeout")

    private val nullableIoKey2WActionAdapter: JsonAdapter<IoKey2WAction?> =
            moshi.adapter(IoKey2WAction::class.java, emptySet(), "action")

    private val nullableIoKey2WStatusAdapter: JsonAdapter<IoKey2WStatus?> =
            moshi.adapter(IoKey2WStatus::class.java,
            emptySet(), "status")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("IoKey2wSharing").append(')')
    }

    override fun fromJson(reader: JsonReader): IoKey2wSharing {
        // Every bit starts set, and only bits for keys actually read are cleared. An explicit JSON
        // null still counts as read, and a repeated key keeps its last value.
        var mask0 = -1
        var timeout: Int? = null
        var action: IoKey2WAction? = null
        var status: IoKey2WStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeout = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    action = nullableIoKey2WActionAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    status = nullableIoKey2WStatusAdapter.fromJson(reader)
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
        // 0xfffffff8 has only the three low bits clear, meaning all keys were present. For
        // example, a body with only "status" leaves -1 and not 4 = 0xfffffffb, so the else branch
        // runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            // Constructor invocation avoided as all arguments are assigned
            @Suppress("UNCHECKED_CAST")
            IoKey2wSharing(
                timeout = timeout,
                action = action,
                status = status
            )
        } else {
            // The mask's set bits (1 and 2 in that example) make the constructor use the defaults,
            // which are null, for timeout and action. The marker is passed as null. The @Volatile
            // cache means the lookup normally happens once; a race may only repeat it.
            val localConstructor: Constructor<IoKey2wSharing> = this.constructorRef ?:
                    IoKey2wSharing::class.java.getDeclaredConstructor(Int::class.javaObjectType, IoKey2WAction::class.java, IoKey2WStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                              this@IoKey2wSharingJsonAdapter.constructorRef = it
                            }
            localConstructor.newInstance(
                timeout,
                action,
                status,
                mask0,
                null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<IoKey2wSharing>? = null

    override fun toJson(writer: JsonWriter, value_: IoKey2wSharing?) {
        // Null input throws here; callers writing nullable values must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeout")
        nullableIntAdapter.toJson(writer, value_.timeout)
        writer.name("action")
        nullableIoKey2WActionAdapter.toJson(writer, value_.action)
        writer.name("status")
        nullableIoKey2WStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
