/*
 * Maps LorvivikLegalDoc to and from JSON, turning snake_case keys such as signature_required into
 * Kotlin properties and reading the translation object through a nested adapter. fromJson gathers
 * each key into a local, then copies onto a new LorvivikLegalDoc only what was present, so absent
 * keys keep the class defaults. The nullable id and version use set flags to tell an explicit null
 * from a missing key. The other four fields use null itself as the missing marker, because an
 * explicit null throws. toJson writes all six keys in options order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LorvivikLegalDocJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorvivikLegalDoc>() {
  /**
   * The index in this list is what selectName returns: for example, branch 1 is signature_required
   * and branch 5 is version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "signature_required",
      "signed", "translation", "type", "version")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * One Boolean adapter serves both signature_required and signed.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "signatureRequired")

  /**
   * One adapter instance is reused for every nested translation object.
   */
  private val lorvivikLegalDocContentAdapter: JsonAdapter<LorvivikLegalDocContent> =
      moshi.adapter(LorvivikLegalDocContent::class.java, emptySet(), "translation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LorvivikLegalDoc").append(')')
    }

  override fun fromJson(reader: JsonReader): LorvivikLegalDoc {
    var id: String? = null
    // These four stay null until their key is read, since an explicit JSON null throws before
    // assignment. Still being null after the loop therefore means the key was absent.
    var signatureRequired: Boolean? = null
    var signed: Boolean? = null
    var translation: LorvivikLegalDocContent? = null
    var type: String? = null
    var version: String? = null
    var id_set = false
    var version_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            id_set = true
            }
        // signature_required, signed, translation and type are non-null. An explicit JSON null
        // throws and names both the property and the JSON key. An absent key is not an error and
        // keeps the default from LorvivikLegalDoc().
        1 -> signatureRequired = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("signatureRequired", "signature_required", reader)
        2 -> signed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signed",
                "signed", reader)
        3 -> translation = lorvivikLegalDocContentAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("translation", "translation", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        5 -> {
            version = nullableStringAdapter.fromJson(reader)
            version_set = true
            }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
            }
      }
    }
    reader.endObject()
    val result = LorvivikLegalDoc().apply {
      if (id_set) {
      this.id = id
      }
      // Fields are assigned only when present, so defaults from LorvivikLegalDoc() survive keys
      // missing from the input.
      if (signatureRequired != null) {
      this.signatureRequired = signatureRequired
      }
      if (signed != null) {
      this.signed = signed
      }
      if (translation != null) {
      this.translation = translation
      }
      if (type != null) {
      this.type = type
      }
      if (version_set) {
      this.version = version
      }
    }
    return result 
  }

  override fun toJson(writer: JsonWriter, value: LorvivikLegalDoc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key, including the nullable id and version. These go through the nullable
    // adapter, so a null id does not fail the write.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("signature_required")
    booleanAdapter.toJson(writer, value.signatureRequired)
    writer.name("signed")
    booleanAdapter.toJson(writer, value.signed)
    writer.name("translation")
    // translation is written as a nested object by the same adapter that reads it, keeping both
    // directions symmetric.
    lorvivikLegalDocContentAdapter.toJson(writer, value.translation)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
