/*
 * Supplies the tag-specific texts, illustration and hint that the shared device naming view model
 * displays, and switches on its movement alert info field.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page080_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page080_NameVM"
    }

    /**
     * Each property is a getter returning a fixed resource id. The annotations mark string
     * resources, and the drawable as a drawable resource.
     */
    @get:StringRes
    override val alertTitle: Int get() = R.string.intellitag_installation_naming_example_ttl

    @get:StringRes
    override val alertDescription: Int get() = R.string.intellitag_installation_naming_example_txt

    @get:StringRes
    override val title: Int get() = R.string.intellitag_installation_naming_ttl

    @get:StringRes
    override val description: Int get() = R.string.room_installation_indication_tag

    @get:DrawableRes
    override val drawable: Int get() = R.drawable.intellitag_3d_medium

    @get:StringRes
    override val hint: Int get() = R.string.room_naming_ie_tag

    /**
     * Always answers true for tags, wherever the base naming view model asks.
     */
    override fun hasMovementAlertInfoField(): Boolean = true

}
