/*
 * Camera Wi-Fi info page: the 5 GHz warning shows only when is5GhzCompatible() returns false, not
 * when install or arguments is null; warningLink comes from a string resource.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiInfo

class Page040_WifiInfo : PageWifiInfo<InstallCameraActivity>() {

    override fun show5GhzWarning() = install?.arguments?.is5GhzCompatible() == false

    override val warningLink: String
        get() = resources.getString(R.string.InstallMSC_wifi_link)

}
