/*
 * Converts GaltalorServiceV2 to and from a JSON object with six snake_case keys. Reading stores
 * each known key in a local nullable, throws through Util.unexpectedNull when a value reads as
 * null, and skips unknown keys together with their values. The instance is built only after the
 * closing brace, and each field is overwritten only if its key appeared, so absent keys leave the
 * class's own defaults in place. Writing emits all six keys in a fixed order and refuses a null
 * object.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorServiceV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GaltalorServiceV2>() {
  /**
   * selectName returns the position of the matched key in this list, and the when branches in
   * fromJson depend on that position, so the keys must keep this order or both places must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("included",
      "paid_quantity", "price", "selected", "status", "total_price")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "included")

  /**
   * Built from the primitive Int class and shared by paid_quantity, price and total_price.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "paidQuantity")

  private val statusAdapter: JsonAdapter<GaltalorServiceV2.Status> =
      moshi.adapter(GaltalorServiceV2.Status::class.java, emptySet(), "status")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MyfoxServiceV2").append(')') }

  override fun fromJson(reader: JsonReader): GaltalorServiceV2 {
    var included: Boolean? = null
    var paidQuantity: Int? = null
    var price: Int? = null
    var selected: Boolean? = null
    var status: GaltalorServiceV2.Status? = null
    var totalPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          included = booleanAdapter.fromJson(reader)
          // A null result aborts the whole read and names both the property and the JSON key,
          // instead of leaving the field at its default.
          if (included == null) {
            throw Util.unexpectedNull("included", "included", reader)
          }
        }
        1 -> {
          paidQuantity = intAdapter.fromJson(reader)
          if (paidQuantity == null) {
            throw Util.unexpectedNull("paidQuantity", "paid_quantity", reader)
          }
        }
        2 -> {
          price = intAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        3 -> {
          selected = booleanAdapter.fromJson(reader)
          if (selected == null) {
            throw Util.unexpectedNull("selected", "selected", reader)
          }
        }
        4 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        5 -> {
          totalPrice = intAdapter.fromJson(reader)
          if (totalPrice == null) {
            throw Util.unexpectedNull("totalPrice", "total_price", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the value as the next token; both calls keep the
          // loop aligned on names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"price": 5} sets only price, and the other five locals stay null, so each falls
    // back through ?: to what the no-argument constructor assigned.
    return GaltalorServiceV2().also {
      it.included = included ?: it.included
      it.paidQuantity = paidQuantity ?: it.paidQuantity
      it.price = price ?: it.price
      it.selected = selected ?: it.selected
      it.status = status ?: it.status
      it.totalPrice = totalPrice ?: it.totalPrice
    }
  }

  override fun toJson(writer: JsonWriter, value: GaltalorServiceV2?) {
    // Callers that may pass null need this adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("included")
    booleanAdapter.toJson(writer, value.included)
    writer.name("paid_quantity")
    intAdapter.toJson(writer, value.paidQuantity)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("total_price")
    intAdapter.toJson(writer, value.totalPrice)
    writer.endObject()
  }
}
