/*
 * Gives the shared device-naming view model its siren resources: image, title, description and
 * field hint, with TAG passed to the base constructor.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page020_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page020_NameVM"
    }

    override val drawable = R.drawable.indoor_siren_3d_medium
    override val title = R.string.room_siren_naming_title
    override val description = R.string.room_installation_indication_indoor_siren
    override val hint = R.string.room_naming_ie_indoor_siren
}
