/*
 * Reads and writes GaltalorPlan.Payment as a two-key JSON object in one pass, collecting values in
 * locals and then copying them onto a fresh Payment(). Unknown keys are skipped, an explicit null
 * for either key throws, and a missing key leaves the Payment() default.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * Adapter for GaltalorPlan.Payment. Both keys map to non-null strings read and written through one
 * shared String adapter.
 */
class GaltalorPlan_PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<GaltalorPlan.Payment>() {
    /**
     * The branch numbers in fromJson are indices into this list, so the two must stay in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_expires_at", "card_last_4")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "cardExpiresAt")

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorPlan.Payment)"

    override fun fromJson(reader: JsonReader): GaltalorPlan.Payment {
        var cardExpiresAt: String? = null
        var cardLast4: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardExpiresAt = stringAdapter.fromJson(reader)
                    if (cardExpiresAt == null) throw Util.unexpectedNull("cardExpiresAt", "card_expires_at", reader)
                }
                1 -> {
                    cardLast4 = stringAdapter.fromJson(reader)
                    if (cardLast4 == null) throw Util.unexpectedNull("cardLast4", "card_last_4", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Elvis keeps the constructor default when a key was absent, since a read null would
        // already have thrown. For example, {"card_last_4": "1234"} changes only cardLast4.
        return GaltalorPlan.Payment().apply {
            this.cardExpiresAt = cardExpiresAt ?: this.cardExpiresAt
            this.cardLast4 = cardLast4 ?: this.cardLast4
        }
    }

    /**
     * A null Payment throws before beginObject, so nothing is written when the call fails.
     */
    override fun toJson(writer: JsonWriter, value_: GaltalorPlan.Payment?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); value_!!
        writer.name("card_expires_at"); stringAdapter.toJson(writer, value_.cardExpiresAt)
        writer.name("card_last_4"); stringAdapter.toJson(writer, value_.cardLast4)
        writer.endObject()
    }
}
