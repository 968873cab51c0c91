package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The checkout answer: its checkout (status, url) is read into the class's own checkout object; plan has a
 * private setter, so it is skipped on read (the plan itself comes with the service calls).
 */
class GaltalorCheckoutV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<GaltalorCheckoutV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkout", "plan")

  private val galtalorCheckoutResponseV2Adapter: JsonAdapter<GaltalorCheckoutResponseV2> =
      moshi.adapter(GaltalorCheckoutResponseV2::class.java, emptySet(), "checkout")

  private val nullableGaltalorPlanAdapter: JsonAdapter<GaltalorPlan?> =
      moshi.adapter(GaltalorPlan::class.java, emptySet(), "plan")

  override fun fromJson(reader: JsonReader): GaltalorCheckoutV2 {
    var checkout: GaltalorCheckoutResponseV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> checkout = galtalorCheckoutResponseV2Adapter.fromJson(reader)
        -1 -> {
          // Unknown name (and plan), skip it.
          reader.skipName()
          reader.skipValue()
        }
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    val result = GaltalorCheckoutV2()
    checkout?.let {
      result.checkout.status = it.status
      result.checkout.url = it.url
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GaltalorCheckoutV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout")
    galtalorCheckoutResponseV2Adapter.toJson(writer, value_.checkout)
    writer.name("plan")
    nullableGaltalorPlanAdapter.toJson(writer, value_.plan)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorCheckoutV2)"
}
