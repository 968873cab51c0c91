/*
 * Converts between a six-key JSON object and a Wifi. fromJson reads values into locals through
 * four delegate adapters, one of them shared by the three string fields, and clears one mask bit
 * per key seen. With every key present it calls the plain constructor. With any key missing it
 * calls Wifi's synthetic defaults constructor, which is reflected once and kept in constructorRef.
 * toJson writes all six keys in the order of options.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WifiJsonAdapter(moshi: Moshi) : JsonAdapter<Wifi>() {
    /**
     * selectName returns these indexes, 0 to 5, and the when branches map each index to its field
     * and mask bit, so this order, the branches and the constructor argument order must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rssi",
        "ssid",
        "mac_address",
        "country_zone",
        "security_type",
        "scan_requested"
    )

    private val rssiAdapter: JsonAdapter<Int?>
    /**
     * ssid, mac_address and country_zone share this String? adapter, since all three are nullable
     * strings.
     */
    private val ssidAdapter: JsonAdapter<String?>
    /**
     * SecurityType values are read and written through whatever adapter Moshi supplies for that
     * type.
     */
    private val securityTypeAdapter: JsonAdapter<SecurityType?>
    /**
     * The boxed Boolean type lets scan_requested be JSON null.
     */
    private val scanRequestedAdapter: JsonAdapter<Boolean?>

    @Volatile
    private var constructorRef: Constructor<Wifi>? = null

    init {
        this.rssiAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "rssi"
        )
        this.ssidAdapter = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "ssid"
        )
        this.securityTypeAdapter = moshi.adapter<SecurityType?>(
            SecurityType::class.java,
            emptySet(), "securityType"
        )
        this.scanRequestedAdapter = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(),
            "scanRequested"
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Wifi)"

    override fun fromJson(reader: JsonReader): Wifi {
        var rssi: Int? = null
        var ssid: String? = null
        var macAddress: String? = null
        var countryZone: String? = null
        var securityType: SecurityType? = null
        var scanRequested: Boolean? = null
        // Bits 1, 2, 4, 8, 16 and 32 stand for rssi through scan_requested. Each key clears its
        // bit even when its value is null, and a repeated key clears the same bit again while its
        // later value replaces the earlier one.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are skipped, name and value together, keeping the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rssi = this.rssiAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    ssid = this.ssidAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    macAddress = this.ssidAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    countryZone = this.ssidAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    securityType = this.securityTypeAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    scanRequested = this.scanRequestedAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was seen. For example, JSON
        // with only rssi and ssid gives -1 and not 3 = -4. The synthetic constructor then sees
        // bits 4 to 32 still set and gives macAddress, countryZone, securityType and scanRequested
        // their declared defaults, all null.
        if (mask == -64) {
            return Wifi(rssi, ssid, macAddress, countryZone, securityType, scanRequested)
        } else {
            // Some fields were absent: use the synthetic constructor that applies their defaults
            var localConstructor = this.constructorRef
            if (localConstructor != null) {
                var result = localConstructor.newInstance(
                    rssi,
                    ssid,
                    macAddress,
                    countryZone,
                    securityType,
                    scanRequested,
                    mask,
                    null
                )
                return result!!
            } else {
                // The parameter types follow Wifi's constructor order, then the int mask, then the
                // marker type. Any change to Wifi's parameters must be mirrored here and in both
                // newInstance calls.
                localConstructor = Wifi::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SecurityType::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is stored for later calls. @Volatile makes it visible across
                // threads, and a race on first use just repeats the lookup.
                this.constructorRef = localConstructor!!
                var result = localConstructor.newInstance(
                    rssi,
                    ssid,
                    macAddress,
                    countryZone,
                    securityType,
                    scanRequested,
                    mask,
                    null
                )
                return result!!
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Wifi?) {
        // Only a non-null Wifi can be written here, so a nullable value must go through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its field is null. How a null appears in the output is
        // left to the delegate adapter and the writer.
        writer.beginObject()
        writer.name("rssi")
        this.rssiAdapter.toJson(writer, value_.rssi)
        writer.name("ssid")
        this.ssidAdapter.toJson(writer, value_.ssid)
        writer.name("mac_address")
        this.ssidAdapter.toJson(writer, value_.macAddress)
        writer.name("country_zone")
        this.ssidAdapter.toJson(writer, value_.countryZone)
        writer.name("security_type")
        this.securityTypeAdapter.toJson(writer, value_.securityType)
        writer.name("scan_requested")
        this.scanRequestedAdapter.toJson(writer, value_.scanRequested)
        writer.endObject()
    }

}
