/*
 * Converts GaltalorServiceV2ProConfiguration to and from a JSON object with six keys. A present
 * authorized_profiles must not be null, while the other five keys accept JSON null. For those
 * five, a bit in _objectsDone marks that the key was read, so an explicit null overrides the
 * default and a missing key does not. Unknown keys are skipped, and the object is built only after
 * the whole JSON object has been consumed. Writing emits all six keys in the same order as
 * options.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GaltalorServiceV2ProConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GaltalorServiceV2ProConfiguration>() {
  /**
   * This order fixes the numbers matched in fromJson's when and the bit positions in _objectsDone,
   * so reordering the keys means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorized_profiles",
      "client_number", "contact1", "contact2", "emergency_phone", "intervention_count")

  private val listOfProfilesAdapter: JsonAdapter<List<GaltalorServiceV2ProConfiguration.Profiles>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GaltalorServiceV2ProConfiguration.Profiles::class.java), emptySet(), "authorizedProfiles")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientNumber")

  /**
   * One adapter serves both contact1 and contact2.
   */
  private val nullableGaltalorServiceV2SotelContactAdapter: JsonAdapter<GaltalorServiceV2SotelContact?> =
      moshi.adapter(GaltalorServiceV2SotelContact::class.java, emptySet(), "contact1")

  /**
   * javaObjectType asks for the boxed Integer, whose adapter can return null, unlike the primitive
   * Int adapters used for non-null fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "interventionCount")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MyfoxServiceV2ProConfiguration").append(')') }

  override fun fromJson(reader: JsonReader): GaltalorServiceV2ProConfiguration {
    var authorizedProfiles: List<GaltalorServiceV2ProConfiguration.Profiles>? = null
    var clientNumber: String? = null
    var emergencyPhone: String? = null
    var interventionCount: Int? = null
    var contact1: GaltalorServiceV2SotelContact? = null
    var contact2: GaltalorServiceV2SotelContact? = null
    // Bit n matches options position n; bit 0 stays unused because authorized_profiles relies on
    // its null check instead.
    var _objectsDone = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authorizedProfiles = listOfProfilesAdapter.fromJson(reader)
          if (authorizedProfiles == null) {
            throw Util.unexpectedNull("authorizedProfiles", "authorized_profiles", reader)
          }
        }
        1 -> {
          clientNumber = nullableStringAdapter.fromJson(reader)
          _objectsDone = _objectsDone or (1 shl 1)
        }
        2 -> {
          contact1 = nullableGaltalorServiceV2SotelContactAdapter.fromJson(reader)
          _objectsDone = _objectsDone or (1 shl 2)
        }
        3 -> {
          contact2 = nullableGaltalorServiceV2SotelContactAdapter.fromJson(reader)
          _objectsDone = _objectsDone or (1 shl 3)
        }
        4 -> {
          emergencyPhone = nullableStringAdapter.fromJson(reader)
          _objectsDone = _objectsDone or (1 shl 4)
        }
        5 -> {
          interventionCount = nullableIntAdapter.fromJson(reader)
          _objectsDone = _objectsDone or (1 shl 5)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return GaltalorServiceV2ProConfiguration().also {
      // A read authorized_profiles cannot be null here, so ?: keeps the empty default only when
      // the key was absent.
      it.authorizedProfiles = authorizedProfiles ?: it.authorizedProfiles
      // Example: {"client_number": null, "contact1": {...}} gives the mask 0b110, so clientNumber
      // becomes null and contact1 takes the read value. The other three fields keep the
      // constructor's defaults because bits 0b1000, 0b10000 and 0b100000 are clear.
      it.clientNumber = if (_objectsDone.and(0b10) == 0) it.clientNumber else clientNumber
      it.contact1 = if (_objectsDone.and(0b100) == 0) it.contact1 else contact1
      it.contact2 = if (_objectsDone.and(0b1000) == 0) it.contact2 else contact2
      it.emergencyPhone = if (_objectsDone.and(0b10000) == 0) it.emergencyPhone else emergencyPhone
      it.interventionCount = if (_objectsDone.and(0b100000) == 0) it.interventionCount else interventionCount
    }
  }

  override fun toJson(writer: JsonWriter, value: GaltalorServiceV2ProConfiguration?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorized_profiles")
    listOfProfilesAdapter.toJson(writer, value.authorizedProfiles)
    writer.name("client_number")
    nullableStringAdapter.toJson(writer, value.clientNumber)
    writer.name("contact1")
    nullableGaltalorServiceV2SotelContactAdapter.toJson(writer, value.contact1)
    writer.name("contact2")
    nullableGaltalorServiceV2SotelContactAdapter.toJson(writer, value.contact2)
    writer.name("emergency_phone")
    nullableStringAdapter.toJson(writer, value.emergencyPhone)
    writer.name("intervention_count")
    nullableIntAdapter.toJson(writer, value.interventionCount)
    writer.endObject()
  }
}
