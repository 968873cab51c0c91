/*
 * Base for HKP device settings screens that fills the screen from the bound device's definition
 * id. The title and the illustration image both come from HkpDeviceResourcesHelper using that id.
 * Form filling decides whether the trash button shows by looking up the site's user list.
 * Subclasses supply the ImageView that receives the illustration.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.common.helper.HkpDeviceResourcesHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

abstract class AbstractHkpDeviceSettingsFragment : AbstractDeviceSettingsFragment() {

    companion object {
        const val initialValue = 30
    }

    /**
     * Must return a view that already exists when onViewCreated runs, because that method sets the
     * image on it.
     */
    abstract fun getIllustrationView(): ImageView

    /**
     * Hides the trash button when the site's HKP installer has installer write rights.
     */
    @CallSuper
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        // Searches the users cached for this site id for an entry that is the HKP installer and
        // has installer write rights. A match hides trash. A missing user list for the site, or no
        // match, leaves trash visible.
        trash?.setVisibility(if (LorvivikProtect.data.getSitesUsers().get(currentSite.getSiteId())?.firstOrNull { it.userId == currentSite.getHkpInstallerId() && it.getProfiles().hasInstallerWriteRights() } != null) View.GONE else View.VISIBLE)
    }

    /**
     * Final, so every HKP subclass gets its title from the device definition. An empty id is
     * passed when the device or its definition is null.
     */
    final override fun getTitle(): Int =
        HkpDeviceResourcesHelper.getDeviceName(device?.deviceDefinition?.deviceDefinitionId ?: "")

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The image is set only when the device, its definition id and the helper's photo resource
        // are all non-null. Otherwise the view keeps whatever the layout gave it.
        device?.deviceDefinition?.deviceDefinitionId?.let { HkpDeviceResourcesHelper.getPhotoResId(it) }
            ?.run {
                getIllustrationView().setImageResource(this)
            }
    }
}
