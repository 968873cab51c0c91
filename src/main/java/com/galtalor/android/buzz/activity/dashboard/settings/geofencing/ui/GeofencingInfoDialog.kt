/*
 * Geofencing help dialog that shows a fixed layout and chooses its help-center link by the current
 * site's master device.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.HelpCardDialog
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne

class GeofencingInfoDialog : HelpCardDialog() {
    private val layoutRes = R.layout.dialog_geofencing_help

    override fun getLayout(): Int = layoutRes

    /**
     * With no current site, or a master device other than LorvivikProtectAllInOne, the general
     * help URL is returned.
     */
    override fun needHelpOpenViewURI(): String {
        val currentSite = LorvivikProtect.getCurrentSite()
        return if (currentSite?.masterDevice is LorvivikProtectAllInOne) {
            requireContext().getString(R.string.geo_info_help_center_url_ONE)
        } else requireContext().getString(R.string.geo_info_help_center_url)
    }
}
