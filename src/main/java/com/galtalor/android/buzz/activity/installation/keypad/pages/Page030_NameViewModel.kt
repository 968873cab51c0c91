/*
 * Supplies keypad-specific drawable, hint, title and description resource ids to the shared
 * device-naming view model, passing TAG to its constructor. Each getter returns a fixed resource
 * and keeps no state.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page030_NameViewModel : AbstractDeviceNameViewModel(TAG) {
    companion object {
        const val TAG = "Page030_NameVM"
    }

    override val drawable: Int get() {
        return R.drawable.clavier_sha_3d_medium
    }

    override val hint: Int get() {
        return R.string.room_naming_ie_keypad_sha
    }

    override val title: Int get() {
        return R.string.keypad_sha_installation_name_title
    }

    override val description: Int get() {
        return R.string.room_installation_indication_keypad
    }


}
