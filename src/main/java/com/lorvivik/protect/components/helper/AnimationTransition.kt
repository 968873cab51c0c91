/*
 * Carries a shared-element transition's image resource, placeholder and name between components as
 * a Parcelable. The Glide request listener stays local and is not written to the parcel.
 */
package com.lorvivik.protect.components.helper

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.request.RequestListener

class AnimationTransition : Parcelable {
    var transitionUrlResource: String? = null
    var transitionName: String? = null
    var transitionPlaceHolderResource: String? = null
    var requestListener: RequestListener<Drawable>? = null

    constructor()

    /**
     * Reads in the same order writeToParcel writes: url, placeholder, then name. This matches the
     * parameter order of the three-string constructor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    constructor(
        transitionUrlResource: String?,
        transitionPlaceHolderResource: String?,
        transitionName: String?
    ) : this() {
        this.transitionUrlResource = transitionUrlResource
        this.transitionName = transitionName
        this.transitionPlaceHolderResource = transitionPlaceHolderResource
        this.requestListener = null
    }

    /**
     * Because the listener is not written here, an unparceled copy always has a null
     * requestListener.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(transitionUrlResource)
        writeString(transitionPlaceHolderResource)
        writeString(transitionName)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable needs this object to be reachable as the static CREATOR field, and naming the
     * companion CREATOR provides that.
     */
    companion object CREATOR : Parcelable.Creator<AnimationTransition> {
        const val ANIMATION_TRANSITION = "sharedAnimation"

        override fun createFromParcel(parcel: Parcel): AnimationTransition {
            return AnimationTransition(parcel)
        }

        override fun newArray(size: Int): Array<AnimationTransition?> {
            return arrayOfNulls(size)
        }
    }
}
