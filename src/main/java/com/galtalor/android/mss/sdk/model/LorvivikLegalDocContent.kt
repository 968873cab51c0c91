/*
 * Parcelable holder of one translated legal text with id, language, summary and url, all nullable
 * strings. LorvivikLegalDoc nests it in its own parcel through writeParcelable.
 */
package com.galtalor.android.mss.sdk.model

import android.os.Parcel
import android.os.Parcelable

class LorvivikLegalDocContent() : Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them; changing one order without
     * the other shifts every field.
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

    var id: String? = null
    var language: String? = null
    var summary: String? = null
    var url: String? = null

    companion object CREATOR : Parcelable.Creator<LorvivikLegalDocContent> {
        override fun createFromParcel(parcel: Parcel): LorvivikLegalDocContent {
            return LorvivikLegalDocContent(parcel)
        }

        override fun newArray(size: Int): Array<LorvivikLegalDocContent?> {
            return arrayOfNulls(size)
        }
    }
}
