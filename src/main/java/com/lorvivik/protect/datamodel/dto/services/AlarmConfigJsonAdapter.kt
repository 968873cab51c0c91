/*
 * Converts an AlarmConfig to and from a JSON object with seventeen snake_case keys, one per
 * constructor parameter. fromJson reads the object once. It matches each key against options by
 * position, decodes the value with the adapter for that field's type, and clears one bit of a mask
 * for each key it sees. The mask then chooses between a plain constructor call, when every key
 * appeared, and a reflective call to the default-argument constructor, whose handle is cached in
 * constructorRef across calls. toJson writes the same keys, in the same order, from the object's
 * properties.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlarmConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AlarmConfig>() {
    /**
     * Each key's position in this list is the index that selectName returns, and the when branches
     * in fromJson and the mask bit each branch clears depend on it. Inserting or reordering a key
     * here without changing those branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_enabled",
        "alarm_id",
        "disarmed_is_active",
        "armed_is_active",
        "partial_is_active",
        "disarmed_pre_alarm_duration",
        "armed_pre_alarm_duration",
        "partial_pre_alarm_duration",
        "disarmed_alarm_duration",
        "armed_alarm_duration",
        "partial_alarm_duration",
        "disarmed_alarm_action",
        "armed_alarm_action",
        "partial_alarm_action",
        "disarmed_is_siren_on_user_req",
        "armed_is_siren_on_user_req",
        "partial_is_siren_on_user_req"
    )

    /**
     * Each of the four delegate adapters is shared by every field of its type, so all six Boolean
     * fields decode and encode through booleanAdapter. The boxed javaObjectType asks for Boolean
     * rather than the primitive, which matches the nullable fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isEnabled"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "alarmId"
    )
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "disarmedPreAlarmDuration"
    )
    private val alarmActionAdapter: JsonAdapter<AlarmAction?> = moshi.adapter(
        AlarmAction::class.java,
        emptySet(), "disarmedAlarmAction"
    )

    @Volatile
    private var constructorRef: Constructor<AlarmConfig>? = null

    /**
     * Locals start as null and are set only when their key appears. A key present with a JSON null
     * leaves its local null but still counts as seen in the mask.
     */
    override fun fromJson(reader: JsonReader): AlarmConfig {
        var isEnabled: Boolean? = null
        var alarmId: String? = null
        var disarmedIsActive: Boolean? = null
        var armedIsActive: Boolean? = null
        var partialIsActive: Boolean? = null
        var disarmedPreAlarmDuration: Int? = null
        var armedPreAlarmDuration: Int? = null
        var partialPreAlarmDuration: Int? = null
        var disarmedAlarmDuration: Int? = null
        var armedAlarmDuration: Int? = null
        var partialAlarmDuration: Int? = null
        var disarmedAlarmAction: AlarmAction? = null
        var armedAlarmAction: AlarmAction? = null
        var partialAlarmAction: AlarmAction? = null
        var disarmedIsSirenOnUserReq: Boolean? = null
        var armedIsSirenOnUserReq: Boolean? = null
        var partialIsSirenOnUserReq: Boolean? = null
        // All 32 bits start set. Bit i stands for option i and is cleared when that key is read,
        // so the bits still set at the end mark the parameters absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, and its bit is simply cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value or the reader would fall out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    alarmId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    disarmedIsActive = booleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    armedIsActive = booleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    partialIsActive = booleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    disarmedPreAlarmDuration = integerAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    armedPreAlarmDuration = integerAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    partialPreAlarmDuration = integerAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    disarmedAlarmDuration = integerAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    armedAlarmDuration = integerAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    partialAlarmDuration = integerAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    disarmedAlarmAction = alarmActionAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    armedAlarmAction = alarmActionAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    partialAlarmAction = alarmActionAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    disarmedIsSirenOnUserReq = booleanAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    armedIsSirenOnUserReq = booleanAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                16 -> {
                    partialIsSirenOnUserReq = booleanAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
            }
        }
        reader.endObject()
        // When bits 0 to 16 are cleared and bits 17 to 31 are still set, the mask equals
        // 0xfffe0000. That means all seventeen keys were read, so the ordinary constructor is
        // called with the values as decoded.
        return if (mask == 0xfffe0000.toInt()) {
            AlarmConfig(
                isEnabled,
                alarmId,
                disarmedIsActive,
                armedIsActive,
                partialIsActive,
                disarmedPreAlarmDuration,
                armedPreAlarmDuration,
                partialPreAlarmDuration,
                disarmedAlarmDuration,
                armedAlarmDuration,
                partialAlarmDuration,
                disarmedAlarmAction,
                armedAlarmAction,
                partialAlarmAction,
                disarmedIsSirenOnUserReq,
                armedIsSirenOnUserReq,
                partialIsSirenOnUserReq
            )
        } else {
            // Reached when at least one key was missing. For example, JSON holding only is_enabled
            // and alarm_id leaves the mask at 0xfffffffc, so bits 2 to 16 are still set.
            var constructor = constructorRef
            if (constructor == null) {
                // The extra Int and DefaultConstructorMarker parameters select the Kotlin
                // default-argument constructor. That constructor takes the mask and uses the
                // declared default for every parameter whose bit is set.
                constructor = AlarmConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    AlarmAction::class.java,
                    AlarmAction::class.java,
                    AlarmAction::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this@AlarmConfigJsonAdapter.constructorRef = constructor
            }
            // The trailing null fills the marker parameter. This constructor ignores the values
            // passed for absent fields because their mask bits are still set.
            constructor.newInstance(
                isEnabled,
                alarmId,
                disarmedIsActive,
                armedIsActive,
                partialIsActive,
                disarmedPreAlarmDuration,
                armedPreAlarmDuration,
                partialPreAlarmDuration,
                disarmedAlarmDuration,
                armedAlarmDuration,
                partialAlarmDuration,
                disarmedAlarmAction,
                armedAlarmAction,
                partialAlarmAction,
                disarmedIsSirenOnUserReq,
                armedIsSirenOnUserReq,
                partialIsSirenOnUserReq,
                mask,
                null
            )
        }
    }

    /**
     * Accepts only non-null values: a null AlarmConfig throws, so callers who want null output
     * must wrap the adapter with nullSafe(). Each property, null or not, is handed to its field
     * adapter under the key fromJson reads, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: AlarmConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("alarm_id")
        stringAdapter.toJson(writer, value_.alarmId)
        writer.name("disarmed_is_active")
        booleanAdapter.toJson(writer, value_.disarmedIsActive)
        writer.name("armed_is_active")
        booleanAdapter.toJson(writer, value_.armedIsActive)
        writer.name("partial_is_active")
        booleanAdapter.toJson(writer, value_.partialIsActive)
        writer.name("disarmed_pre_alarm_duration")
        integerAdapter.toJson(writer, value_.disarmedPreAlarmDuration)
        writer.name("armed_pre_alarm_duration")
        integerAdapter.toJson(writer, value_.armedPreAlarmDuration)
        writer.name("partial_pre_alarm_duration")
        integerAdapter.toJson(writer, value_.partialPreAlarmDuration)
        writer.name("disarmed_alarm_duration")
        integerAdapter.toJson(writer, value_.disarmedAlarmDuration)
        writer.name("armed_alarm_duration")
        integerAdapter.toJson(writer, value_.armedAlarmDuration)
        writer.name("partial_alarm_duration")
        integerAdapter.toJson(writer, value_.partialAlarmDuration)
        writer.name("disarmed_alarm_action")
        alarmActionAdapter.toJson(writer, value_.disarmedAlarmAction)
        writer.name("armed_alarm_action")
        alarmActionAdapter.toJson(writer, value_.armedAlarmAction)
        writer.name("partial_alarm_action")
        alarmActionAdapter.toJson(writer, value_.partialAlarmAction)
        writer.name("disarmed_is_siren_on_user_req")
        booleanAdapter.toJson(writer, value_.disarmedIsSirenOnUserReq)
        writer.name("armed_is_siren_on_user_req")
        booleanAdapter.toJson(writer, value_.armedIsSirenOnUserReq)
        writer.name("partial_is_siren_on_user_req")
        booleanAdapter.toJson(writer, value_.partialIsSirenOnUserReq)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type, shown whenever the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AlarmConfig)"
    }
}
