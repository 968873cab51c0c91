/*
 * Converts GaltalorServiceV2Ilo objects to and from JSON, covering its four own fields and the six
 * it inherits (included, paid_quantity, price, selected, status, total_price). Reading runs a key
 * loop into local variables, then builds a default instance and copies over only what arrived. The
 * two bundle fields differ from the rest: they accept an explicit JSON null, and each has a flag
 * recording whether its key was present, so presence does not depend on the value being non-null.
 * Writing emits all ten keys in a fixed order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GaltalorServiceV2IloJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorServiceV2Ilo>() {
    /**
     * selectName returns a position in this list, so these names must stay in the same order as
     * the numbered branches in fromJson below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additional_equipment", "bundle_price", "bundle_type",
        "included_equipment", "included", "paid_quantity", "price", "selected", "status",
        "total_price")

    /**
     * Each equipment list has its own adapter because the element types differ; the trailing name
     * only labels failed lookups.
     */
    private val listOfIloAdditionalDevicesAdapter: JsonAdapter<List<IloAdditionalDevices>> = moshi.adapter(Types.newParameterizedType(List::class.java, IloAdditionalDevices::class.java), emptySet(), "additionalEquipment")

    /**
     * Uses the boxed Int type so the adapter can return null for a JSON null instead of failing,
     * which bundle_price relies on.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "bundlePrice")

    /**
     * Looked up as a plain BundleType; the nullable type here is what lets fromJson store a null
     * result without a check.
     */
    private val nullableBundleTypeAdapter: JsonAdapter<BundleType?> = moshi.adapter(BundleType::class.java, emptySet(), "bundleType")

    private val listOfIloIncludedDevicesAdapter: JsonAdapter<List<IloIncludedDevices>> = moshi.adapter(Types.newParameterizedType(List::class.java, IloIncludedDevices::class.java), emptySet(), "includedEquipment")

    /**
     * Shared by the inherited included and selected fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "included")

    /**
     * Shared by paid_quantity, price and total_price, all of which reject null, unlike
     * bundle_price.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "paidQuantity")

    private val statusAdapter: JsonAdapter<GaltalorServiceV2.Status> = moshi.adapter(GaltalorServiceV2.Status::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorServiceV2Ilo)"

    /**
     * An empty JSON object {} still yields an instance, with both lists empty and both bundle
     * fields null as the class declares.
     */
    override fun fromJson(reader: JsonReader): GaltalorServiceV2Ilo {
        reader.beginObject()
        var additionalEquipment: List<IloAdditionalDevices>? = null
        var bundlePrice: Int? = null
        var bundleType: BundleType? = null
        var includedEquipment: List<IloIncludedDevices>? = null
        var included: Boolean? = null
        var paidQuantity: Int? = null
        var price: Int? = null
        var selected: Boolean? = null
        var status: GaltalorServiceV2.Status? = null
        var totalPrice: Int? = null
        // These flags exist because null is a legal decoded value for the bundle fields, so a null
        // local cannot tell "absent" from "explicitly null".
        var bundlePrice_isSet = false
        var bundleType_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together so the next iteration
                    // starts on a key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additionalEquipment = listOfIloAdditionalDevicesAdapter.fromJson(reader)
                    if (additionalEquipment == null) {
                        throw Util.unexpectedNull("additionalEquipment", "additional_equipment", reader)
                    }
                }
                1 -> {
                    // No null check: a JSON null is stored as is, and the flag still records that
                    // the key was present.
                    bundlePrice = nullableIntAdapter.fromJson(reader)
                    bundlePrice_isSet = true
                }
                2 -> {
                    bundleType = nullableBundleTypeAdapter.fromJson(reader)
                    bundleType_isSet = true
                }
                3 -> {
                    includedEquipment = listOfIloIncludedDevicesAdapter.fromJson(reader)
                    // An explicit null list is rejected with a JsonDataException naming the
                    // property, the key and the reader's path, while an absent list keeps its
                    // default.
                    if (includedEquipment == null) {
                        throw Util.unexpectedNull("includedEquipment", "included_equipment", reader)
                    }
                }
                4 -> {
                    included = booleanAdapter.fromJson(reader)
                    if (included == null) {
                        throw Util.unexpectedNull("included", "included", reader)
                    }
                }
                5 -> {
                    paidQuantity = intAdapter.fromJson(reader)
                    if (paidQuantity == null) {
                        throw Util.unexpectedNull("paidQuantity", "paid_quantity", reader)
                    }
                }
                6 -> {
                    price = intAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                7 -> {
                    selected = booleanAdapter.fromJson(reader)
                    if (selected == null) {
                        throw Util.unexpectedNull("selected", "selected", reader)
                    }
                }
                8 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                9 -> {
                    totalPrice = intAdapter.fromJson(reader)
                    if (totalPrice == null) {
                        throw Util.unexpectedNull("totalPrice", "total_price", reader)
                    }
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object.
        reader.endObject()
        val result = GaltalorServiceV2Ilo()
        result.additionalEquipment = additionalEquipment ?: result.additionalEquipment
        // Example: {"bundle_price": null} sets the flag and writes null, while an absent key keeps
        // the instance's default; with today's null default both give null, but a changed default
        // would only survive absence.
        result.bundlePrice = if (bundlePrice_isSet) bundlePrice else result.bundlePrice
        result.bundleType = if (bundleType_isSet) bundleType else result.bundleType
        result.includedEquipment = includedEquipment ?: result.includedEquipment
        result.included = included ?: result.included
        result.paidQuantity = paidQuantity ?: result.paidQuantity
        result.price = price ?: result.price
        result.selected = selected ?: result.selected
        result.status = status ?: result.status
        result.totalPrice = totalPrice ?: result.totalPrice
        return result
    }

    override fun toJson(writer: JsonWriter, value: GaltalorServiceV2Ilo?) {
        // Writing a null object directly is refused; the nullSafe() wrapper is the way to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additional_equipment")
        listOfIloAdditionalDevicesAdapter.toJson(writer, value.additionalEquipment)
        // A null bundle_price or bundle_type is written as a JSON null; whether its key then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("bundle_price")
        nullableIntAdapter.toJson(writer, value.bundlePrice)
        writer.name("bundle_type")
        nullableBundleTypeAdapter.toJson(writer, value.bundleType)
        writer.name("included_equipment")
        listOfIloIncludedDevicesAdapter.toJson(writer, value.includedEquipment)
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
