/*
 * Supplies the outdoor siren artwork and naming strings to the inherited
 * AbstractDeviceNameViewModel, adding no behaviour of its own.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

/**
 * TAG is passed to the superclass constructor, and each getter returns one fixed resource ID.
 */
class Page090_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page090_NameVM"
    }

    override val drawable: Int
        get() = R.drawable.outdoor_siren_3d_medium

    override val title: Int
        get() = R.string.room_siren_naming_title

    override val description: Int
        get() = R.string.room_installation_indication_outdoor_siren

    override val hint: Int
        get() = R.string.room_naming_ie_outdoor_siren

}
