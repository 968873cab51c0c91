/*
 * Converts IoWindowCoveringSecurityScenarioAction to and from a JSON object, handing each property
 * to a Moshi adapter for its type. fromJson matches keys by index, records the keys it saw in a
 * bit mask and picks a constructor from that mask. toJson writes all three keys in a fixed order.
 * The cached reflective constructor is the only state kept between calls.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IoWindowCoveringSecurityScenarioActionJsonAdapter(moshi: Moshi) : JsonAdapter<IoWindowCoveringSecurityScenarioAction>() {

    /**
     * The index order here must match the when branches in fromJson: 0 trigger, 1 is_enabled, 2
     * control.
     */
    private val options = JsonReader.Options.of(
        "trigger",
        "is_enabled",
        "control"
    )

    private val triggerAdapter: JsonAdapter<SecurityScenarioTrigger> =
        moshi.adapter(SecurityScenarioTrigger::class.java, emptySet(), "trigger")
    private val isEnabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")
    private val controlAdapter: JsonAdapter<MoveControl> =
        moshi.adapter(MoveControl::class.java, emptySet(), "control")

    override fun toString(): String {
        return "GeneratedJsonAdapter(IoWindowCoveringSecurityScenarioAction)"
    }

    /**
     * Filled on the first fromJson call that lacks a key and reused afterwards; volatile so other
     * threads see the stored value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IoWindowCoveringSecurityScenarioAction>? = null

    override fun fromJson(reader: JsonReader): IoWindowCoveringSecurityScenarioAction {
        var trigger: SecurityScenarioTrigger? = null
        var isEnabled: Boolean? = null
        var control: MoveControl? = null
        // Starts with all bits set, and each key read clears its bit, so a set bit marks a
        // parameter the constructor should default. A repeated key overwrites the earlier value
        // and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trigger = triggerAdapter.fromJson(reader)
                    // $mask &= (1 << position).inv()
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    isEnabled = isEnabledAdapter.fromJson(reader)
                    // $mask &= (1 << position).inv()
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    control = controlAdapter.fromJson(reader)
                    // $mask &= (1 << position).inv()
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
        // -8 is -1 with bits 0 to 2 cleared (-1 & ~1 & ~2 & ~4), so every key was present and the
        // plain constructor is enough.
        return if (mask0 == -8) {
            IoWindowCoveringSecurityScenarioAction(
                trigger = trigger,
                isEnabled = isEnabled,
                control = control
            )
        } else {
            // For example, JSON holding only control leaves mask0 at -5, so the synthetic default
            // constructor gets that mask plus a null marker and fills trigger and isEnabled with
            // their defaults.
            val localConstructor: Constructor<IoWindowCoveringSecurityScenarioAction> =
                this.constructorRef ?:
                IoWindowCoveringSecurityScenarioAction::class.java.getDeclaredConstructor(
                    SecurityScenarioTrigger::class.java, Boolean::class.javaObjectType,
                    MoveControl::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                trigger,
                isEnabled,
                control,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IoWindowCoveringSecurityScenarioAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trigger")
        triggerAdapter.toJson(writer, value.trigger)
        writer.name("is_enabled")
        isEnabledAdapter.toJson(writer, value.isEnabled)
        writer.name("control")
        controlAdapter.toJson(writer, value.control)
        writer.endObject()
    }
}
