/*
 * Converts GaltalorServiceV2Cvr objects to and from JSON objects using one Moshi adapter per value
 * type, all resolved once when this adapter is built. Reading goes through the object's keys in
 * whatever order they arrive and holds each recognised value in a local variable. Only after the
 * closing brace does it build a default instance and overwrite just the fields that were present.
 * Writing always emits all ten keys in a fixed order, whatever their values.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps GaltalorServiceV2Cvr to and from a JSON object with snake_case keys. On input, every field
 * rejects an explicit JSON null.
 */
class GaltalorServiceV2CvrJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorServiceV2Cvr>() {
    /**
     * selectName returns a position in this list, so the order of these names must match the
     * numbered branches in fromJson; reordering one without the other sends values to the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("camera_ids", "camera_ids_unchangeable",
        "discount_price", "included_camera", "included", "paid_quantity", "price", "selected",
        "status", "total_price")

    /**
     * One list adapter serves both camera_ids and camera_ids_unchangeable; the trailing name is
     * only a label Moshi uses when it reports a failed adapter lookup.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cameraIds")

    /**
     * Shared by all five Int fields (discount_price, included_camera, paid_quantity, price,
     * total_price), not just the one named in the label.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "discountPrice")

    /**
     * Shared by both Boolean fields, included and selected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "included")

    private val statusAdapter: JsonAdapter<GaltalorServiceV2.Status> = moshi.adapter(GaltalorServiceV2.Status::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorServiceV2Cvr)"

    /**
     * Returns a fully built object even for an empty JSON object {}, in which case every field
     * keeps the value the no-argument constructor gives it.
     */
    override fun fromJson(reader: JsonReader): GaltalorServiceV2Cvr {
        // The next token must be the start of an object; any other token makes beginObject throw
        // before any field is read.
        reader.beginObject()
        // A null local means the key was not seen; because explicit JSON nulls are rejected below,
        // null can never mean anything else here.
        var cameraIds: List<String>? = null
        var cameraIdsUnchangeable: List<String>? = null
        var discountPrice: Int? = null
        var includedCamera: Int? = null
        var included: Boolean? = null
        var paidQuantity: Int? = null
        var price: Int? = null
        var selected: Boolean? = null
        var status: GaltalorServiceV2.Status? = null
        var totalPrice: Int? = null
        while (reader.hasNext()) {
            // If a key appears twice, its branch runs twice and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: both the name and its whole value, nested or not,
                    // are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cameraIds = listOfStringAdapter.fromJson(reader)
                    // Turns a null result into a JsonDataException that names both the Kotlin
                    // property and the JSON key, plus the reader's path.
                    if (cameraIds == null) {
                        throw Util.unexpectedNull("cameraIds", "camera_ids", reader)
                    }
                }
                1 -> {
                    cameraIdsUnchangeable = listOfStringAdapter.fromJson(reader)
                    if (cameraIdsUnchangeable == null) {
                        throw Util.unexpectedNull("cameraIdsUnchangeable", "camera_ids_unchangeable", reader)
                    }
                }
                2 -> {
                    discountPrice = intAdapter.fromJson(reader)
                    if (discountPrice == null) {
                        throw Util.unexpectedNull("discountPrice", "discount_price", reader)
                    }
                }
                3 -> {
                    includedCamera = intAdapter.fromJson(reader)
                    if (includedCamera == null) {
                        throw Util.unexpectedNull("includedCamera", "included_camera", reader)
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
        // Consumes the closing brace; without it the reader would be left inside this object for
        // whatever reads next.
        reader.endObject()
        // Defaults come from this fresh instance, so a change to the constructor's defaults
        // changes what missing keys decode to.
        val result = GaltalorServiceV2Cvr()
        // Example: for {"price": 5} only price is set to 5, and every other line like this one
        // writes the field's own default back to itself.
        result.cameraIds = cameraIds ?: result.cameraIds
        result.cameraIdsUnchangeable = cameraIdsUnchangeable ?: result.cameraIdsUnchangeable
        result.discountPrice = discountPrice ?: result.discountPrice
        result.includedCamera = includedCamera ?: result.includedCamera
        result.included = included ?: result.included
        result.paidQuantity = paidQuantity ?: result.paidQuantity
        result.price = price ?: result.price
        result.selected = selected ?: result.selected
        result.status = status ?: result.status
        result.totalPrice = totalPrice ?: result.totalPrice
        return result
    }

    override fun toJson(writer: JsonWriter, value: GaltalorServiceV2Cvr?) {
        // A null object cannot be written directly; callers that need null support must use the
        // nullSafe() wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("camera_ids")
        listOfStringAdapter.toJson(writer, value.cameraIds)
        writer.name("camera_ids_unchangeable")
        listOfStringAdapter.toJson(writer, value.cameraIdsUnchangeable)
        writer.name("discount_price")
        intAdapter.toJson(writer, value.discountPrice)
        writer.name("included_camera")
        intAdapter.toJson(writer, value.includedCamera)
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
