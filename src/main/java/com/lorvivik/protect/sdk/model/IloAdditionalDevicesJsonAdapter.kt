/*
 * Converts an IloAdditionalDevices to and from a JSON object with four keys: an integer count, a
 * string device_definition_id and two doubles, equipment_price and total_price. fromJson reads
 * each known key through its typed adapter into a nullable local, builds an instance with the
 * no-argument constructor, and overwrites only the fields that were present. toJson writes all
 * four keys back in a fixed order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IloAdditionalDevicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IloAdditionalDevices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "device_definition_id",
      "equipment_price", "total_price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceDefinitionId")

  /**
   * The same Double adapter serves both price fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "equipmentPrice")

  override fun fromJson(reader: JsonReader): IloAdditionalDevices {
    var count: Int? = null
    var deviceDefinitionId: String? = null
    var equipmentPrice: Double? = null
    var totalPrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The int adapter accepts only whole numbers, so a count of 2.5 fails the read. A JSON
        // null for any key also throws.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> deviceDefinitionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceDefinitionId", "device_definition_id", reader)
        // A whole-number price such as 10 is read as 10.0. The two prices are stored as sent, and
        // total_price is not checked against count times equipment_price.
        2 -> equipmentPrice = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("equipmentPrice", "equipment_price", reader)
        3 -> totalPrice = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalPrice", "total_price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so the object may carry fields this class does not model.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = IloAdditionalDevices()
    // Missing keys keep the constructor's defaults. For example, {"count":2} sets only count.
    result.count = count ?: result.count
    result.deviceDefinitionId = deviceDefinitionId ?: result.deviceDefinitionId
    result.equipmentPrice = equipmentPrice ?: result.equipmentPrice
    result.totalPrice = totalPrice ?: result.totalPrice
    return result
  }

  override fun toJson(writer: JsonWriter, value_: IloAdditionalDevices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is count, device_definition_id, equipment_price, total_price, whatever order
    // the input used.
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("device_definition_id")
    stringAdapter.toJson(writer, value_.deviceDefinitionId)
    writer.name("equipment_price")
    doubleAdapter.toJson(writer, value_.equipmentPrice)
    writer.name("total_price")
    doubleAdapter.toJson(writer, value_.totalPrice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IloAdditionalDevices)"
}
