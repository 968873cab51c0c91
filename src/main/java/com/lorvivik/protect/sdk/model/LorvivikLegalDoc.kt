/*
 * Holds a legal document's identifiers, signature flags and translated content. It is read from
 * JSON through Moshi, where signature_required maps to signatureRequired, and passed between
 * Android components as a Parcelable.
 */
package com.lorvivik.protect.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class representing a legal document with its signature state and translated content
 */
@JsonClass(generateAdapter = true)
class LorvivikLegalDoc() : Parcelable {

  var id: String? = null
  var type: String = ""
  var version: String? = null
  var signed: Boolean = false
  @Json(name = "signature_required")
  var signatureRequired: Boolean = false
  var translation: LorvivikLegalDocContent = LorvivikLegalDocContent()

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one side without the
   * other misreads every later field.
   */
  constructor(parcel: Parcel) : this() {
    id = parcel.readString()
    // A null string falls back to an empty type so the property stays non-null.
    type = parcel.readString() ?: ""
    version = parcel.readString()
    // Booleans travel as a single byte, 1 or 0; any nonzero byte reads as true.
    signed = parcel.readByte() != 0.toByte()
    signatureRequired = parcel.readByte() != 0.toByte()
    // A missing translation becomes empty content rather than null.
    translation = parcel.readParcelable(LorvivikLegalDocContent::class.java.classLoader)
      ?: LorvivikLegalDocContent()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(type)
    parcel.writeString(version)
    parcel.writeByte(if (signed) 1 else 0)
    parcel.writeByte(if (signatureRequired) 1 else 0)
    parcel.writeParcelable(translation, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<LorvivikLegalDoc> {
    override fun createFromParcel(parcel: Parcel): LorvivikLegalDoc {
      return LorvivikLegalDoc(parcel)
    }

    override fun newArray(size: Int): Array<LorvivikLegalDoc?> {
      return arrayOfNulls(size)
    }
  }
}
