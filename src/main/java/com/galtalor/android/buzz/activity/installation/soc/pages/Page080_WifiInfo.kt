/*
 * Wi-Fi info page for this flow: it points the warning link at the flow's no-Wi-Fi help string and
 * turns off the 5 GHz warning.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiInfo

class Page080_WifiInfo : PageWifiInfo<InstallSocActivity>() {
    override val warningLink: String get() = resources.getString(R.string.install_soc_error_no_wifi_help_link)

    override fun show5GhzWarning(): Boolean = false
}
