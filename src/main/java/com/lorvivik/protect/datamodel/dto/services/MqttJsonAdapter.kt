/*
 * Converts Mqtt to and from JSON objects with snake_case keys. fromJson matches each key against a
 * fixed option list, decodes the value with one of three shared value adapters and records the
 * fields it saw in a bitmask. That mask then selects either the plain constructor or a
 * reflectively found default-argument constructor, which is cached after first use. toJson writes
 * all seven names in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MqttJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Mqtt>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches and the
   * bit each one clears must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "is_connected", "ping_interval", "last_online", "last_offline", "cloud_test_delay",
    "pub_key", "mac_address"
  )

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType,
    emptySet(), "isConnected"
  )

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(), "pingInterval"
    )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "pubKey"
  )

  @Volatile
  private var constructorCache: Constructor<Mqtt>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Mqtt)"

  override fun fromJson(reader: JsonReader): Mqtt {
    var isConnected: Boolean? = null
    var pingInterval: Int? = null
    var lastOnline: Int? = null
    var lastOffline: Int? = null
    var cloudTestDelay: Int? = null
    var pubKey: String? = null
    var macAddress: String? = null
    // A set bit i means field i was absent and should take its default. Reading key i clears bit
    // i, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the option list give -1 and are consumed together with their value, so
          // the reader stays in place for the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isConnected = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pingInterval = intAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          lastOnline = intAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          lastOffline = intAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          cloudTestDelay = intAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          pubKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          macAddress = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF80 is -1 with its low seven bits cleared, which means all seven keys appeared. For
    // example, a body with only is_connected and pub_key leaves mask0 = -1 and ~1 and ~32 =
    // 0xFFFFFFDE, so it falls through to the reflective path.
    if (mask0 == 0xFFFFFF80.toInt()) {
      // All parameters have defaults
      return Mqtt(
      isConnected,
      pingInterval,
      lastOnline,
      lastOffline,
      cloudTestDelay,
      pubKey,
      macAddress,
    )
    }

    // The default-argument constructor takes the seven values, the mask and a marker. It is looked
    // up the first time it is needed and stored in constructorCache. Because every default is
    // null, the result matches what the plain constructor would build.
    val constructor = this.constructorCache ?: Mqtt::class.java.getDeclaredConstructor(
      Boolean::class.javaObjectType,
      Int::class.javaObjectType,
      Int::class.javaObjectType,
      Int::class.javaObjectType,
      Int::class.javaObjectType,
      String::class.java,
      String::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorCache = it }
    return constructor.newInstance(
      isConnected,
      pingInterval,
      lastOnline,
      lastOffline,
      cloudTestDelay,
      pubKey,
      macAddress,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Mqtt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_connected")
    booleanAdapter.toJson(writer, value_.isConnected)
    writer.name("ping_interval")
    intAdapter.toJson(writer, value_.pingInterval)
    writer.name("last_online")
    intAdapter.toJson(writer, value_.lastOnline)
    writer.name("last_offline")
    intAdapter.toJson(writer, value_.lastOffline)
    writer.name("cloud_test_delay")
    intAdapter.toJson(writer, value_.cloudTestDelay)
    writer.name("pub_key")
    stringAdapter.toJson(writer, value_.pubKey)
    writer.name("mac_address")
    stringAdapter.toJson(writer, value_.macAddress)
    writer.endObject()
  }
}
