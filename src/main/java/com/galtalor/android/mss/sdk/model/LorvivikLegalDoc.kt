/*
 * Parcelable legal document holding an id, type, version, signed flags and one translated content.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor, so both sides must change together.
 */
package com.galtalor.android.mss.sdk.model

import android.os.Parcel
import android.os.Parcelable

class LorvivikLegalDoc() : Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // A null type from the parcel falls back to the empty string, the same as the field
        // default.
        type = parcel.readString() ?: ""
        version = parcel.readString()
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // as true.
        signed = parcel.readByte() != 0.toByte()
        signature_required = parcel.readByte() != 0.toByte()
        // Loads with the content class's class loader; a null result becomes a new empty
        // LorvivikLegalDocContent.
        translation = parcel.readParcelable(LorvivikLegalDocContent::class.java.classLoader) ?: LorvivikLegalDocContent()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(version)
        parcel.writeByte(if (signed) 1 else 0)
        parcel.writeByte(if (signature_required) 1 else 0)
        parcel.writeParcelable(translation, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    var id: String? = null
    var type: String = ""
    var version: String? = null
    var signed: Boolean = false
    /**
     * Private, so in this class it is set only when reading from a parcel.
     */
    private var signature_required: Boolean = false
    var translation: LorvivikLegalDocContent = LorvivikLegalDocContent()

    companion object CREATOR : Parcelable.Creator<LorvivikLegalDoc> {
        override fun createFromParcel(parcel: Parcel): LorvivikLegalDoc {
            return LorvivikLegalDoc(parcel)
        }

        override fun newArray(size: Int): Array<LorvivikLegalDoc?> {
            return arrayOfNulls(size)
        }
    }
}
