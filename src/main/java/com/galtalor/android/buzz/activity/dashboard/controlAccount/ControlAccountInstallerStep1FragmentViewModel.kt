/*
 * Exposes the installer's picture to data binding. It starts as the secondary_dark colour resource
 * and switches to a UserPhoto built from the photo id and initials once init receives a non-null
 * installer.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.buzz.common.helper.getInitials
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

class ControlAccountInstallerStep1FragmentViewModel : LorvivikViewModel("CAInstallerStep1FragmentVM") {
    /**
     * Typed Any so one field can hold either a colour resource id or a UserPhoto.
     */
    val installerPicture = ObservableField<Any>(R.color.secondary_dark)

    fun init(installer:LorvivikProtectSiteUser?) {
        if(installer != null){
            val picture : Any = UserPhoto(installer.photoId, installer.getInitials())
            installerPicture.set(picture)
        }
    }
}
