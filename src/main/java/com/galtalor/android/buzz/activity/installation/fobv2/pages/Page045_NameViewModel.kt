/*
 * Supplies the key fob wording, placeholder and image to the shared device naming view model,
 * reports that this screen has no room field, and passes its TAG to the base constructor.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page045_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page045_NameVM"
    }

    override val description: Int
        get() = R.string.addUser_keyfobInstall_nameKeyfob_text
    override val drawable: Int
        get() = R.drawable.keyfob_3d_medium
    override val hint: Int
        get() = R.string.addUser_keyfobInstall_nameKeyfob_placeholder
    override val title: Int
        get() = R.string.addUser_keyfobInstall_nameKeyfob_title
    override fun hasRoomField() = false
}
