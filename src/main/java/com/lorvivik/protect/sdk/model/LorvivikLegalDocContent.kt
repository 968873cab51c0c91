/*
 * Holds one legal document's text entry (id, language, summary, url) as nullable strings that
 * Moshi fills from JSON and Android passes as a Parcelable. Parcel strings are read back by
 * position.
 */
package com.lorvivik.protect.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikLegalDocContent() : Parcelable {
    var id: String? = null
    var language: String? = null
    var summary: String? = null
    var url: String? = null

    /**
     * Reads in the same order writeToParcel writes, so adding or moving a field means changing
     * both methods together.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        language = parcel.readString()
        summary = parcel.readString()
        url = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(language)
        parcel.writeString(summary)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LorvivikLegalDocContent> {
        override fun createFromParcel(parcel: Parcel): LorvivikLegalDocContent {
            return LorvivikLegalDocContent(parcel)
        }

        override fun newArray(size: Int): Array<LorvivikLegalDocContent?> {
            return arrayOfNulls(size)
        }
    }

}
