/*
 * Converts Gsm to and from a JSON object with twelve keys, accepted in any order. fromJson matches
 * each name against options by index, stores the value in a local and clears that key's bit in a
 * mask; unknown keys are skipped. After the object ends, the mask chooses between two
 * constructors. When all twelve keys appeared, it uses Gsm's full constructor. Otherwise it uses
 * Kotlin's synthetic defaults constructor, which it finds once by reflection and caches. toJson
 * writes all twelve names through five shared value adapters.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AntennaPosition
import com.lorvivik.protect.datamodel.dto.enums.GsmTechnology
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GsmJsonAdapter(moshi: Moshi) : JsonAdapter<Gsm>() {
    /**
     * Each name's index is the selectName result that fromJson branches on, and index n clears bit
     * 1 shl n in mask. This list, the when branches and the constructor parameter order must stay
     * aligned.
     */
    private val options = JsonReader.Options.of(
        "is_connected", "imei", "iccid", "fw_version", "net_operator",
        "is_full_gsm", "gsm_technology", "antenna_position", "rssi_2g",
        "rsrp_4g", "rsrq_4g", "preferred_gsm_technology"
    )
    /**
     * Shared by is_connected and is_full_gsm.
     */
    private val isConnectedAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaObjectType, emptySet(), "isConnected")
    /**
     * One String adapter serves imei, iccid, fw_version and net_operator.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "imei")
    /**
     * Also serves preferred_gsm_technology.
     */
    private val gsmTechnologyAdapter = moshi.adapter<GsmTechnology>(
        GsmTechnology::class.java, emptySet(), "gsmTechnology")
    private val antennaPositionAdapter = moshi.adapter<AntennaPosition>(
        AntennaPosition::class.java, emptySet(), "antennaPosition")
    /**
     * Serves rssi_2g, rsrp_4g and rsrq_4g, using the boxed Integer type that matches the Int?
     * properties.
     */
    private val integerAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "rssi2G")

    @Volatile
    private var constructorRef: Constructor<Gsm>? = null

    override fun fromJson(reader: JsonReader): Gsm {
        var connected: Boolean? = null
        var imei: String? = null
        var iccid: String? = null
        var fwVersion: String? = null
        var netOperator: String? = null
        var fullGsm: Boolean? = null
        var gsmTechnology: GsmTechnology? = null
        var antennaPosition: AntennaPosition? = null
        var rssi2G: Int? = null
        var rsrp4G: Int? = null
        var rsrq4G: Int? = null
        var preferredGsmTechnology: GsmTechnology? = null
        reader.beginObject()
        // All bits start set; for example, reading iccid (index 2) clears 0x4.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    connected = isConnectedAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    imei = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    iccid = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    fwVersion = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    netOperator = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    fullGsm = isConnectedAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    gsmTechnology = gsmTechnologyAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    antennaPosition = antennaPositionAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    rssi2G = integerAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    rsrp4G = integerAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    rsrq4G = integerAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    preferredGsmTechnology = gsmTechnologyAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4096 is 0xFFFFF000, meaning all twelve low bits are cleared. Every key was present, so
        // no defaults are needed.
        if (mask == -4096) {
            return Gsm(connected, imei, iccid, fwVersion, netOperator,
                fullGsm, gsmTechnology, antennaPosition, rssi2G,
                rsrp4G, rsrq4G, preferredGsmTechnology)
        }
        // Reached when any key was missing. For example, a payload with only imei and rssi_2g
        // leaves mask at 0xFFFFFEFD, so the ten other parameters take their defaults.
        var constructor = constructorRef
        if (constructor == null) {
            // Gsm's twelve property types, then the Int mask and Kotlin's
            // DefaultConstructorMarker. The list must match the synthetic constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            constructor = Gsm::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, GsmTechnology::class.java,
                AntennaPosition::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, GsmTechnology::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // The trailing null fills the marker parameter, which only distinguishes this
        // constructor's signature.
        return constructor.newInstance(connected, imei, iccid, fwVersion,
            netOperator, fullGsm, gsmTechnology, antennaPosition, rssi2G,
            rsrp4G, rsrq4G, preferredGsmTechnology, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Gsm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, so the output key order is fixed whatever the input
        // order was.
        writer.beginObject()
        writer.name("is_connected")
        isConnectedAdapter.toJson(writer, value_.isConnected)
        writer.name("imei")
        stringAdapter.toJson(writer, value_.imei)
        writer.name("iccid")
        stringAdapter.toJson(writer, value_.iccid)
        writer.name("fw_version")
        stringAdapter.toJson(writer, value_.fwVersion)
        writer.name("net_operator")
        stringAdapter.toJson(writer, value_.netOperator)
        writer.name("is_full_gsm")
        isConnectedAdapter.toJson(writer, value_.isFullGsm)
        writer.name("gsm_technology")
        gsmTechnologyAdapter.toJson(writer, value_.gsmTechnology)
        writer.name("antenna_position")
        antennaPositionAdapter.toJson(writer, value_.antennaPosition)
        writer.name("rssi_2g")
        integerAdapter.toJson(writer, value_.rssi2G)
        writer.name("rsrp_4g")
        integerAdapter.toJson(writer, value_.rsrp4G)
        writer.name("rsrq_4g")
        integerAdapter.toJson(writer, value_.rsrq4G)
        writer.name("preferred_gsm_technology")
        gsmTechnologyAdapter.toJson(writer, value_.preferredGsmTechnology)
        writer.endObject()
    }

    override fun toString(): String =     "GeneratedJsonAdapter(Gsm)"
}
